/*
 * The link part of the guide's agreement text: a tap shows the agreement.
 */
package unnamed;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AgreementLinkSpan extends ClickableSpan {
    public final GuideActions actions;
    public final Context context;

    public AgreementLinkSpan(GuideActions actions, Context context) {
        this.actions = actions;
        this.context = context;
    }

    @Override
    public final void onClick(View widget) {
        actions.showAgreement(context);
    }

}
