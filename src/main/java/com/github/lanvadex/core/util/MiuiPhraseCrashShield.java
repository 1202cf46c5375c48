/*
 * On devices recognised by isMiuiOrHyperOs, install reflectively replaces the process-wide
 * Instrumentation object with a SafeInstrumentation that wraps the original. Each
 * execStartActivity overload packs its parameter types and arguments and forwards them to the same
 * method on the wrapped instance, found reflectively and cached in METHOD_CACHE. An
 * ActivityNotFoundException raised for an intent aimed at one specific component is logged and
 * turned into a null result. Every other failure propagates as before. sInstalled makes the swap
 * happen at most once per process.
 */
package com.github.lanvadex.core.util;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.UserHandle;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import com.github.lanvadex.nativeutil.NativeStrings;

import unnamed.ArgumentChecker;
import unnamed.Logger2;
import unnamed.PopupItemBinder;

public final class MiuiPhraseCrashShield {
    private static final String TAG = NativeStrings.getString(-6162554478690806440L);
    private static final String TARGET_PACKAGE = NativeStrings.getString(3327176312811493604L);
    private static final String TARGET_ACTIVITY = NativeStrings.getString(780476770681067219L);
    /**
     * Set only after the swap succeeds. It is volatile so the unlocked first check in install sees
     * a completed install, and it is re-checked under the class lock so two threads cannot both
     * wrap.
     */
    private static volatile boolean sInstalled = false;

    private MiuiPhraseCrashShield() {
    }

    /**
     * Public view of the component test, also used by SafeInstrumentation to decide whether a
     * failed start may be swallowed.
     */
    public static boolean matchesPhraseIntent(final Intent intent) {
        return isMiuiPhraseIntent(intent);
    }

    /**
     * Uses double-checked locking. Every early return and every caught failure leaves sInstalled
     * false, so a later call repeats the whole attempt.
     */
    public static void install() {
        if (sInstalled || !isMiuiOrHyperOs()) {
            return;
        }
        synchronized (MiuiPhraseCrashShield.class) {
            if (sInstalled) {
                return;
            }
            try {
                final Class<?> activityThreadClass = Class.forName(NativeStrings.getString(-4294510921839645743L));
                final Method currentMethod = activityThreadClass.getDeclaredMethod(NativeStrings.getString(-3562331343421533501L));
                currentMethod.setAccessible(true);
                // A static no-argument method, invoked with a null receiver, yields the object
                // that holds the Instrumentation field.
                final Object activityThread = currentMethod.invoke(null);
                if (activityThread == null) {
                    return;
                }
                final Field instrumentationField = activityThreadClass.getDeclaredField(NativeStrings.getString(-1582450449718910381L));
                instrumentationField.setAccessible(true);
                final Instrumentation current = (Instrumentation) instrumentationField.get(activityThread);
                if (current == null) {
                    return;
                }
                final String currentClassName = current.getClass().getName();
                // Wraps only when the current instance's class name matches the expected one. Any
                // other Instrumentation subclass already installed is left in place.
                if (!NativeStrings.getString(-3560210070077046814L).equals(currentClassName)) {
                    NativeStrings.getString(-5984385975179538612L);
                    NativeStrings.getString(4706703002361750420L);
                    int logLevel = Logger2.logLevel;
                    return;
                }
                // The original instance goes inside the wrapper, so every start call still reaches
                // it.
                instrumentationField.set(activityThread, new SafeInstrumentation(current));
                sInstalled = true;
                NativeStrings.getString(7600519576032110191L);
                NativeStrings.getString(-3813336673107906879L);
                int logLevel = Logger2.logLevel;
            } catch (final Throwable throwable) {
                Logger2.log(NativeStrings.getString(-7445614769840384028L),
                        NativeStrings.getString(2806378279004085364L), throwable);
            }
        }
    }

    /**
     * First reads two string values through a static one-argument method on a class loaded by
     * name, and either non-empty value is enough. If reflection fails or both are empty, it falls
     * back to case-insensitive matches of Build.MANUFACTURER and Build.BRAND against two names
     * each.
     */
    private static boolean isMiuiOrHyperOs() {
        try {
            final Class<?> propertyClass = Class.forName(NativeStrings.getString(-1719325835955363037L));
            final Method getMethod = propertyClass.getMethod(NativeStrings.getString(468707644947390348L), String.class);
            final String miuiVersion = (String) getMethod.invoke(null, NativeStrings.getString(-4168533577893311031L));
            if (!TextUtils.isEmpty(miuiVersion)) {
                return true;
            }
            final String hyperOsVersion = (String) getMethod.invoke(null, NativeStrings.getString(33332893635489156L));
            if (!TextUtils.isEmpty(hyperOsVersion)) {
                return true;
            }
        } catch (final Throwable ignored) {
        }
        final String manufacturer = Build.MANUFACTURER;
        final String brand = Build.BRAND;
        return NativeStrings.getString(4628123527789949545L).equalsIgnoreCase(manufacturer)
                || NativeStrings.getString(-7660545788016196271L).equalsIgnoreCase(manufacturer)
                || NativeStrings.getString(-2559426754650194216L).equalsIgnoreCase(brand)
                || NativeStrings.getString(-5555516185949238508L).equalsIgnoreCase(brand);
    }

    /**
     * Only explicit intents can match. A null intent or one without a component returns false, and
     * both package and class names must be equal, case-sensitive.
     */
    private static boolean isMiuiPhraseIntent(final Intent intent) {
        if (intent == null) {
            return false;
        }
        final ComponentName componentName = intent.getComponent();
        return componentName != null
                && NativeStrings.getString(-7705431584685281271L).equals(componentName.getPackageName())
                && NativeStrings.getString(-6243343857755651622L).equals(componentName.getClassName());
    }

    /**
     * Overrides only the execStartActivity overloads. Any other Instrumentation method runs this
     * wrapper's own inherited implementation, not base's.
     */
    public static final class SafeInstrumentation extends Instrumentation {
        /**
         * Shared by all instances and keyed by buildMethodKey, so each signature is looked up once
         * per process.
         */
        private static final ConcurrentHashMap<String, Method> METHOD_CACHE = new ConcurrentHashMap<>();
        private final Instrumentation base;

        public SafeInstrumentation(final Instrumentation base) {
            this.base = base;
        }

        public ActivityResult execStartActivity(
                final Context who,
                final IBinder contextThread,
                final IBinder token,
                final Activity target,
                final Intent intent,
                final int requestCode,
                final Bundle options,
                final UserHandle user
        ) {
            // The Class array must match the declared parameter list exactly, using int.class
            // rather than Integer.class, or the lookup ends in NoSuchMethodException.
            return execStartActivityInternal(new Class<?>[]{
                            Context.class,
                            IBinder.class,
                            IBinder.class,
                            Activity.class,
                            Intent.class,
                            int.class,
                            Bundle.class,
                            UserHandle.class
                    },
                    new Object[]{who, contextThread, token, target, intent, requestCode, options, user},
                    intent);
        }

        @Override
        public ActivityResult execStartActivity(
                final Context who,
                final IBinder contextThread,
                final IBinder token,
                final String target,
                final Intent intent,
                final int requestCode,
                final Bundle options
        ) {
            return execStartActivityInternal(new Class<?>[]{
                            Context.class,
                            IBinder.class,
                            IBinder.class,
                            String.class,
                            Intent.class,
                            int.class,
                            Bundle.class
                    },
                    new Object[]{who, contextThread, token, target, intent, requestCode, options},
                    intent);
        }

        @Override
        public ActivityResult execStartActivity(
                final Context who,
                final IBinder contextThread,
                final IBinder token,
                final Activity target,
                final Intent intent,
                final int requestCode,
                final Bundle options
        ) {
            return execStartActivityInternal(new Class<?>[]{
                            Context.class,
                            IBinder.class,
                            IBinder.class,
                            Activity.class,
                            Intent.class,
                            int.class,
                            Bundle.class
                    },
                    new Object[]{who, contextThread, token, target, intent, requestCode, options},
                    intent);
        }

        @Override
        public ActivityResult execStartActivity(
                final Context who,
                final IBinder contextThread,
                final IBinder token,
                final String target,
                final Intent intent,
                final int requestCode,
                final Bundle options,
                final UserHandle user
        ) {
            return execStartActivityInternal(new Class<?>[]{
                            Context.class,
                            IBinder.class,
                            IBinder.class,
                            String.class,
                            Intent.class,
                            int.class,
                            Bundle.class,
                            UserHandle.class
                    },
                    new Object[]{who, contextThread, token, target, intent, requestCode, options, user},
                    intent);
        }

        /**
         * A normal call returns base's result unchanged. If base throws ActivityNotFoundException
         * for an intent that matchesPhraseIntent accepts, the error is logged and null is
         * returned. The same exception for any other intent is rethrown, because it is a
         * RuntimeException.
         */
        private ActivityResult execStartActivityInternal(
                final Class<?>[] parameterTypes,
                final Object[] arguments,
                final Intent intent
        ) {
            try {
                final Method method = getExecStartActivityMethod(parameterTypes);
                return (ActivityResult) method.invoke(base, arguments);
            } catch (final InvocationTargetException invocationTargetException) {
                // The reflective call wraps base's exception. Unwrapping restores the original
                // type for the checks below and for callers.
                final Throwable cause = invocationTargetException.getCause();
                if (cause instanceof ActivityNotFoundException && matchesPhraseIntent(intent)) {
                    Logger2.log(NativeStrings.getString(-1810192955851103193L),
                            NativeStrings.getString(-7314755951753724947L) + intent, cause);
                    return null;
                }
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                // Checked causes go to ArgumentChecker.check. null is returned only if that call
                // returns normally.
                ArgumentChecker.check(cause);
                return null;
            } catch (final ReflectiveOperationException reflectiveOperationException) {
                // Lookup or access failures are handed to PopupItemBinder.throwRuntime along with
                // the original exception.
                PopupItemBinder.throwRuntime(NativeStrings.getString(-7008786901470711580L), reflectiveOperationException);
                return null;
            }
        }

        /**
         * Scans only Instrumentation's own declared methods for a name match plus an exact
         * parameter-type array. When nothing matches, the lambda throws, computeIfAbsent stores no
         * entry, and each later call for that signature scans again.
         */
        private static Method getExecStartActivityMethod(final Class<?>[] parameterTypes) throws NoSuchMethodException {
            final String cacheKey = buildMethodKey(parameterTypes);
            try {
                return METHOD_CACHE.computeIfAbsent(cacheKey, method -> {
                    for (final Method current : Instrumentation.class.getDeclaredMethods()) {
                        if (NativeStrings.getString(-8451236633955587206L).equals(current.getName()) && Arrays.equals(current.getParameterTypes(), parameterTypes)) {
                            // Lets base's method be invoked even when it is not public.
                            current.setAccessible(true);
                            return current;
                        }
                    }

                    // The mapping function cannot throw a checked exception, so this unchecked one
                    // carries the miss out to be converted below.
                    throw new MethodLookupException();
                });
            } catch (final MethodLookupException methodLookupException) {
                throw new NoSuchMethodException(NativeStrings.getString(-110161484842156283L));
            }
        }

        /**
         * For the seven-argument Activity overload the key is
         * "android.content.Context;android.os.IBinder;android.os.IBinder;android.app.Activity;android.content.Intent;int;android.os.Bundle;".
         * The Activity and String variants get distinct keys.
         */
        private static String buildMethodKey(final Class<?>[] parameterTypes) {
            final StringBuilder builder = new StringBuilder();
            for (final Class<?> parameterType : parameterTypes) {
                builder.append(parameterType.getName()).append(';');
            }
            return builder.toString();
        }
    }
}
