/*
 * Stand-in for media3's ExoPlayerImpl (package-private there) as its inlined setters use it: player
 * is the real ExoPlayer built from a PlayerBuilder, and the fields are the parts those setters
 * touch. The internal handler takes message 31 (set audio attributes, arg1 = handle audio focus)
 * and applies it to the real player; the renderer message that precedes it is carried by it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.source.MediaSource;

public final class PlayerImpl {
    /** The internal player: its handler runs on the player's application thread. */
    public static final class Internal {
        public HandlerWrapper handler;
    }

    /** The track types this player may not select (none here). */
    public static final class Restriction {
        public final IntCollection types = new IntCollection();
    }

    public final ExoPlayer player;
    public boolean released;
    public final ListenerSet listeners = new ListenerSet();
    public AudioSettings audioAttributes;
    public final Internal internalPlayer = new Internal();
    public final TrackSelector trackSelector;
    public boolean trackTypesRestricted;
    public boolean restrictionFlag;
    public final Restriction restrictedTypes = new Restriction();

    public PlayerImpl(PlayerBuilder builder) {
        ExoPlayer.Builder real = new ExoPlayer.Builder(builder.context);
        if (builder.mediaSourceFactorySupplier != null) {
            real.setMediaSourceFactory((MediaSource.Factory) builder.mediaSourceFactorySupplier.get());
        }
        if (builder.loadControlSupplier != null) {
            real.setLoadControl((LoadControl) builder.loadControlSupplier.get());
        }
        player = real.build();
        audioAttributes = new AudioSettings(player.getAudioAttributes());
        trackSelector = new TrackSelector(player);
        internalPlayer.handler = new HandlerWrapper(new Handler(player.getApplicationLooper(), message -> {
            if (message.what == 31 && message.obj instanceof AudioSettings) {
                player.setAudioAttributes(((AudioSettings) message.obj).attributes, message.arg1 != 0);
                return true;
            }
            return false;
        }));
    }

    public void prepare() {
        player.prepare();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != player.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** Renderer messages reach the real player through the internal message that follows them. */
    public void sendRendererMessage(int trackType, int messageType, Object payload) {
    }

    public TrackParams getTrackSelectionParameters() {
        return new VideoTrackParams(player.getTrackSelectionParameters());
    }
}
