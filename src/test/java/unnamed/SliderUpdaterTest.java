package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;

import com.github.lanvadex.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A slider row taking a value the user set: the row keeps it, its listener hears it and the value
 * text follows.
 */
@RunWith(RobolectricTestRunner.class)
public class SliderUpdaterTest {

    @Test
    public void newValueIsKeptReportedAndShown() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        SliderHolder holder = new SliderHolder(LayoutInflater.from(context).inflate(R.layout.item_setting_slider, null));
        SliderItem row = PreferenceItem.createFloatItem(201, "Blur", 50f);
        List<Float> heard = new ArrayList<>();
        row.listener = value -> {
            heard.add(value);
            row.label = (int) value + "%";
        };

        new SliderUpdater(holder, row).onValueChange(holder.slider, 72.6f, false);
        assertEquals(72.6f, row.value, 0f);
        assertEquals(List.of(72.6f), heard);
        // The listener's new label is what the row shows.
        assertEquals("72%", holder.valueView.getText().toString());

        row.listener = null;
        new SliderUpdater(holder, row).onValueChange(holder.slider, 30f, true);
        assertEquals(30f, row.value, 0f);
        assertEquals("72%", holder.valueView.getText().toString());
    }
}
