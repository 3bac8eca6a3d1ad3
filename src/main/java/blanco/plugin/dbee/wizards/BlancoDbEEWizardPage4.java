/*
 * Builds the wizard page that lists the folders the plugin uses: a source folder, a meta folder
 * for SQL definitions, a temporary folder and a generated-source folder, each with its suggested
 * or fixed name. All content is fixed label text in one column, and the stored selection is never
 * read.
 */
package blanco.plugin.dbee.wizards;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * blancoDbEE プラグイン利用支援ウィザードの４ページ目。
 */
public class BlancoDbEEWizardPage4 extends WizardPage {
    private ISelection selection;

    /**
     * コンストラクタ。
     * 
     * @param selection 現状選択されているオブジェクトを設定。
     */
    public BlancoDbEEWizardPage4(ISelection selection) {
        super("wizardPage");
        setTitle("blancoDbEEプラグインに関連するフォルダ");
        this.selection = selection;
    }

    /**
     * @see IDialogPage#createControl(Composite)
     */
    public void createControl(Composite parent) {
        // A single column places the four numbered entries and their detail lines one under
        // another in creation order.
        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        Composite container = new Composite(parent, SWT.NULL);
        container.setLayout(layout);

        new Label(container, SWT.NULL)
                .setText("blancoDbEEプラグインに関連するフォルダは下記のとおりです。");
        new Label(container, SWT.NULL)
                .setText("  1.ソースフォルダ (フォルダ名は src を推奨)");
        new Label(container, SWT.NULL)
                .setText("    ソースフォルダを設定(作成)することを強く推奨します。");
        new Label(container, SWT.NULL)
                .setText("  2.メタディレクトリ (フォルダ名は meta/sql を強く推奨)");
        new Label(container, SWT.NULL)
                .setText("    SQL定義書が格納されます。");
        // Entries 3 and 4 have no detail line, so their label directly follows the previous
        // entry's detail.
        new Label(container, SWT.NULL)
                .setText("  3.テンポラリディレクトリ (フォルダ名は tmp となります)");
        new Label(container, SWT.NULL)
                .setText("  4.ソースコード生成ディレクトリ (フォルダ名は blanco/main となります)");
        // Without this call the wizard has no control to show for the page.
        setControl(container);
    }
}
