/*
 * Builds the wizard's closing page, which shows only text: the constructor sets the title, and
 * createControl stacks four labels telling the user the wizard is finished and what happens next.
 */
package blanco.plugin.dbee.wizards;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * 完了画面
 * 
 * 
 */
public class BlancoDbEEWizardPage99 extends AbstractBlancoDbEEWizardPage99 {
    /**
     * コンストラクター。
     * 
     * @param aSelection
     *            選択リソース。
     */
    public BlancoDbEEWizardPage99(final ISelection aSelection) {
        // The selection goes unchanged to the parent class; this page never reads it itself.
        super(aSelection);
        setTitle("blancoDbEEプラグイン利用支援ウィザードの完了");
    }

    public void createControl(Composite parent) {
        GridLayout layout = new GridLayout();
        // A single column puts each label on its own row, in creation order.
        layout.numColumns = 1;
        Composite container = new Composite(parent, SWT.NULL);
        container.setLayout(layout);
        new Label(container, SWT.NULL)
                .setText("blancoDbEEプラグイン利用支援ウィザードは これで完了しました。");

        new Label(container, SWT.NULL)
                .setText("  1.ウィザードを完了後に 「blancoDb設定ファイル エディタ」が表示されます。");

        new Label(container, SWT.NULL)
                .setText("    この画面は blancodb.blancofwファイルのエディタプログラムに相当します。");

        new Label(container, SWT.NULL)
                .setText("  2.画面表示に従って操作を進めてください。");

        // Registering the container as the page's control is what gives the wizard something to
        // display for this page.
        setControl(container);
    }
}
