package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** The history page's list: newest first, and no more than MAX_ENTRIES kept. */
@RunWith(RobolectricTestRunner.class)
public class ConfigHistoryFilesTest {

    @Test
    public void newEntryIsListedFirstAndOldestArePruned() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = ConfigHistoryFiles.getHistoryDir(context);
        assertTrue(dir.mkdirs());
        for (int i = 0; i < ConfigHistoryFiles.MAX_ENTRIES; i++) {
            File old = new File(dir, "old" + i + ".yaml");
            Files.write(old.toPath(), ("v" + i).getBytes(StandardCharsets.UTF_8));
            assertTrue(old.setLastModified(1_000_000L + i * 1000L));
        }

        assertTrue(ConfigHistoryFiles.addEntry(context, "mode: rule\n"));

        ArrayList<File> history = ConfigHistoryFiles.listHistory(dir);
        assertEquals(ConfigHistoryFiles.MAX_ENTRIES, history.size());
        assertEquals("mode: rule\n", new String(Files.readAllBytes(history.get(0).toPath()), StandardCharsets.UTF_8));
        assertEquals("old19.yaml", history.get(1).getName());
        // old0 was the oldest and is the one removed.
        assertTrue(!new File(dir, "old0.yaml").exists());

        ConfigHistoryFiles.clear(context);
        assertTrue(ConfigHistoryFiles.listHistory(dir).isEmpty());
    }
}
