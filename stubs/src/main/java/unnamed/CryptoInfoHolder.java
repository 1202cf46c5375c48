/*
 * Stand-in for androidx.media3.decoder.CryptoInfo as the codec queue reads it: cryptoInfo is the
 * framework MediaCodec.CryptoInfo of the real media3 object.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.decoder.CryptoInfo;

public final class CryptoInfoHolder {
    public final CryptoInfo info;
    public final MediaCodec.CryptoInfo cryptoInfo;

    public CryptoInfoHolder(CryptoInfo info) {
        this.info = info;
        this.cryptoInfo = info.getFrameworkCryptoInfo();
    }
}
