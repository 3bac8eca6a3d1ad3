/*
 * Builds the introduction page of the wizard. It lays out one column of fixed labels that describe
 * the tool in three numbered points: R/O mapping driven by SQL, plain JDBC source generation with
 * no runtime jar, and SQL definition documents as input. Nothing is read from the selection, so
 * the page looks the same for every project.
 */
package blanco.plugin.dbee.wizards;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * blancoDbEE プラグイン利用支援ウィザードの２ページ目。
 */
public class BlancoDbEEWizardPage2 extends WizardPage {
    private ISelection selection;

    /**
     * コンストラクタ。
     * 
     * @param selection 現状選択されているオブジェクトを設定。
     */
    public BlancoDbEEWizardPage2(ISelection selection) {
        super("wizardPage");
        setTitle("blancoDbEEの紹介");
        this.selection = selection;
    }

    /**
     * @see IDialogPage#createControl(Composite)
     */
    public void createControl(Composite parent) {
        // A single column makes each label its own row, so the order of the calls below is the
        // order on screen.
        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        Composite container = new Composite(parent, SWT.NULL);
        container.setLayout(layout);

        new Label(container, SWT.NULL)
                .setText("blancoDb Enterprise Edition (blancoDbEE) は下記のようなツールです。");
        // Numbered items start with two spaces and their details with four, which is the only
        // indentation the plain labels give.
        new Label(container, SWT.NULL).setText("  1.R/Oマッピングツール");
        new Label(container, SWT.NULL)
                .setText("    JDBCを用いたデータベースプログラミングの大部分を自動化することができます。");
        new Label(container, SWT.NULL)
                .setText("    SQLを入力としてマッピングを作成します。");
        new Label(container, SWT.NULL)
                .setText("    O/Rマッピングと全く逆のアプローチによるマッピング実装を提供します。");
        new Label(container, SWT.NULL).setText("  2.ソースコード生成タイプ");
        new Label(container, SWT.NULL)
                .setText("    ごく普通のJDBCデータベースプログラミングのソースコード作成を肩代わりします。");
        new Label(container, SWT.NULL)
                .setText("    実行時に特定のライブラリ(*.jar)ファイルを必要としません。");
        new Label(container, SWT.NULL).setText("  3.ドキュメント指向");
        new Label(container, SWT.NULL)
                .setText("    SQL定義書を入力として動作します。");
        new Label(container, SWT.NULL)
                .setText("    ドキュメント指向であるため、ドキュメントとソースコードとの同期について自然に実現することが出来ます。");
        // Registering the container hands the finished page to the wizard; labels made after this
        // would still appear, since they are children of it.
        setControl(container);
    }
}
