package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.ui.ExtraActivity;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The subscriptions page (17): its rows and what they do. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionRowsTest extends BehindGate {

    @Test
    public void addedSubscriptionGetsARowThatEditsTogglesAndDeletes() {
        Intent intent = new Intent(app, ExtraActivity.class).putExtra("", ExtraActivity.PAGE_SUBSCRIPTIONS);
        ExtraActivity activity = Robolectric.buildActivity(ExtraActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Nothing stored reads back (the JSON names are hidden), so only the add row shows; it
        // opens the empty form, whose save shows the new row, then stops at the store.
        AddSubscriptionHolder add = (AddSubscriptionHolder) holder(list, 0);
        assertEquals(activity.getString(R.string.add_subscription), add.titleView.getText().toString());
        add.titleView.performClick();
        assertThrows(IllegalArgumentException.class, () -> fillSubscriptionForm(ShadowDialog.getLatestDialog(), "home", "https://example.org/sub"));
        ViewHolderTask row = (ViewHolderTask) holder(list, 0);
        assertEquals("home", row.subNameView.getText().toString());
        assertEquals("https://example.org/sub", row.urlView.getText().toString());
        assertEquals(AddSubscriptionHolder.class, holder(list, 1).getClass());

        // Addresses are not shown: the address fades out, then leaves the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, row.urlView.getVisibility());

        // A tap opens the form filled from the subscription.
        Dialog before = ShadowDialog.getLatestDialog();
        row.itemView.performClick();
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertEquals("home", fields(ShadowDialog.getLatestDialog()).get(0).getText().toString());

        // A long press turns it off and the delete button removes it, each refused for the last
        // one in use.
        row.itemView.performLongClick();
        assertEquals(activity.getString(R.string.sub_disable_all_error), ShadowToast.getTextOfLatestToast());
        row.deleteButton.performClick();
        assertEquals(activity.getString(R.string.sub_disable_all_error1), ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    private static List<TextInputEditText> fields(Dialog form) {
        List<View> views = new ArrayList<>();
        collect(form.findViewById(android.R.id.content), views);
        List<TextInputEditText> fields = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextInputEditText) {
                fields.add((TextInputEditText) view);
            }
        }
        return fields;
    }
}
