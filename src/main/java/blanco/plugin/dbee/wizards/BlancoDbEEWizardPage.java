/*
 * The first wizard page; it adds nothing to AbstractBlancoDbEEWizardPage and only passes the
 * selection on to it.
 */
package blanco.plugin.dbee.wizards;

import org.eclipse.jface.viewers.ISelection;

/**
 * blancoDbEE プラグイン利用支援ウィザードの１ページ目。
 */
public class BlancoDbEEWizardPage extends AbstractBlancoDbEEWizardPage {
    /**
     * コンストラクター。
     * 
     * @param aSelection
     *            選択リソース。
     */
    public BlancoDbEEWizardPage(final ISelection aSelection) {
        super(aSelection);
    }
}
