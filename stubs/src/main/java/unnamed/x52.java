/*
 * Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecUtil.ScoreProvider, an interface
 * private to MediaCodecUtil, so nothing outside it can take one: g is its getScore.
 */
package unnamed;

public interface x52 {
    int g(Object item);
}
