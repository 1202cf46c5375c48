/*
 * Stand-in for media3's AudioAttributes as built with one content type (usage media): attributes
 * is the real object, and two settings are equal when their attributes are.
 */
package unnamed;

import androidx.media3.common.AudioAttributes;

public final class AudioSettings {
    public final AudioAttributes attributes;

    public AudioSettings(int contentType) {
        this(new AudioAttributes.Builder().setContentType(contentType).build());
    }

    public AudioSettings(AudioAttributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AudioSettings && attributes.equals(((AudioSettings) other).attributes);
    }

    @Override
    public int hashCode() {
        return attributes.hashCode();
    }
}
