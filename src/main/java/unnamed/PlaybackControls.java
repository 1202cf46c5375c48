/*
 * Contract for controlling media playback: preparing a source, playing, pausing, seeking and
 * stopping. It also has getters and setters for volume, rate, speed, pitch, repeat mode and
 * display properties such as brightness, alpha and resize mode. Only onEvent has a body.
 */
package unnamed;

public abstract interface PlaybackControls extends DensityScope {
    public void prepare();

    public void setListener(PlaybackListener listener);

    /**
     * The default does nothing, so only implementations that override it react to events.
     */
    public default void onEvent(PlaybackEvent event) {
    }

    public void setMediaSource(MediaInput source);

    public abstract float getVolume();

    public abstract long getPosition();

    public abstract void play();

    public abstract void seekTo(long positionMs);

    public abstract void setDuration(long durationMs);

    public abstract void setPlaybackRate(float rate);

    public abstract void pause();

    public abstract void setVolume(float volume);

    public abstract void setRepeatMode(int mode);

    public abstract void setSpeed(float speed);

    public abstract float getPlaybackRate();

    public abstract void setPitch(float pitch);

    public abstract void setBrightness(float brightness);

    public abstract void setAlpha(float alpha);

    public abstract void setResizeMode(int resizeMode);

    public abstract void stop();

    public abstract void setPlayWhenReady(boolean playWhenReady);

    public abstract void setVolumeBoost(float boost);

    public abstract void setBufferPosition(long bufferPosition);
}
