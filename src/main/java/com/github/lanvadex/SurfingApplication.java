/*
 * Starts the app in a fixed order. It first gives NativeStrings the APK path and asset manager and
 * loads its key, then runs NativeGate.init, and it does the rest only when that leaves
 * fallbackActive false. In the main process, whose name equals the package name, it builds a
 * RealImageLoader through ImageLoaderBuilder, wraps it in a PrebuiltLoaderFactory and tries to
 * install that in the shared reference SingletonImageLoaderSlot.reference, then starts a background
 * thread. Any other process gets its own WebView data directory suffix instead. NativeGate's static
 * initializer takes its library name from NativeStrings.getString, so it resolves only because the
 * key is loaded first here.
 */
package com.github.lanvadex;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.webkit.WebView;

import coil3.Extras;
import coil3.decode.BitmapFactoryDecoder;
import coil3.decode.ExifOrientationStrategy;
import coil3.decode.StaticImageDecoder;
import coil3.request.ImageRequests_androidKt;
import coil3.transition.CrossfadeTransition;

import com.github.lanvadex.core.util.MiuiPhraseCrashShield;
import com.github.lanvadex.nativeutil.NativeGate;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.sync.SemaphoreKt;

import unnamed.Logger2;
import unnamed.PrefsProvider;
import unnamed.ShellRunner;
import unnamed.SingletonImageLoaderKt;
import unnamed.Collections_jvmCommonKt;
import unnamed.RealImageLoader;
import unnamed.PrebuiltLoaderFactory;
import unnamed.ComponentListLambda;
import unnamed.ApplicationStartupTask;
import unnamed.CoilComponentRegistry;
import unnamed.ImageLoaderBuilder;
import unnamed.PreconditionsKt;
import unnamed.SingletonImageLoaderSlot;
import unnamed.DefaultSingletonImageLoaderFactory;

public class SurfingApplication extends Application {

    public static final int ZERO;

    static {
        ZERO = 0;
        // The results are discarded, and assets is normally still null while the class
        // initializes, so these calls return an empty string and cache nothing unless the key was
        // loaded earlier.
        NativeStrings.getString(1235095597405879386L);
        NativeStrings.getString(2246119153083636210L);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        final String packageCodePath = getPackageCodePath();
        // The first non-null path wins, and a path set earlier is never overwritten here.
        if (packageCodePath != null && NativeStrings.packagePath == null) {
            NativeStrings.packagePath = packageCodePath;
        }
        if (NativeStrings.assets == null) {
            final Context appContext = this.getApplicationContext();
            // If getApplicationContext returns null, the application object itself supplies the
            // assets.
            NativeStrings.assets = (appContext != null ? appContext : this).getAssets();
        }
        // The boolean result is ignored; a failed load only means later getString calls return an
        // empty string.
        NativeStrings.loadKeyFromAssets();

        NativeGate.init(getPackageCodePath());

        // When the native check failed or could not run, this whole block is skipped, so
        // preferences, the notification channel and the per-process setup never happen.
        if (!NativeGate.fallbackActive.get()) {
            PrefsProvider.init(this);
            final NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                final String channelName = this.getString(R.string.notification_channel_name);
                final String channelId = NativeStrings.getString(8106426841721301551L);
                // The channel ID comes from getString, while the visible name comes from
                // resources; IMPORTANCE_HIGH together with enableLights fixes how the channel
                // alerts.
                final NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                notificationManager.createNotificationChannel(channel);
                NativeStrings.getString(-8734061031516373633L);
                NativeStrings.getString(-1907270605192611927L);
                final int level = Logger2.level;
            }
            final String processName = Application.getProcessName();
            // Objects.equals tolerates a null process name, and a null name sends control to the
            // other branch.
            if (Objects.equals(getPackageName(), processName)) {
                final ImageLoaderBuilder builder = new ImageLoaderBuilder(this, (byte) 15);
                // Only addedComponents receives entries, three ComponentListLambda wrappers; the
                // first four lists reach CoilComponentRegistry empty.
                final ArrayList firstComponents = new ArrayList<>();
                final ArrayList secondComponents = new ArrayList<>();
                final ArrayList thirdComponents = new ArrayList<>();
                final ArrayList fourthComponents = new ArrayList<>();
                final ArrayList addedComponents = new ArrayList<>();
                final StaticImageDecoder.Factory firstEntry = new StaticImageDecoder.Factory();
                addedComponents.add(new ComponentListLambda(firstEntry, (byte) 0));
                final BitmapFactoryDecoder.Factory secondEntry = new BitmapFactoryDecoder.Factory();
                addedComponents.add(new ComponentListLambda(secondEntry, (byte) 0));
                final BitmapFactoryDecoder.Factory thirdEntry = new BitmapFactoryDecoder.Factory(SemaphoreKt.Semaphore(4, 0), ExifOrientationStrategy.RESPECT_PERFORMANCE);
                addedComponents.add(new ComponentListLambda(thirdEntry, (byte) 0));
                builder.components = new CoilComponentRegistry(Collections_jvmCommonKt.toImmutableList(firstComponents), Collections_jvmCommonKt.toImmutableList(secondComponents), Collections_jvmCommonKt.toImmutableList(thirdComponents),
                        Collections_jvmCommonKt.toImmutableList(fourthComponents), Collections_jvmCommonKt.toImmutableList(addedComponents));
                final Extras.Key firstKey = ImageRequests_androidKt.getTransitionFactory(Extras.Key.Companion);
                final Extras.Key secondKey = ImageRequests_androidKt.getTransitionFactory(Extras.Key.Companion);
                // The CrossfadeTransition.Factory built with 200 is stored in builder.extras under
                // the transitionFactory key before builder.build() builds the RealImageLoader.
                final CrossfadeTransition.Factory limitValue = new CrossfadeTransition.Factory(200);
                final Extras.Builder keyedValues = (Extras.Builder) builder.extras;
                final Extras.Key key = ImageRequests_androidKt.getTransitionFactory(Extras.Key.Companion);
                keyedValues.set(key, limitValue);
                final RealImageLoader imageLoader = builder.build();
                final PrebuiltLoaderFactory factory = new PrebuiltLoaderFactory(imageLoader);
                // Install the singleton image loader factory unless a loader already exists
                final AtomicReference reference = SingletonImageLoaderSlot.reference;
                final Object current = reference.get();
                // If the reference already holds a RealImageLoader whose values contain
                // SingletonImageLoaderKt.defaultSingletonImageLoaderKey, PreconditionsKt.error gets
                // the message and onCreate returns, which also skips the crash shield and the
                // thread. A RealImageLoader without that entry is left in place and nothing new is
                // installed.
                if (current instanceof RealImageLoader) {
                    final RealImageLoader existing = (RealImageLoader) current;
                    final DefaultSingletonImageLoaderFactory firstMarker = SingletonImageLoaderKt.defaultSingletonImageLoaderFactory;
                    final Extras existingValues = existing.options.defaults.extras;
                    final Extras.Key marker = SingletonImageLoaderKt.defaultSingletonImageLoaderKey;
                    if (existingValues.get(marker) != null) {
                        PreconditionsKt.error("The singleton image loader has already been created. This indicates that 'setSafe' is being called after the first 'get' call. Ensure that 'setSafe' is called before any Coil API usages (e.g. `load`, `AsyncImage`, `rememberAsyncImagePainter`, etc.).");
                        return;
                    }
                } else {
                    // The loop retries while the swap fails but the slot still holds the value
                    // read earlier; it stops once some other thread has changed the slot, and that
                    // thread's value is kept.
                    while (!reference.compareAndSet(current, factory) && reference.get() == current) {
                    }
                }
                MiuiPhraseCrashShield.install();
                final Boolean cachedState = ShellRunner.cachedAvailable;
                new Thread(new ApplicationStartupTask((byte) 5)).start();
            } else {
                try {
                    // WebView does not allow processes to share one data directory, so each
                    // non-main process uses its own name as the suffix, or a getString value when
                    // the name is null.
                    WebView.setDataDirectorySuffix(processName == null ? NativeStrings.getString(7295489703377695464L) : processName);
                    NativeStrings.getString(-5884449463697865188L);
                    NativeStrings.getString(1991493414143338760L);
                    final int level = Logger2.level;
                } catch (final Throwable e) {
                    Logger2.error(NativeStrings.getString(3018938047989031048L), NativeStrings.getString(-8086145833012613675L), e);
                }
            }
        }

    }
}
