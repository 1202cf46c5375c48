/*
 * View holder for a row with a title, a subtitle and a switch, bound from AutoUpdateSettings. bind
 * updates the switch without firing its listener and dims and disables the row container when the
 * settings are disabled. It also shows or hides a warning icon at the end of the title with a
 * short fade animation.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.github.lanvadex.R;
import com.github.lanvadex.core.base.SilentMaterialSwitch;
import com.github.lanvadex.nativeutil.NativeStrings;

public final class SwitchItemViewHolder extends ItemViewHolder {
    public final View container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final SilentMaterialSwitch switchView;

    public SwitchItemViewHolder(View itemView) {
        super(itemView);
        this.container = itemView.findViewById(R.id.item_container);
        this.titleView = itemView.findViewById(R.id.tv_title);
        this.subtitleView = itemView.findViewById(R.id.tv_subtitle);
        this.switchView = itemView.findViewById(R.id.item_switch);
    }

    public final void bind(AutoUpdateSettings settings) {
        SilentMaterialSwitch sw = this.switchView;
        // The listener is removed before the update so that a programmatic setChecked never
        // reports a user change. It is attached again afterwards with the new settings.
        sw.setOnCheckedChangeListener(null);

        if (sw.isChecked() != settings.checked) {
            sw.setChecked(settings.checked);
        }

        sw.setOnCheckedChangeListener(new CheckChangeListener(settings, (byte) 3));

        // Only the container is dimmed to half alpha and disabled. The switch, title and subtitle
        // are reset to full alpha and the switch stays enabled, which undoes any values left by a
        // previous bind.
        float containerAlpha = settings.enabled ? 1.0f : 0.5f;
        container.setAlpha(containerAlpha);
        container.setEnabled(settings.enabled);
        sw.setEnabled(true);
        sw.setAlpha(1.0f);

        titleView.setAlpha(1.0f);
        subtitleView.setAlpha(1.0f);

        if (settings.showWarning) {
            Drawable[] warningDrawables = titleView.getCompoundDrawablesRelative();
            // Index 2 of the relative compound drawables is the end slot. The icon is added only
            // when that slot is empty, so binding again with a warning does not restart the fade.
            if (warningDrawables[2] == null) {
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_warning_badge, 0
                );

                Drawable icon = titleView.getCompoundDrawablesRelative()[2];
                if (icon != null) {
                    icon.setAlpha(0);
                    // Fades in from 0 to 255 over 400 ms, using the property named by the
                    // NativeStrings lookup.
                    ObjectAnimator fadeIn = ObjectAnimator.ofInt(icon,
                            NativeStrings.getString(-8129517805924137122L), 0, 255);
                    fadeIn.setDuration(400L);
                    fadeIn.addUpdateListener(new SwitchAnimationListener(this, (byte) 0));
                    fadeIn.start();
                }
            }
        } else {
            // Without a warning, any drawable in the end slot fades from 255 to 0 over 350 ms, and
            // each frame is passed to a SwitchAnimationListener.
            Drawable icon = titleView.getCompoundDrawablesRelative()[2];
            if (icon != null) {
                ObjectAnimator fadeOut = ObjectAnimator.ofInt(icon,
                        NativeStrings.getString(-3542320833076288845L), 255, 0);
                fadeOut.setDuration(350L);
                fadeOut.addUpdateListener(new SwitchAnimationListener(this, (byte) 1));
                fadeOut.start();
            }
        }
    }
}
