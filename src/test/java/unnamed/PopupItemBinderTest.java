package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PopupItemBinderTest {
    @Test
    public void bindShowsTheTitleHidesTheIconAndEnablesTheRow() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout row = new LinearLayout(context);
        TextView text = new TextView(context);
        text.setId(R.id.popup_menu_item_text);
        ImageView icon = new ImageView(context);
        icon.setId(R.id.popup_menu_item_end_icon);
        row.addView(text);
        row.addView(icon);
        // Left over from an earlier bind of a disabled row with an icon.
        row.setEnabled(false);
        row.setAlpha(0.5f);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {
        };

        new PopupItemBinder((byte) 0).bind(holder, new PopupMenuItem("Import"));

        assertEquals("Import", text.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());
        assertTrue(text.isEnabled());
        assertTrue(row.isEnabled());
        assertEquals(1.0f, row.getAlpha(), 0.0f);
    }
}
