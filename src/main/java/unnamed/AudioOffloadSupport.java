/*
 * Collects three offload flags and turns them into an AudioOffloadResult through build, which
 * refuses any combination where a secondary flag is set while primarySupported is false.
 */
package unnamed;

public final class AudioOffloadSupport {
    public boolean primarySupported;
    public boolean secondaryGapless;
    public boolean secondaryOffload;

    public AudioOffloadSupport(boolean primarySupported, boolean secondaryOffload, boolean secondaryGapless) {
        this.primarySupported = primarySupported;
        this.secondaryOffload = secondaryOffload;
        this.secondaryGapless = secondaryGapless;
    }

    public final AudioOffloadResult build() {
        // Take primary false with gapless true: the message goes to Logger4.log and null comes
        // back, so callers must handle null.
        if (!this.primarySupported && (this.secondaryOffload || this.secondaryGapless)) {
            String message = "Secondary offload attribute fields are true but primary isFormatSupported is false";
            Logger4.log(message);
            return null;
        }
        return new AudioOffloadResult(this);
    }

    public AudioOffloadSupport() {
    }
}
