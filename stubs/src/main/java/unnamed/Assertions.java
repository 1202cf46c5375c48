/*
 * Stand-in for several helpers the shrunk build merged into one class. checkState and
 * checkArgument are media3's Assertions (handed to androidx.media3.common.util.Assertions), check
 * is checkState, and checkState(message, condition) throws IllegalStateException with the
 * message. current, makeCurrent and restoreCurrent are Compose's thread snapshot switch
 * (Snapshot.current, makeCurrentNonObservable and restoreNonObservable): the snapshot current on
 * this thread, kept here as a thread-local. createTypeface is Compose's resource font loading:
 * the font from the app's resources, with its style applied when the cache marks it enabled.
 * annotationClass and javaClass are Kotlin's JvmClassMappingKt.getAnnotationClass and getJavaClass.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class Assertions {
    private static final ThreadLocal<StateRecord> CURRENT = new ThreadLocal<>();

    private Assertions() {
    }

    public static void checkState(boolean condition) {
        androidx.media3.common.util.Assertions.checkState(condition);
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean condition) {
        androidx.media3.common.util.Assertions.checkArgument(condition);
    }

    public static void check(boolean condition) {
        checkState(condition);
    }

    public static StateRecord current() {
        return CURRENT.get();
    }

    /** Makes snapshot current on this thread and gives the one that was current before. */
    public static StateRecord makeCurrent(StateRecord snapshot) {
        StateRecord previous = CURRENT.get();
        CURRENT.set(snapshot);
        return previous;
    }

    /** Puts previous back as this thread's snapshot; snapshot and its read observer are not read here. */
    public static void restoreCurrent(StateRecord snapshot, StateRecord previous, ActionCallback2 readObserver) {
        CURRENT.set(previous);
    }

    public static Object createTypeface(Typeface2 font, Resources resources, boolean enabled) {
        Typeface typeface = resources.getFont(font.resId);
        return enabled ? Typeface.create(typeface, font.style) : typeface;
    }

    public static KClass annotationClass(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static Class javaClass(KClass type) {
        return JvmClassMappingKt.getJavaClass(type);
    }
}
