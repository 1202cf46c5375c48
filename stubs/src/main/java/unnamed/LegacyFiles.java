/*
 * Stand-in for kotlin.io's file extensions (FilesKt): delete is deleteRecursively, which removes
 * a file or a folder with everything in it. KEY is a static the recovered code reads where the
 * class was loaded; reading it does nothing else.
 */
package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

public final class LegacyFiles {
    public static final byte[] KEY = new byte[0];

    public static boolean delete(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
