package unnamed;

import androidx.compose.runtime.MutableState;

public final class FlagHolder extends PhotoHelper {
    public final MutableState enabled = AttrResolver.create(Boolean.FALSE);
    public final MutableState visible = AttrResolver.create(Boolean.TRUE);
}
