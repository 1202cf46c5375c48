/*
 * Check listener picked by kind. Kind 2 is the guide's agreement check box, which accepts or
 * withdraws the agreement through GuideActions. Kind 3 is a settings switch row: the state the
 * user sets is kept in its AutoUpdateSettings and handed to the row's listener.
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
            case 3: {
                AutoUpdateSettings settings = (AutoUpdateSettings) target;
                settings.checked = checked;
                if (settings.listener != null) {
                    settings.listener.setComponentEnabled(settings, checked);
                }
                return;
            }
            default:
                ((GuideActions) target).onAgreementChanged(checked);
                return;
        }
    }
}
