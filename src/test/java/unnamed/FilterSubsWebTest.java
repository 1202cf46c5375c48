package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.ExtraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Jobs of the network filter (16), subscriptions (17) and web panel (24) pages. */
@RunWith(RobolectricTestRunner.class)
public class FilterSubsWebTest extends BehindGate {

    private ExtraActivity page(int number) {
        Intent intent = new Intent(app, ExtraActivity.class).putExtra("", number);
        return Robolectric.buildActivity(ExtraActivity.class, intent).setup().get();
    }

    private static void drain(ExecutorService executor) throws Exception {
        executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PreferenceItem row(NetworkFilterFragment filter, int id) {
        for (PreferenceItem item : filter.items) {
            if (item.id == id) {
                return item;
            }
        }
        throw new AssertionError("no row " + id);
    }

    private static void toggle(NetworkFilterFragment filter, int id, boolean checked) {
        AutoUpdateSettings item = (AutoUpdateSettings) row(filter, id);
        item.listener.setComponentEnabled(item, checked);
    }

    @Test
    public void networkFilterSwitchesAddAMacRuleAndSave() throws Exception {
        ExtraActivity activity = page(ExtraActivity.PAGE_NETWORK_FILTER);
        NetworkFilterFragment filter = (NetworkFilterFragment) activity.controller;
        drain(filter.executor);
        // First run: control is off, so the Wi-Fi rows are there but locked.
        assertFalse(row(filter, 5).enabled);

        toggle(filter, 1, true);
        assertTrue(row(filter, 5).enabled);
        assertTrue(((AutoUpdateSettings) row(filter, 7)).checked);
        // MAC matching turns SSID matching off.
        toggle(filter, 5, true);
        assertTrue(filter.macMatching);
        assertFalse(((AutoUpdateSettings) row(filter, 7)).checked);

        // Save stores the switches on the worker (every key is "" here, so the last one written,
        // SSID matching, is what the file keeps) and rebuilds the rows.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save)));
        drain(filter.executor);
        assertFalse(prefs.getBoolean("", true));
        assertTrue(filter.matchingActive);

        // The settings row shows its rules section; a typed SSID and MAC become rules.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        int position = filter.items.indexOf(row(filter, 6));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        MacFilterViewHolder holder = (MacFilterViewHolder) list.findViewHolderForAdapterPosition(position);
        assertEquals(View.VISIBLE, holder.detailsView.getVisibility());
        holder.macInput.setText(" aa:bb:cc:dd:ee:ff ");
        holder.ssidInput.setText("home");
        holder.addButton.performClick();
        assertEquals(Set.of("AA:BB:CC:DD:EE:FF"), filter.macRules);
        assertTrue(filter.ssidRules.contains("home"));
        assertEquals("home", filter.nameOverrides.get("AA:BB:CC:DD:EE:FF"));
        assertTrue(holder.rulesView.getText().toString().endsWith(
                activity.getString(R.string.mac_rule_with_name, "AA:BB:CC:DD:EE:FF", "home")));
    }
}
