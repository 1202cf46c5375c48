/*
 * A source-only annotation whose descriptor names the android_log_tag key with String values.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTagAnnotation {
    public static final LogTagDescriptor logTagDescriptor = new LogTagDescriptor("android_log_tag", String.class, false, false);
}
