/*
 * Stand-in for two library classes the shrunk build merged. Its static launch and start are
 * kotlinx.coroutines' launch with default arguments (handed to CoroutineLauncher.launch: block
 * starts in scope at once, in context, none when null; the last argument is the Kotlin
 * default-argument mask). As a base class it is kotlin-reflect's overriding strategy: addValue
 * takes a member found in a scope and reportConflict is told of two that clash.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public abstract class Launcher {

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, block, mask);
    }

    public static Job start(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, block, mask);
    }

    public abstract void addValue(TypeAlias member);

    public abstract void reportConflict(TypeAlias first, TypeAlias second);
}
