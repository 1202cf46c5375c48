/*
 * The config history: a folder of earlier config versions, one file each, written before every
 * save and listed newest first on the history page.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public final class ConfigHistoryFiles {
    /** Older entries beyond this count are removed when a new one is added. */
    public static final int MAX_ENTRIES = 20;

    private ConfigHistoryFiles() {
    }

    public static File getHistoryDir(Context context) {
        return new File(context.getFilesDir(), "config_history");
    }

    /** Files in dir, newest first; an absent or unreadable folder gives an empty list. */
    public static ArrayList<File> listHistory(File dir) {
        ArrayList<File> files = new ArrayList<>();
        File[] entries = dir.listFiles(File::isFile);
        if (entries != null) {
            files.addAll(Arrays.asList(entries));
        }
        files.sort(Comparator.comparingLong(File::lastModified).reversed().thenComparing(File::getName, Comparator.reverseOrder()));
        return files;
    }

    /**
     * Keeps text as a new history entry named by its time, then drops the oldest entries past
     * MAX_ENTRIES. Returns false when the entry could not be written.
     */
    public static boolean addEntry(Context context, String text) {
        File dir = getHistoryDir(context);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        File entry = new File(dir, System.currentTimeMillis() + ".yaml");
        try {
            Files.write(entry.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger2.log("ConfigHistory", "write failed: " + entry.getName(), e);
            return false;
        }
        ArrayList<File> files = listHistory(dir);
        for (int i = MAX_ENTRIES; i < files.size(); i++) {
            files.get(i).delete();
        }
        return true;
    }

    /** Removes every entry. */
    public static void clear(Context context) {
        for (File file : listHistory(getHistoryDir(context))) {
            file.delete();
        }
    }
}
