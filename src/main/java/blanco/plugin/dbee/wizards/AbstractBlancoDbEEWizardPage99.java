/*
 * Builds the closing page of the wizard from fixed labels. They tell the user that after Finish
 * the blancodb.blancofw editor opens and that they should follow its screens. The page performs no
 * checks, and the stored selection is never read.
 */
package blanco.plugin.dbee.wizards;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * blancoDbEE プラグイン利用支援ウィザードページ。
 */
public abstract class AbstractBlancoDbEEWizardPage99 extends WizardPage {
    private ISelection selection;

    /**
     * コンストラクタ。
     * 
     * @param selection 現状選択されているオブジェクトを設定。
     */
    public AbstractBlancoDbEEWizardPage99(ISelection selection) {
        // Uses the same page name as the other pages in this package; only the title set next
        // distinguishes it on screen.
        super("wizardPage");
        setTitle("blancoDb Enterprise Editionプラグイン利用支援ウィザードの完了");
        this.selection = selection;
    }

    /**
     * @see IDialogPage#createControl(Composite)
     */
    public void createControl(Composite parent) {
        final GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        // SWT.NULL is style 0, so the container gets no extra style bits.
        Composite container = new Composite(parent, SWT.NULL);
        container.setLayout(layout);

        new Label(container, SWT.NULL)
                .setText("blancoDb Enterprise Editionプラグイン利用支援ウィザードは これで完了しました。");
        new Label(container, SWT.NULL)
                .setText("  1.ウィザードを完了後に 「blancoDb Enterprise Edition設定ファイル エディタ」が表示されます。");
        new Label(container, SWT.NULL)
                .setText("    この画面は blancodb.blancofwファイルのエディタプログラムに相当します。");
        new Label(container, SWT.NULL)
                .setText("  2.画面表示に従って操作を進めてください。");
        // The wizard shows this container as the page body, and without it the page has nothing to
        // display.
        setControl(container);
    }
}
