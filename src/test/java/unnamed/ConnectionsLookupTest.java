package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConnectionsLookupTest {

    @Test
    public void ipLookupResultFillsTheDetailFieldsUnlessTheActivityIsFinishing() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        TextView remote = new TextView(activity);
        TextView region = new TextView(activity);
        TextView operator = new TextView(activity);
        remote.setText("203.0.113.7");
        FetchCallback callback = new FetchCallback(remote, activity, "203.0.113.7", region, operator);

        new IpInfoDelivery(callback, new IpInfo("AS64500", "Example Net", "Lisbon"), (byte) 0).run();
        assertEquals("Lisbon", region.getText().toString());
        assertEquals("Example Net", operator.getText().toString());
        assertEquals("203.0.113.7 (AS64500)", remote.getText().toString());

        // A result that arrives after the page started closing changes nothing.
        activity.finish();
        new IpInfoDelivery(callback, new IpInfo("AS1", "Other", "Porto"), (byte) 0).run();
        assertEquals("Lisbon", region.getText().toString());
    }

    @Test
    public void processNamesResolveToPackagesAndQueuedCallbacksRunAfterTheLoad() {
        AppInfoProvider provider = AppInfoProvider.getInstance(RuntimeEnvironment.getApplication());
        assertNull(provider.resolvePackageName(""));
        assertEquals("com.example.app", provider.resolvePackageName("com.example.app:push"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setPackagesForUid(10123, "com.example.byuid");
        assertEquals("com.example.byuid", provider.resolvePackageName("10123"));

        List<String> ran = new ArrayList<>();
        provider.pendingCallbacks.add(() -> ran.add("first"));
        provider.pendingCallbacks.add(() -> ran.add("second"));
        new ProviderLoadTask(provider, (byte) 8).run();
        assertTrue(provider.loaded);
        assertTrue(provider.pendingCallbacks.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("first", "second"), ran);
    }
}
