/*
 * The Compose state that draws a screen's appearance, filled by CompatUtils.applyAppearance: the
 * background image shown (or null), blur, corner radius and outline, and light system bars. The
 * screens' own states (the about card's TextFieldsState, the nodes panel's FlagHolder) extend it.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public class AppearanceState {
    public final MutableState imageUri = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState blurActive = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState blurEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final SnapshotFloatState blurRadius = new SnapshotFloatState(0.0F);
    public final MutableState rounded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final SnapshotFloatState cornerRadius = new SnapshotFloatState(0.0F);
    public final MutableState outline = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState lightBars = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Two display switches each screen reads from its preferences on every refresh, whatever
     * applyAppearance answers (the about card's reader mode and dark theme).
     */
    public final MutableState readerMode = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState darkTheme = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * The background video's player flags, read by the media box (ThemedContentLambda): a player
     * is drawn over the image while showPlayer is set and playerClosed is not; playing and muted
     * are handed to it, and position keeps where playback stood when it was paused.
     */
    public final MutableState showPlayer = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState playerClosed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState playing = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState muted = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableLongState position = SnapshotLongStateKt.mutableLongStateOf(0L);

    /** The background image shown, or null when the screen shows none. */
    public final Object currentBackground() {
        return imageUri.getValue();
    }

    /** Light system bars are chosen for a dark background, so text over it goes light too. */
    public final boolean isDarkBackground() {
        return Boolean.TRUE.equals(lightBars.getValue());
    }
}
