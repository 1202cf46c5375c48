/*
 * Stand-in for two library classes that share this name. As
 * com.google.firebase.encoders.proto.ProtobufEncoder, write is its encode(value, output); Firebase's
 * encoder library is not in this build, so a holder made for that use overrides write. As
 * androidx.media3.exoplayer.analytics.MediaMetricsListener's pending format update, value is the
 * format, label the playback session id and kind the selection reason.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class ResultHolder {
    public final Object value;
    public final Object label;
    public final byte kind;

    public ResultHolder(Object value, String label, byte kind) {
        this.value = value;
        this.label = label;
        this.kind = kind;
    }

    public void write(Object value, OutputStream output) throws IOException {
        throw new IOException("No encoder for " + value.getClass());
    }
}
