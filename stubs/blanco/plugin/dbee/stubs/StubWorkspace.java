/*
 * Eclipse のワークスペースの代役 (stand-in)。本物の Eclipse の外でウィザードを動かすためのもので、
 * ディスク上のフォルダをプロジェクトとして扱います。コードが呼ぶメンバーだけを持ち、他のメンバーは
 * UnsupportedOperationException を投げます。
 */
package blanco.plugin.dbee.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * フォルダの上のプロジェクトと、そのファイルの代役。
 */
public final class StubWorkspace implements InvocationHandler {
    private final Path path;
    private final boolean open;
    private final Object project;

    private StubWorkspace(Path aPath, boolean isOpen, Object aProject) {
        this.path = aPath;
        this.open = isOpen;
        this.project = aProject;
    }

    /**
     * フォルダの上のプロジェクトを作ります。
     * 
     * @param folder プロジェクトのルートフォルダ。
     * @param isOpen プロジェクトが開かれているかどうか。
     * @return プロジェクトの代役。
     */
    public static IProject project(Path folder, boolean isOpen) {
        return proxy(IProject.class, new StubWorkspace(folder, isOpen, null));
    }

    private static <T> T proxy(Class<T> type, StubWorkspace handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
    }

    public Object invoke(Object self, Method method, Object[] args) throws CoreException {
        switch (method.getName()) {
        case "isOpen":
            return open;
        case "getProject":
            return project == null ? self : project;
        case "getFile":
            return proxy(IFile.class, new StubWorkspace(path.resolve(args[0].toString()), open, self));
        case "exists":
            // Checks the disk directly, whereas Eclipse's IResource.exists checks the workspace's
            // resource tree, so a file written outside Eclipse counts here without a refresh.
            return Files.exists(path);
        case "create":
            // 既に存在する場合や書き込めない場合は、Eclipse と同じく CoreException になる。
            try (InputStream in = (InputStream) args[0]) {
                Files.copy(in, path);
            } catch (IOException e) {
                throw new CoreException(new Status(IStatus.ERROR, "blanco.plugin.dbee", e.toString(), e));
            }
            return null;
        case "toString":
            return path.toString();
        case "hashCode":
            return path.hashCode();
        case "equals":
            return args[0] instanceof Proxy && Proxy.getInvocationHandler(args[0]) instanceof StubWorkspace other
                    && other.path.equals(path);
        default:
            throw new UnsupportedOperationException(method.toString());
        }
    }
}
