/*
 * Stand-in for media3's Cue::toSerializableBundle method reference (kind 2), the converter that
 * CueEncoder applies to each cue.
 */
package unnamed;

import androidx.media3.common.text.Cue;

public final class ConvertFunction {
    public final byte kind;

    public ConvertFunction(byte kind) {
        this.kind = kind;
    }

    public Object apply(Object item) {
        return ((Cue) item).toSerializableBundle();
    }
}
