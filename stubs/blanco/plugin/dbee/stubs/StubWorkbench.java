/*
 * Eclipse のワークベンチの代役 (stand-in)。エディタは表示せず、開くよう求められたファイルを表示して
 * 覚えておくだけです。コードが呼ぶメンバーだけを持ち、他のメンバーは UnsupportedOperationException を
 * 投げます。
 */
package blanco.plugin.dbee.stubs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * ワークベンチ、そのウィンドウとページの代役。
 */
public final class StubWorkbench implements InvocationHandler {
    /** ワークベンチの代役。 */
    public final IWorkbench workbench = proxy(IWorkbench.class);

    /** 最後に開くよう求められたエディタ ("editor &lt;id&gt; opened on &lt;path&gt;")。無ければ null。 */
    public String opened;

    private <T> T proxy(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, this));
    }

    public Object invoke(Object self, Method method, Object[] args) {
        switch (method.getName()) {
        case "getActiveWorkbenchWindow":
            return proxy(IWorkbenchWindow.class);
        case "getActivePage":
            return proxy(IWorkbenchPage.class);
        // Records and prints the request instead of opening an editor, and returns null where
        // Eclipse's IWorkbenchPage.openEditor returns the opened editor.
        case "openEditor":
            opened = "editor " + args[1] + " opened on " + ((IFileEditorInput) args[0]).getFile();
            System.out.println(opened);
            return null;
        case "toString":
            return "StubWorkbench";
        case "hashCode":
            return System.identityHashCode(self);
        case "equals":
            return self == args[0];
        default:
            throw new UnsupportedOperationException(method.toString());
        }
    }
}
