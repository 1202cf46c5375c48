package unnamed;

/** What a shell command left: its exit code and the text it wrote to stdout and stderr. */
public final class ProcessResult {
    public final int exitCode;
    public final String output;
    public final String error;

    public ProcessResult(int exitCode, String output, String error) {
        this.exitCode = exitCode;
        this.output = output;
        this.error = error;
    }

    /** Whether the command ended with a non-zero exit code. */
    public boolean isFailed() {
        return exitCode != 0;
    }

    public boolean hasFailed() {
        return isFailed();
    }
}
