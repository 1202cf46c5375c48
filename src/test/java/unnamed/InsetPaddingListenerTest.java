package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InsetPaddingListenerTest {

    private static WindowInsetsCompat navigationBar(int bottom) {
        return new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, bottom))
                .build();
    }

    @Test
    public void bottomPaddingClearsTheLargerOfInsetAndBaseByTheGap() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setPadding(3, 4, 5, 0);
        float density = view.getResources().getDisplayMetrics().density;
        int gap = Math.round(8 * density);
        InsetPaddingListener listener = new InsetPaddingListener(view, 8, 16);

        WindowInsetsCompat tall = navigationBar(48);
        assertSame(tall, listener.onApplyWindowInsets(view, tall));
        assertEquals(48 + gap, view.getPaddingBottom());
        assertEquals(3, view.getPaddingLeft());
        assertEquals(4, view.getPaddingTop());
        assertEquals(5, view.getPaddingRight());

        // An inset below the base padding leaves the base in force.
        listener.onApplyWindowInsets(view, navigationBar(10));
        assertEquals(16 + gap, view.getPaddingBottom());
    }
}
