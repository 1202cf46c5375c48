/*
 * Holds view-model state for three text fields, each paired with an animated alpha weight. The
 * texts start empty and the weights start at zero.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class TextFieldsState extends AppearanceState {
    /**
     * The only field that is not final, and the constructor leaves it null.
     */
    public FieldSettings settings;
    public final MutableState primaryText;
    public final AnimatedAlpha primaryWeight;
    public final MutableState secondaryText;
    public final AnimatedAlpha secondaryWeight;
    public final MutableState tertiaryText;
    public final AnimatedAlpha tertiaryWeight;
    /**
     * True while the card's values are being fetched; a refresh clears it when it ends.
     */
    public final MutableState loading;

    public TextFieldsState() {
        this.primaryText = AttrResolver.stateOf("");
        this.primaryWeight = new AnimatedAlpha(0.0f);
        this.secondaryText = AttrResolver.stateOf("");
        this.secondaryWeight = new AnimatedAlpha(0.0f);
        this.tertiaryText = AttrResolver.stateOf("");
        this.tertiaryWeight = new AnimatedAlpha(0.0f);
        this.loading = AttrResolver.stateOf(Boolean.FALSE);
    }
}
