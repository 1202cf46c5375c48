package unnamed;

import androidx.compose.runtime.MutableState;

public final class FlagHolder extends PhotoHelper {
    public final MutableState enabled = AttrResolver.create(Boolean.FALSE);
    public final MutableState visible = AttrResolver.create(Boolean.TRUE);
    /** Whether the media box draws its controls overlay over the player. */
    public final MutableState showControls = AttrResolver.create(Boolean.FALSE);
}
