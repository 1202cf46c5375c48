/*
 * Implements a Callable that reads a process's standard output or standard error to the end as
 * UTF-8 text through ShellRunner.readAll, so each stream can be drained by its own task.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

public final class ProcessStreamReader implements Callable {
    public final byte kind;
    public final Process process;

    public ProcessStreamReader(Process process, byte kind) {
        this.kind = kind;
        this.process = process;
    }

    @Override
    public final Object call() throws IOException {
        // Kinds 0 and 2 read standard output. Kind 1 and every other value read standard error.
        switch (this.kind) {
            case 0:
                return ShellRunner.readAll(new InputStreamReader(this.process.getInputStream(), StandardCharsets.UTF_8));
            case 1:
                return ShellRunner.readAll(new InputStreamReader(this.process.getErrorStream(), StandardCharsets.UTF_8));
            case 2:
                return ShellRunner.readAll(new InputStreamReader(this.process.getInputStream(), StandardCharsets.UTF_8));
            default:
                return ShellRunner.readAll(new InputStreamReader(this.process.getErrorStream(), StandardCharsets.UTF_8));
        }
    }
}
