package unnamed;

import com.squareup.moshi.internal.Util;

import java.lang.annotation.Annotation;
import java.util.Set;

/**
 * Stand-in for Moshi's empty qualifier set, {@code com.squareup.moshi.internal.Util.NO_ANNOTATIONS},
 * under the name the JSON adapters use: the annotations argument of {@code Moshi.adapter} when a
 * property carries no qualifier.
 */
public final class NoAnnotations {
    public static final Set<Annotation> INSTANCE = Util.NO_ANNOTATIONS;

    private NoAnnotations() {
    }
}
