/*
 * Stand-in for three private lambdas of the sora editor that the shrunk build called through
 * synthetic accessors: a is WordwrapLayout's callback for finished line-breaking tasks, b is
 * EditorSearcher's step of replaceAll that applies the built text, and d is TextMateAnalyzer's
 * per-receiver step of its block computation. All are handed to the real library methods.
 */
package unnamed;

import android.app.ProgressDialog;

import io.github.rosemoe.sora.lang.analysis.StyleReceiver;
import io.github.rosemoe.sora.langs.textmate.TextMateAnalyzer;
import io.github.rosemoe.sora.widget.EditorSearcher;
import io.github.rosemoe.sora.widget.layout.WordwrapLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SoraCallbacks {
    private SoraCallbacks() {
    }

    public static void a(WordwrapLayout layout, Object[] results, int cancelledCount) {
        call(WordwrapLayout.class, "lambda$breakAllLines$1", new Class[]{Object[].class, int.class},
                layout, new Object[]{results, cancelledCount});
    }

    public static void b(EditorSearcher searcher, StringBuilder text, ProgressDialog dialog, Runnable whenDone) {
        call(EditorSearcher.class, "lambda$replaceAll$1", new Class[]{StringBuilder.class, ProgressDialog.class, Runnable.class},
                searcher, new Object[]{text, dialog, whenDone});
    }

    public static void d(TextMateAnalyzer analyzer, StyleReceiver receiver) {
        call(TextMateAnalyzer.class, "lambda$computeBlocks$0", new Class[]{StyleReceiver.class},
                analyzer, new Object[]{receiver});
    }

    /** Calls a private method of the library reflectively; its own runtime exceptions pass through. */
    static void call(Class owner, String name, Class[] types, Object target, Object[] args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
