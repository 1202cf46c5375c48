/*
 * Runs a one-time native check on the APK path and records whether the app stays in fallback mode.
 * The library name resolves only if NativeStrings has its key when this class initializes;
 * otherwise loading fails and nativeAvailable stays false.
 */
package com.github.lanvadex.nativeutil;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeGate {
    public static final boolean nativeAvailable;

    static {
        boolean ok = false;
        try {
            System.loadLibrary(NativeStrings.getString(2512946364888377205L));
            ok = true;
        } catch (final Throwable ignored) {
        }
        nativeAvailable = ok;
    }

    private static native boolean a(String packagePath);


    /**
     * This starts true, so any reader before init sees fallback mode.
     */
    public static final AtomicBoolean fallbackActive = new AtomicBoolean(true);
    public static volatile boolean ready = false;


    public static void init(final String packagePath) {
        if (ready) {
            return;
        }
        // Double-checked on the volatile ready flag: the first call decides the result, and later
        // paths are ignored.
        synchronized (NativeGate.class) {
            if (ready) {
                return;
            }
            boolean isFallback = true;
            if (packagePath != null && nativeAvailable) {
                try {
                    final boolean ok = a(packagePath);
                    if (ok) {
                        isFallback = false;
                    }
                } catch (final Throwable ignored) {
                }
            }

            fallbackActive.set(isFallback);
            ready = true;
        }
    }



}
