package com.github.lanvadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.robolectric.RuntimeEnvironment;

import com.github.lanvadex.nativeutil.NativeGate;

import coil3.Extras;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequests_androidKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.RealImageLoader;

@RunWith(RobolectricTestRunner.class)
public class SurfingApplicationTest {

    @After
    public void closeGate() {
        NativeGate.ready = false;
        NativeGate.fallbackActive.set(true);
        SingletonImageLoader.reset();
    }

    private static List<NotificationChannel> channels(SurfingApplication app) {
        return app.getSystemService(NotificationManager.class).getNotificationChannels();
    }

    @Test
    public void withoutTheNativeLibraryTheAppStaysInFallbackAndSkipsSetup() {
        SurfingApplication app = (SurfingApplication) RuntimeEnvironment.getApplication();
        assertTrue(NativeGate.ready);
        assertTrue(NativeGate.fallbackActive.get());
        assertTrue(channels(app).isEmpty());
        // no image loader factory was installed: Coil still makes its default loader
        assertFalse(SingletonImageLoader.get(app) instanceof RealImageLoader);
    }

    @Test
    public void behindTheGateTheAppSetsUpChannelAndImageLoader() {
        SurfingApplication app = (SurfingApplication) RuntimeEnvironment.getApplication();
        NativeGate.ready = true;
        NativeGate.fallbackActive.set(false);
        app.onCreate();

        List<NotificationChannel> channels = channels(app);
        assertEquals(1, channels.size());
        assertEquals(app.getString(R.string.notification_channel_name), channels.get(0).getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channels.get(0).getImportance());
        assertTrue(channels.get(0).shouldShowLights());

        ImageLoader loader = SingletonImageLoader.get(app);
        assertTrue(loader instanceof RealImageLoader);
        assertTrue(((RealImageLoader) loader).options.defaults.extras.get(ImageRequests_androidKt.getTransitionFactory(Extras.Key.Companion)) != null);
        Object transition = loader.getDefaults().getExtras().get(ImageRequests_androidKt.getTransitionFactory(Extras.Key.Companion));
        assertTrue(transition instanceof coil3.transition.Transition.Factory);
        // the three decoders the Application adds come before Coil's own
        assertTrue(loader.getComponents().getDecoderFactories().get(0) instanceof coil3.decode.StaticImageDecoder.Factory);
        assertTrue(loader.getComponents().getDecoderFactories().get(2) instanceof coil3.decode.BitmapFactoryDecoder.Factory);
        assertSame(loader, SingletonImageLoader.get(app));
    }

    @Test
    public void aSecondSetupLeavesAnInstalledLoaderInPlace() {
        SurfingApplication app = (SurfingApplication) RuntimeEnvironment.getApplication();
        NativeGate.ready = true;
        NativeGate.fallbackActive.set(false);
        app.onCreate();
        ImageLoader first = SingletonImageLoader.get(app);
        app.onCreate();
        assertSame(first, SingletonImageLoader.get(app));
    }
}
