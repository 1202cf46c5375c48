/* Stand-in for kotlinx.coroutines' IO dispatcher: every dispatch goes to Dispatchers.IO. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoPoolDispatcher extends CoroutineDispatcher {
    public static final IoPoolDispatcher INSTANCE = new IoPoolDispatcher();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }
}
