/*
 * A new-resource wizard that keeps the workbench and selection given to init, shows five pages
 * built from that selection, and on Finish creates an empty blancodb.blancofw at the root of the
 * selected element's project if none exists, then opens it in the plain text editor. getProject
 * turns the selection into that project. init must run before addPages and performFinish, because
 * both read the fields it sets.
 */
package blanco.plugin.dbee.wizards;

import java.io.ByteArrayInputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.ide.IDE;

/**
 * blancoDbEE プラグイン利用支援ウィザード。
 * 
 * 完了(Finish)によりプロジェクトのルートに設定ファイル(blancodb.blancofw)を作成して、編集のために開きます。
 */
public class BlancoDbEEWizard extends Wizard implements INewWizard {
    private IWorkbench workbench;
    private ISelection selection;

    /**
     * @see INewWizard#init(IWorkbench, IStructuredSelection)
     */
    public void init(IWorkbench aWorkbench, IStructuredSelection aSelection) {
        this.workbench = aWorkbench;
        this.selection = aSelection;
    }

    /**
     * ウィザードのページを表示順に追加します。
     */
    public void addPages() {
        // Pages appear in the order added, and the first one added becomes the starting page; all
        // five get the same selection.
        addPage(new BlancoDbEEWizardPage(selection));
        addPage(new BlancoDbEEWizardPage2(selection));
        addPage(new BlancoDbEEWizardPage3(selection));
        addPage(new BlancoDbEEWizardPage4(selection));
        addPage(new BlancoDbEEWizardPage99(selection));
    }

    /**
     * blancodb.blancofw ファイルが無ければ作成し、エディタで開きます。
     * 
     * @return 完了できた場合は true。
     */
    public boolean performFinish() {
        // 完了(Finish)は１ページ目が完了状態のときにしか押せないので、プロジェクトは開かれています。
        IFile file = getProject(selection).getFile("blancodb.blancofw");
        try {
            // 既存のファイルはそのまま残して編集する。
            if (!file.exists()) {
                // The empty stream gives a zero-length file for the user to fill in.
                file.create(new ByteArrayInputStream(new byte[0]), true, null);
            }
            // The editor id picks the plain text editor, whatever editor the file's extension is
            // associated with.
            IDE.openEditor(workbench.getActiveWorkbenchWindow().getActivePage(), file,
                    "org.eclipse.ui.DefaultTextEditor", true);
        } catch (CoreException e) {
            // Reached when either create or openEditor fails; returning false keeps the wizard
            // dialog open instead of closing it.
            MessageDialog.openError(getShell(), "blancodb.blancofwファイルを作成・編集できませんでした",
                    e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * 選択されたオブジェクトからプロジェクトを取得します。
     * 
     * @param selection 現状選択されているオブジェクト。
     * @return 選択の最初の要素が属するプロジェクト。見つからない場合は null。
     */
    public static IProject getProject(ISelection selection) {
        if (!(selection instanceof IStructuredSelection)) {
            return null;
        }
        // Only the first element counts. An empty selection gives null here, which matches neither
        // check below.
        Object element = ((IStructuredSelection) selection).getFirstElement();
        if (element instanceof IResource) {
            return ((IResource) element).getProject();
        }
        if (element instanceof IAdaptable) {
            // An adapter that yields no resource gives null rather than a project.
            IResource resource = ((IAdaptable) element).getAdapter(IResource.class);
            return resource == null ? null : resource.getProject();
        }
        return null;
    }
}
