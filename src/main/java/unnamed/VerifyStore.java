/*
 * The app's stored copy of the core's config and the record of its check. The copy is one file
 * in the app's files folder (the file the config editor saves and the settings page reads); the
 * record, in the app's preferences, is the config's name and the digest (HashingManager.digest)
 * of the text and name that the core last accepted. The settings page loads the copy through
 * read; a copy whose record no longer matches is dropped (clear) and then fetched again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class VerifyStore {
    /**
     * Held by callers while they read the copy and compare it with the record, so a check never
     * sees a half-replaced copy.
     */
    public static final Object lock = new Object();

    // Names of this store's own file and preferences entries.
    static final String FOLDER = "verify_store";
    static final String FILE_NAME = "copy";
    static final String PREFS = "verify_store";
    static final String KEY_NAME = "name";
    static final String KEY_DIGEST = "digest";

    private VerifyStore() {
    }

    /**
     * The stored copy of the core's config; it may not exist yet.
     */
    public static File getConfigFile(Context context) {
        return new File(new File(context.getFilesDir(), FOLDER), FILE_NAME);
    }

    /**
     * The stored copy as (content, name); null when no copy is stored or it can't be read. The
     * name is "" when none was recorded.
     */
    public static CheckResult read(Context context) {
        File file = getConfigFile(context);
        if (!file.isFile()) {
            return null;
        }
        String content;
        try {
            content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException | SecurityException e) {
            return null;
        }
        String name = prefs(context).getString(KEY_NAME, "");
        return new CheckResult(content, name, (byte) 0);
    }

    /**
     * read under the name the checks use; callers hold lock.
     */
    public static CheckResult load(Context context) {
        return read(context);
    }

    /**
     * Whether the record was made for exactly this text and name: the digest of the pair equals
     * the recorded one. False when nothing is recorded.
     */
    public static boolean matches(Context context, String content, String name) {
        String recorded = prefs(context).getString(KEY_DIGEST, null);
        if (recorded == null) {
            return false;
        }
        return recorded.equals(HashingManager.digest(content, name));
    }

    /**
     * Records the text and name that the core accepted, and keeps the text as the stored copy.
     */
    public static boolean save(Context context, String content, String name) {
        synchronized (lock) {
            File file = getConfigFile(context);
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                return false;
            }
            File temp = new File(parent, file.getName() + ".tmp");
            try {
                Files.write(temp.toPath(), (content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
                if (!temp.renameTo(file)) {
                    temp.delete();
                    return false;
                }
            } catch (IOException | SecurityException e) {
                temp.delete();
                return false;
            }
            prefs(context).edit()
                    .putString(KEY_NAME, name == null ? "" : name)
                    .putString(KEY_DIGEST, HashingManager.digest(content, name))
                    .apply();
            return true;
        }
    }

    /**
     * Forgets the record, so the stored copy no longer counts as checked; the copy itself stays.
     */
    public static void reset(Context context) {
        prefs(context).edit().remove(KEY_DIGEST).remove(KEY_NAME).apply();
    }

    /**
     * Drops the stored copy and its record, so the next load finds nothing and the config is
     * fetched again.
     */
    public static void clear(Context context) {
        synchronized (lock) {
            reset(context);
            File file = getConfigFile(context);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private static SharedPreferences prefs(Context context) {
        return PrefsProvider.get(context, PREFS);
    }
}
