/*
 * Builds the first page of the setup wizard. It stacks fixed labels that explain the wizard's goal
 * of creating blancodb.blancofw at the project root, then adds two status lines. The constructor
 * only stores the selection. createControl later resolves the selection to a project through
 * BlancoDbEEWizard.getProject and rewrites the two status lines to match what it finds. A missing
 * or closed project sets an error and marks the page incomplete, so the wizard cannot move on. An
 * existing file switches the text from creating the file to editing it.
 */
package blanco.plugin.dbee.wizards;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * blancoDbEE プラグイン利用支援ウィザードページ。
 */
public abstract class AbstractBlancoDbEEWizardPage extends WizardPage {
    /**
     * Kept as fields, unlike the other labels, because createControl overwrites their default text
     * after its checks.
     */
    private Label labelMessage1;
    private Label labelMessage2;
    /**
     * Read only inside createControl, so the value given to the constructor decides which status
     * the page shows.
     */
    private ISelection selection;

    /**
     * コンストラクタ。
     * 
     * @param selection 現状選択されているオブジェクトを設定。
     */
    public AbstractBlancoDbEEWizardPage(ISelection selection) {
        super("wizardPage");
        setTitle("blancoDb Enterprise Edition プラグイン 利用支援ウィザード");
        this.selection = selection;
    }

    /**
     * @see IDialogPage#createControl(Composite)
     */
    public void createControl(Composite parent) {
        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        Composite container = new Composite(parent, SWT.NULL);
        container.setLayout(layout);

        new Label(container, SWT.NULL).setText("blancoDb Enterprise Edition Wizardへようこそ！");
        new Label(container, SWT.NULL)
                .setText("このウィザードはblancoDb Enterprise Editionプラグインが利用可能になるまでの手順をお手伝いします。");
        new Label(container, SWT.NULL).setText("");
        new Label(container, SWT.NULL)
                .setText("このウィザードの主たる目的は、設定ファイル(blancodb.blancofw)をプロジェクトのルートフォルダに作成することです。");
        new Label(container, SWT.NULL)
                .setText("設定ファイル(blancodb.blancofw)に関する状況は下記のようになっています。");

        labelMessage1 = new Label(container, SWT.NULL);
        labelMessage1.setText("  1.プロジェクトのルートフォルダに blancodb.blancofwファイルを新規に作成します。");
        labelMessage2 = new Label(container, SWT.NULL);
        labelMessage2.setText("  2.ウィザードを完了(Finish)を行うことにより新規にblancodb.blancofwファイルを作成して編集を行うことができます。");
        // Registered before the checks so that each early return below still leaves the page with
        // its control.
        setControl(container);

        // 「プロジェクトが選択されていない場合」や、「選択したオブジェクトが開かれていない場合」に状況を確認するメッセージを出す。
        IProject proj = BlancoDbEEWizard.getProject(selection);
        // No resolvable project: the default text would promise a file that cannot be created, so
        // both status lines are replaced.
        if (proj == null) {
            setErrorMessage("プロジェクトを選んでください");
            // Marking the page incomplete disables Next and Finish until the wizard is reopened
            // with a valid selection.
            setPageComplete(false);
            labelMessage1.setText("  1.プロジェクトが選択されていません。");
            labelMessage2
                    .setText("  2.プロジェクトの中にしか blancodb.blancofwファイルは作成できません。");
            return;
        }
        // Checked before the file lookup so that a closed project gets its own message instead of
        // the default creation text.
        if (!proj.isOpen()) {
            setPageComplete(false);
            setErrorMessage("開いているプロジェクトを選択してから、再度ウィザードを実行してください。");
            labelMessage1.setText("  1.選択されたプロジェクトは開かれていません。");
            labelMessage2
                    .setText("  2.プロジェクトの中にしか blancodb.blancofwファイルは作成できません。");
            return;
        }
        
        // プロジェクトのルートに blancodb.blancofw ファイルがすでに存在するかチェック。
        IFile file = proj.getFile("blancodb.blancofw");
        // When the file is absent, the default lines set above stay, and the page stays complete
        // as WizardPage starts it.
        if (file.exists()) {
            labelMessage1.setText("  1.既にプロジェクトのルートに blancodb.blancofwファイルが存在しています。");
            labelMessage2.setText("  2.ウィザードを完了(Finish)を行うことにより既存のblancodb.blancofwファイルの編集を行うことができます。");
        }
    }
}
