/*
 * 起動例: Eclipse (ホスト) の役をして、plugin.xml に登録されたウィザードを代役のワークスペースと
 * ワークベンチの上で WizardDialog に表示します。
 * 
 * 引数: プロジェクトのフォルダ (無ければ作成) と、閉じたプロジェクトにするときは closed。
 * 引数が無ければ何も選択されていない状態になります。
 */
package blanco.plugin.dbee.stubs;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.jar.Manifest;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * ウィザードの起動。
 */
public final class WizardStart {
    private WizardStart() {
    }

    /**
     * plugin.xml の org.eclipse.ui.newWizards に登録されたウィザードを、Eclipse と同じように作成して初期化します。
     * 
     * @param workbench ワークベンチ。
     * @param selection 現状の選択。
     * @return 初期化したウィザード。
     * @throws Exception plugin.xml が読めない場合やクラスが作れない場合。
     */
    public static INewWizard create(IWorkbench workbench, IStructuredSelection selection) throws Exception {
        // Takes only the class of the first wizard under that extension point, through XPath
        // string evaluation, whereas Eclipse reads every registered wizard through its extension
        // registry.
        String className = XPathFactory.newInstance().newXPath().evaluate(
                "/plugin/extension[@point='org.eclipse.ui.newWizards']/wizard/@class",
                DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(pluginXml().toString()));
        INewWizard wizard = (INewWizard) Class.forName(className).getDeclaredConstructor().newInstance();
        wizard.init(workbench, selection);
        return wizard;
    }

    /**
     * Eclipse と同じく、シンボリック名 blanco.plugin.dbee のプラグインのルートにある plugin.xml を探します。
     * (Eclipse の各 jar もそれぞれ plugin.xml を持っています。)
     */
    private static URL pluginXml() throws IOException {
        for (URL manifest : Collections.list(WizardStart.class.getClassLoader().getResources("META-INF/MANIFEST.MF"))) {
            try (InputStream in = manifest.openStream()) {
                String name = new Manifest(in).getMainAttributes().getValue("Bundle-SymbolicName");
                if (name != null && name.startsWith("blanco.plugin.dbee;")) {
                    return new URL(manifest, "../plugin.xml");
                }
            }
        }
        throw new FileNotFoundException("plugin.xml");
    }

    public static void main(String[] args) throws Exception {
        IStructuredSelection selection = StructuredSelection.EMPTY;
        if (args.length > 0) {
            Path folder = Files.createDirectories(Path.of(args[0]).toAbsolutePath());
            boolean closed = args.length > 1 && "closed".equals(args[1]);
            selection = new StructuredSelection(StubWorkspace.project(folder, !closed));
        }
        Display display = new Display();
        WizardDialog dialog = new WizardDialog(new Shell(display),
                create(new StubWorkbench().workbench, selection));
        System.out.println("return code " + dialog.open());
        display.dispose();
    }
}
