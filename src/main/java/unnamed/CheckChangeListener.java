/*
 * Check box listener picked by kind; kind 2 is the guide's agreement check box, which accepts or
 * withdraws the agreement through GuideActions.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final byte kind;

    public CheckChangeListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (kind) {
            default:
                ((GuideActions) target).onAgreementChanged(checked);
                return;
        }
    }
}
