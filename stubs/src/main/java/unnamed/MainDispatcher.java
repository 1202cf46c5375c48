/*
 * Stand-in for Firebase's @UiThread qualifier (Firebase is not in the build): the executor that
 * runs work on the main thread.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MainDispatcher {
}
