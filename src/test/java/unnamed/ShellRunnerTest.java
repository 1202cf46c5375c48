package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
// a plain Application: these jobs need no app set-up
@Config(application = android.app.Application.class)
public class ShellRunnerTest {

    @After
    public void forgetProbe() {
        ShellRunner.cachedAvailable = null;
    }

    @Test
    public void withTheShellHiddenACommandFailsToStartAndGivesNull() {
        // the shell program is a hidden string (""), so exec throws and both runners return null
        assertNull(ShellRunner.runCommand(5L, "id"));
        assertNull(ShellRunner.runCommandWithInput("x".getBytes(StandardCharsets.UTF_8), "cat"));
    }

    @Test
    public void checkAvailableCachesTheFailedProbeAsFalse() {
        ShellRunner.cachedAvailable = null;
        assertFalse(ShellRunner.checkAvailable());
        assertEquals(Boolean.FALSE, ShellRunner.cachedAvailable);
        // the cached answer is used as is: the probe is not run again
        assertFalse(ShellRunner.checkAvailable());
    }

    @Test
    public void inputIsFedToTheChildAndItsOutputReadBack() throws Exception {
        // the same steps runCommandWithInput takes once a process is running
        Process process = new ProcessBuilder("cat").start();
        Future<String> stdout = ShellRunner.executor.submit(new ProcessStreamReader(process, (byte) 2));
        Future<String> stderr = ShellRunner.executor.submit(new ProcessStreamReader(process, (byte) 3));
        ShellRunner.executor.execute(new BackgroundTask4(process, "one\ntwo\n".getBytes(StandardCharsets.UTF_8), (byte) 6));
        // closing the child's input after writing lets cat end
        assertEquals(true, process.waitFor(10L, TimeUnit.SECONDS));
        assertEquals(0, process.exitValue());
        assertEquals("one\ntwo", stdout.get());
        assertEquals("", stderr.get());
    }
}
