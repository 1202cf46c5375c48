/*
 * Stand-in for Firebase's @Background qualifier (Firebase is not in the build): the executor for
 * background work.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CoroutineDispatcher2 {
}
