/*
 * Clicks on the guide's privacy page: kind 0 is the root button, which runs the root check; kind 1
 * is the agreement row and its text, which toggle the check box (and so the agreement).
 */
package unnamed;

import android.view.View;

public final class AgreementClickListener implements View.OnClickListener {
    public final GuidePrivacyViewHolder holder;
    public final GuideActions actions;
    public final byte kind;

    public AgreementClickListener(GuidePrivacyViewHolder holder, GuideActions actions, byte kind) {
        this.holder = holder;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                actions.requestRoot();
                return;
            default:
                holder.checkBox.toggle();
                return;
        }
    }
}
