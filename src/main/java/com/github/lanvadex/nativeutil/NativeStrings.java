/*
 * Fetches strings and asset contents through the native library surfcore, keyed by a long
 * identifier or by an asset path. The application must set assets and packagePath before
 * loadKeyFromAssets can pass the asset key to native code. Every lookup returns an empty string or
 * null, never an exception, when the library, the key or the native call is unavailable. Resolved
 * strings are shared through a bounded cache.
 */
package com.github.lanvadex.nativeutil;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BaseThemedActivity;

public abstract class NativeStrings {
    /**
     * The cache holds at most 512 entries, because getString clears the whole map once it reaches
     * that size.
     */
    public static final ConcurrentHashMap<Long, String> cache =
            new ConcurrentHashMap<>();

    public static final boolean nativeLoaded;


    static {
        // A failed loadLibrary is swallowed and leaves nativeLoaded false for the life of the
        // process.
        boolean loaded = false;
        try {
            System.loadLibrary("surfcore");
            loaded = true;
        } catch (final Throwable ignored) {
        }
        nativeLoaded = loaded;
    }

    private static native void b(byte[] key);

    private static native String c(long enc, String packagePath);

    private static native byte[] e(byte[] ivEnc, byte[] ciphertext, String packagePath);

    private static native byte[] d(byte[] enc, String assetPath, String packagePath);

    public static volatile AssetManager assets;
    public static volatile String packagePath;
    public static volatile boolean assetsLoaded;

    /**
     * The method is synchronized, so the key reaches b at most once. A failure is not remembered,
     * so every later call reads the asset again until one succeeds.
     */
    public static synchronized boolean loadKeyFromAssets() {
        if (assetsLoaded) {
            return true;
        }
        final AssetManager assetManager = assets;
        if (assetManager == null) {
            return false;
        }
        byte[] k = null;
        // The asset is read in full in 8 KB chunks, and an open or read error leaves k null.
        try (final InputStream in = assetManager.open("y")) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            k = out.toByteArray();
        } catch (final Throwable ignored) {
        }
        if (k == null || k.length == 0) {
            return false;
        }
        try {
            // If b throws, assetsLoaded stays false and the next call retries.
            b(k);
        } catch (final Throwable ignored) {
            return false;
        }
        assetsLoaded = true;
        return true;
    }


    /**
     * A cached hit is returned even when the native side has since become unavailable.
     */
    public static String getString(final long enc) {
        final String cached = cache.get(enc);
        if (cached != null) {
            return cached;
        }


        if (nativeLoaded && loadKeyFromAssets()) {
            String result = null;
            try {
                result = c(enc, packagePath);
            } catch (final Throwable ignored) {
            }
            // Empty results are never cached, so a failing identifier calls into native code on
            // every lookup.
            if (result == null || result.isEmpty()) {
                return "";
            }

            // The map is cleared when a new entry arrives at 512 entries, so the 513th distinct
            // string leaves a cache of size one.
            if (cache.size() >= 512) {
                cache.clear();
            }
            cache.put(enc, result);
            return result;
        }
        return "";
    }


    /**
     * The path must be non-null because isEmpty is called on it. The asset key is not required
     * here; the raw bytes, the asset path and packagePath all go to d.
     */
    public static String readAssetText(final BaseThemedActivity context, final String assetPath) {
        if (assetPath.isEmpty() || !nativeLoaded) {
            return "";
        }


        byte[] encBytes = null;
        try (final InputStream in = context.getAssets().open(assetPath)) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            encBytes = out.toByteArray();
        } catch (final Throwable ignored) {
        }

        if (encBytes == null || encBytes.length == 0) {
            return "";
        }


        byte[] decBytes = null;
        try {
            decBytes = d(encBytes, assetPath, packagePath);
        } catch (final Throwable ignored) {
        }
        if (decBytes == null) {
            return "";
        }

        // Native output is read as UTF-8.
        return new String(decBytes, StandardCharsets.UTF_8);
    }

    public static byte[] decryptBytes(final byte[] ivEnc, final byte[] ciphertext) {
        // The ciphertext must be exactly 16 bytes and ivEnc must be non-empty; otherwise the
        // method returns null without calling native code.
        if (!nativeLoaded || ivEnc == null || ivEnc.length == 0 ||
                ciphertext == null || ciphertext.length != 16) {
            return null;
        }
        try {
            return e(ivEnc, ciphertext, packagePath);
        } catch (final Throwable ignored) {
            return null;
        }
    }


}
