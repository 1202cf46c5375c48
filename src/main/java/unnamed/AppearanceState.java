/*
 * The Compose state that draws a screen's appearance, filled by CompatUtils.applyAppearance: the
 * background image shown (or null), blur, corner radius and outline, and light system bars.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class AppearanceState {
    public final MutableState imageUri = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState blurActive = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState blurEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final SnapshotFloatState blurRadius = new SnapshotFloatState(0.0F);
    public final MutableState rounded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final SnapshotFloatState cornerRadius = new SnapshotFloatState(0.0F);
    public final MutableState outline = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState lightBars = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
