package com.github.lanvadex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.github.lanvadex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BehindGate;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BehindGate {

    @Test
    public void firstRunShowsTheThreePageGuide() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.guideController);
        assertNull(activity.navigator);
        assertEquals(3, activity.guideController.pager.getAdapter().getItemCount());
        assertNotNull(activity.findViewById(R.id.btn_next));
        assertNotNull(activity.findViewById(R.id.btn_skip));
    }

    @Test
    public void afterTheGuideTheMainScreenStopsAtTheOverviewsHiddenChartColour() {
        // The guide flag read as false takes the main-layout branch; the overview's trend chart
        // then parses its colour from a hidden string, which is "" here.
        prefs.edit().putBoolean("", false).commit();
        prefs.frozen = true;
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(MainActivity.class).setup());
    }
}
