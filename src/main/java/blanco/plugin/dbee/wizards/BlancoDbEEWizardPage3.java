/*
 * Builds the wizard page on requirements and installation. One column of fixed labels first lists
 * the three things the plugin needs: an Eclipse release, a JDBC driver for the target database,
 * and an application that reads and writes Excel files. A second list gives the install steps:
 * unpack into the plugins folder, copy the driver into the lib subfolder, and add an entry for it
 * to META-INF/MANIFEST.MF if needed. The page checks nothing, and the stored selection is never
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
 * blancoDbEE プラグイン利用支援ウィザードの３ページ目。
 */
public class BlancoDbEEWizardPage3 extends WizardPage {
    private ISelection selection;

    /**
     * コンストラクタ。
     * 
     * @param selection 現状選択されているオブジェクトを設定。
     */
    public BlancoDbEEWizardPage3(ISelection selection) {
        super("wizardPage");
        setTitle("blancoDbEEプラグインのインストール");
        this.selection = selection;
    }

    /**
     * @see IDialogPage#createControl(Composite)
     */
    public void createControl(Composite parent) {
        // One column keeps each sentence on its own row, so wrapped explanations are split by hand
        // across several labels.
        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        Composite container = new Composite(parent, SWT.NULL);
        container.setLayout(layout);

        new Label(container, SWT.NULL)
                .setText("blancoDbEEプラグインを動作させるためには、下記のものが必要です。");
        // Text is fixed in code, so version numbers shown here change only by editing these
        // strings.
        new Label(container, SWT.NULL)
                .setText("  1.Eclipse 3.0またはそれ以上のバージョンのEclipse。");
        new Label(container, SWT.NULL)
                .setText("  2.R/Oマッピングを作成させる対象データベースのJDBCドライバ。");
        new Label(container, SWT.NULL)
                .setText("  3.Excel(*.xls)ファイル形式を読み書き可能なアプリケーションソフト。");
        new Label(container, SWT.NULL)
                .setText("    SQL定義書は Excel(*.xls)ファイル形式で保存します。");
        new Label(container, SWT.NULL)
                .setText("    このためExcel(*.xls)ファイル形式を読み書き可能なアプリケーションソフトが必要になります。");
        // An empty label acts as a blank row that separates the requirements list from the
        // installation steps.
        new Label(container, SWT.NULL).setText("");
        new Label(container, SWT.NULL)
                .setText("blancoDbEEプラグインのインストールは下記のように行ってください。");
        new Label(container, SWT.NULL)
                .setText("  1.Eclipseのプラグインフォルダへ解凍して配置するようにしてください。");
        // The four-space lines continue the numbered step above them; the labels themselves carry
        // no grouping.
        new Label(container, SWT.NULL)
                .setText("    プラグインのlibフォルダがファイルシステム上に現れている必要があるためです。");
        new Label(container, SWT.NULL)
                .setText("    ※Eclipse 3.1上で動作させる場合にも解凍して配置するようにしてください。");
        new Label(container, SWT.NULL)
                .setText("      なお、この手順は Eclipse 3.0用プラグインの手順で一般的な手順と同様のものです。");
        new Label(container, SWT.NULL)
                .setText("  2.JDBCドライバを blancoDbEEプラグインのフォルダのlibサブフォルダへ配置してください。");
        new Label(container, SWT.NULL)
                .setText("  3.(必要に応じて)META-INF/MANIFEST.MFファイルを編集して");
        new Label(container, SWT.NULL)
                .setText("    libサブフォルダに配置したJDBCドライバのための記述を追記してください。");
        // The container becomes the page body, and its labels keep the order in which they were
        // created.
        setControl(container);
    }
}
