package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.github.lanvadex.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The switch row of the settings lists: binding shows the row's state without reporting it, dims
 * a disabled row, and a user toggle reaches the row and its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchItemViewHolderTest {

    private static SwitchItemViewHolder holder() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.item_setting_switch, null);
        return new SwitchItemViewHolder(view);
    }

    @Test
    public void bindShowsTheStateAndAToggleReachesTheListener() {
        List<Boolean> heard = new ArrayList<>();
        AutoUpdateSettings row = PreferenceItem.createCheckItem(204, "TUN", "desc", true,
                (item, enabled) -> heard.add(enabled));
        row.enabled = false;
        SwitchItemViewHolder holder = holder();
        holder.bind(row);
        assertTrue(holder.switchView.isChecked());
        assertTrue(heard.isEmpty());
        // A disabled row dims and disables its container only; the switch stays usable.
        assertEquals(0.5f, holder.container.getAlpha(), 0f);
        assertFalse(holder.container.isEnabled());
        assertTrue(holder.switchView.isEnabled());

        holder.switchView.setChecked(false);
        assertFalse(row.checked);
        assertEquals(List.of(false), heard);
    }

    @Test
    public void warningBadgeComesAndGoesWithTheFlag() {
        AutoUpdateSettings row = PreferenceItem.createCheckItem(200, "Model", null, false, null);
        SwitchItemViewHolder holder = holder();
        row.showWarning = true;
        holder.bind(row);
        assertTrue(holder.titleView.getCompoundDrawablesRelative()[2] != null);
        row.showWarning = false;
        holder.bind(row);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(holder.titleView.getCompoundDrawablesRelative()[2]);
        // Without a listener the toggle is only kept.
        holder.switchView.setChecked(true);
        assertTrue(row.checked);
    }
}
