/*
 * Keeps one shared instance holding a single-thread executor and the application context, and
 * offers static helpers. digest hashes a data string and an encoding string into formatted text.
 * clearPreferences resets two entries in a named preferences store. checkAndRecord and verify
 * compare a local checksum with a stored CheckResult under VerifyStore's lock and clear the store
 * when they do not match. All algorithm names, keys and patterns come from NativeStrings lookups.
 */
package unnamed;

import android.content.Context;

import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HashingManager {
    /**
     * Guards creation of the shared instance.
     */
    public static final Object lock = new Object();
    public static HashingManager instance;
    /**
     * The class's companion: callers read it to have this class, and its static lookups, loaded.
     */
    public static final Object companion = new Object();
    public final Context context;
    public final ExecutorService executor;

    static {
        // The results of these lookups are not kept.
        NativeStrings.getString((long) 2392970184401266621L);
        NativeStrings.getString((long) -1457121074877525249L);
        NativeStrings.getString((long) -912385142152176856L);
        NativeStrings.getString((long) -1473151558717979189L);
        NativeStrings.getString((long) 2800272699210277006L);
        NativeStrings.getString((long) -3179343562910827025L);
    }

    public HashingManager(ExtraActivity activity) {
        this.executor = Executors.newSingleThreadExecutor();
        this.context = activity.getApplicationContext();
    }

    /**
     * The first caller's activity supplies the context, and later arguments are ignored.
     */
    public static HashingManager getInstance(ExtraActivity activity) {
        synchronized (lock) {
            if (instance == null) {
                instance = new HashingManager(activity);
            }
            return instance;
        }
    }

    public static String digest(String hashingData, String encoding) {
        try {
            MessageDigest digest = MessageDigest.getInstance(NativeStrings.getString((long) -7275599009185825885L));
            // Null inputs are hashed as empty strings.
            if (hashingData == null) {
                hashingData = "";
            }
            digest.update(hashingData.getBytes(StandardCharsets.UTF_8));
            // The zero byte separates the two parts, so ("ab", "c") and ("a", "bc") give different
            // input.
            digest.update((byte) 0);
            if (encoding == null) {
                encoding = "";
            }
            // Only one leading newline is removed.
            if (encoding.startsWith("\n")) {
                encoding = encoding.substring(1);
            }
            digest.update(encoding.getBytes(StandardCharsets.UTF_8));
            byte[] hashed = digest.digest();

            // Capacity allows two characters per digest byte.
            StringBuilder hexString = new StringBuilder(hashed.length << 1);
            for (byte b : hashed) {
                // Each byte is formatted with a looked-up pattern and appended in order.
                hexString.append(String.format(NativeStrings.getString((long) -5332089516560544779L), b));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            // An unavailable algorithm gives null instead of an exception.
            return null;
        }
    }

    public static void clearPreferences(Context context) {
        // Sets one flag to false and removes another key in a single edit.
        PrefsProvider.get(context, NativeStrings.getString((long) -9186612504665753402L)).edit()
                .putBoolean(NativeStrings.getString((long) 5621344940014463808L), false)
                .remove(NativeStrings.getString((long) 3585944273611446417L))
                .apply();
    }

    /**
     * Compares the stored primary value with localChecksum, in that order, and clears the store
     * when nothing is stored or they differ; nothing is returned.
     */
    public static void checkAndRecord(ExtraActivity context, String localChecksum) {
        boolean valid = false;
        synchronized (VerifyStore.lock) {
            CheckResult result = VerifyStore.load(context);
            if (result != null && VerifyStore.matches(context, result.primary, localChecksum)) {
                valid = true;
            }
        }
        if (!valid) {
            VerifyStore.clear(context);
        }
    }

    /**
     * Works like checkAndRecord but compares localChecksum with the stored secondary value and
     * returns whether they matched.
     */
    public static boolean verify(ExtraActivity context, String localChecksum) {
        boolean valid = false;
        synchronized (VerifyStore.lock) {
            CheckResult result = VerifyStore.load(context);
            if (result != null && VerifyStore.matches(context, localChecksum, result.secondary)) {
                valid = true;
            }
        }
        // The clear runs after the lock is released.
        if (!valid) {
            VerifyStore.clear(context);
        }
        return valid;
    }
}
