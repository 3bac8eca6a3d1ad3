/*
 * Creates the wizard the way the host would, through WizardStart reading plugin.xml, and gives it
 * a selection of stub projects rooted in a temporary folder. It builds the wizard inside a
 * WizardDialog so that the pages have controls to inspect. JUnit makes a new instance for each
 * test, so each test gets a fresh StubWorkbench that records the last editor opened, and a parent
 * Shell that is disposed afterwards. The cases cover page order and page 1 text, Finish creating
 * or keeping the settings file, a failed create shown in an error dialog, page 1 refusing an empty
 * selection or a closed project, and each branch of getProject.
 */
package blanco.plugin.dbee.wizards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import blanco.plugin.dbee.stubs.StubWorkbench;
import blanco.plugin.dbee.stubs.StubWorkspace;
import blanco.plugin.dbee.stubs.WizardStart;

/**
 * Eclipse と同じく plugin.xml に登録されたウィザードを作成し、代役のワークスペースとワークベンチの上で試験します。
 */
class BlancoDbEEWizardTest {
    /**
     * A new folder for each test serves as the project root, so the settings file lands at
     * folder/blancodb.blancofw.
     */
    @TempDir
    Path folder;

    private final StubWorkbench host = new StubWorkbench();
    private final Shell parent = new Shell(Display.getDefault());

    @AfterEach
    void dispose() {
        parent.dispose();
    }

    private BlancoDbEEWizard open(Object... selected) throws Exception {
        BlancoDbEEWizard wizard = (BlancoDbEEWizard) WizardStart.create(host.workbench,
                new StructuredSelection(selected));
        // create() builds the dialog and the page controls without opening it, so the tests can
        // read labels and state and call performFinish directly, with no modal loop.
        new WizardDialog(parent, wizard).create();
        return wizard;
    }

    private static List<String> labels(IWizardPage page) {
        // Assumes every child of a page's top control is a Label; any other kind of control would
        // fail the cast.
        return Arrays.stream(((Composite) page.getControl()).getChildren())
                .map(control -> ((Label) control).getText()).toList();
    }

    @Test
    void finishCreatesTheSettingsFileAndOpensIt() throws Exception {
        BlancoDbEEWizard wizard = open(StubWorkspace.project(folder, true));
        assertEquals(List.of(BlancoDbEEWizardPage.class, BlancoDbEEWizardPage2.class, BlancoDbEEWizardPage3.class,
                BlancoDbEEWizardPage4.class, BlancoDbEEWizardPage99.class),
                Arrays.stream(wizard.getPages()).map(Object::getClass).toList());
        // The two leading spaces are part of the label text and must match exactly.
        assertTrue(labels(wizard.getStartingPage()).contains("  1.プロジェクトのルートフォルダに blancodb.blancofwファイルを新規に作成します。"));
        assertTrue(wizard.canFinish());

        assertTrue(wizard.performFinish());
        Path file = folder.resolve("blancodb.blancofw");
        assertEquals(0, Files.size(file));
        // StubWorkbench records the editor id and then the stub file's path, which is the file's
        // path on disk.
        assertEquals("editor org.eclipse.ui.DefaultTextEditor opened on " + file, host.opened);
    }

    @Test
    void finishKeepsAnExistingSettingsFile() throws Exception {
        Path file = Files.writeString(folder.resolve("blancodb.blancofw"), "既存の設定");
        BlancoDbEEWizard wizard = open(StubWorkspace.project(folder, true));
        assertTrue(labels(wizard.getStartingPage()).contains("  1.既にプロジェクトのルートに blancodb.blancofwファイルが存在しています。"));

        assertTrue(wizard.performFinish());
        // The content is unchanged because exists returned true, so create was skipped.
        assertEquals("既存の設定", Files.readString(file));
        assertEquals("editor org.eclipse.ui.DefaultTextEditor opened on " + file, host.opened);
    }

    @Test
    void finishReportsAFileThatCannotBeCreated() throws Exception {
        // The root folder is never created, so the stub's create fails to copy the stream and
        // performFinish gets a CoreException.
        BlancoDbEEWizard wizard = open(StubWorkspace.project(folder.resolve("missing"), true));
        Display display = Display.getDefault();
        int[] shown = new int[1];
        // エラーのダイアログはモーダルなので、表示されたら閉じる。
        display.asyncExec(() -> Arrays.stream(display.getShells())
                .filter(shell -> shell.getText().startsWith("blancodb.blancofw"))
                .forEach(shell -> {
                    shown[0]++;
                    shell.close();
                }));

        assertFalse(wizard.performFinish());
        // Exactly one matching shell shows that the error dialog appeared once.
        assertEquals(1, shown[0]);
        // openEditor was never reached because create threw first.
        assertNull(host.opened);
    }

    @Test
    void page1RefusesAMissingOrClosedProject() throws Exception {
        // No arguments give an empty selection, so there is no project to check.
        BlancoDbEEWizard wizard = open();
        assertEquals("プロジェクトを選んでください", wizard.getStartingPage().getErrorMessage());
        assertFalse(wizard.getStartingPage().isPageComplete());
        assertFalse(wizard.canFinish());

        wizard = open(StubWorkspace.project(folder, false));
        assertEquals("開いているプロジェクトを選択してから、再度ウィザードを実行してください。",
                wizard.getStartingPage().getErrorMessage());
        assertFalse(wizard.getStartingPage().isPageComplete());
        assertFalse(wizard.canFinish());
    }

    private static IAdaptable adaptable(IResource resource) {
        return new IAdaptable() {
            public <T> T getAdapter(Class<T> type) {
                // Adapts only to types the resource is an instance of; with a null resource every
                // check fails and null is returned.
                return type.isInstance(resource) ? type.cast(resource) : null;
            }
        };
    }

    @Test
    void getProjectTakesTheProjectOfTheFirstElement() {
        IProject project = StubWorkspace.project(folder, true);
        IResource file = project.getFile("blancodb.blancofw");
        assertEquals(project, BlancoDbEEWizard.getProject(new StructuredSelection(file)));
        assertEquals(project, BlancoDbEEWizard.getProject(new StructuredSelection(adaptable(file))));
        // The adaptable yields no resource, so the result is null.
        assertNull(BlancoDbEEWizard.getProject(new StructuredSelection(adaptable(null))));
        // A plain String is neither a resource nor adaptable.
        assertNull(BlancoDbEEWizard.getProject(new StructuredSelection("blancodb.blancofw")));
        // The lambda implements ISelection's single method, and it is not an IStructuredSelection.
        assertNull(BlancoDbEEWizard.getProject(() -> false));
    }
}
