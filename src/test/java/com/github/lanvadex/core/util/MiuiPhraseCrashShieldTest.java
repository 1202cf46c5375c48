package com.github.lanvadex.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MiuiPhraseCrashShieldTest {
    private static Instrumentation threadInstrumentation() throws Exception {
        Class<?> threadClass = Class.forName("android.app.ActivityThread");
        Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
        Field field = threadClass.getDeclaredField("mInstrumentation");
        field.setAccessible(true);
        return (Instrumentation) field.get(thread);
    }

    @Test
    public void installKeepsTheInstrumentationOnThisPlatform() throws Exception {
        Instrumentation before = threadInstrumentation();
        MiuiPhraseCrashShield.install();
        assertSame(before, threadInstrumentation());
        assertFalse(before instanceof MiuiPhraseCrashShield.SafeInstrumentation);
        // Not taken for the device it targets, so no swap was attempted and none failed.
        assertFalse(ShadowLog.getLogs().stream().anyMatch(item -> item.throwable != null));
    }

    @Test
    public void failedSwapOnAMatchingDeviceIsLoggedAndChangesNothing() throws Exception {
        // The device names it compares with are hidden (""), so an empty manufacturer passes the
        // device check; the thread class it then loads by its hidden name is not found.
        ShadowBuild.setManufacturer("");
        Instrumentation before = threadInstrumentation();
        MiuiPhraseCrashShield.install();
        assertSame(before, threadInstrumentation());
        assertTrue(ShadowLog.getLogs().stream()
                .anyMatch(item -> item.type == Log.WARN && item.throwable instanceof ClassNotFoundException));
    }

    @Test
    public void startFailsWhenTheWrappedMethodIsNotFound() {
        final int[] baseCalls = {0};
        Instrumentation base = new Instrumentation() {
            @Override
            public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
                    Activity target, Intent intent, int requestCode, Bundle options) {
                baseCalls[0]++;
                return null;
            }
        };
        MiuiPhraseCrashShield.SafeInstrumentation wrapper = new MiuiPhraseCrashShield.SafeInstrumentation(base);
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setComponent(new ComponentName("a.b", "a.b.C"));
        // The method name it looks for is hidden (""), so no Instrumentation method matches.
        RuntimeException error = assertThrows(RuntimeException.class,
                () -> wrapper.execStartActivity(context, null, null, (Activity) null, intent, 0, null));
        assertEquals(RuntimeException.class, error.getClass());
        assertTrue(error.getCause() instanceof NoSuchMethodException);
        assertEquals(0, baseCalls[0]);
    }

    @Test
    public void onlyIntentsForTheHiddenComponentMatch() {
        assertFalse(MiuiPhraseCrashShield.matchesPhraseIntent(null));
        assertFalse(MiuiPhraseCrashShield.matchesPhraseIntent(new Intent("a.b.ACTION")));
        assertFalse(MiuiPhraseCrashShield.matchesPhraseIntent(new Intent().setComponent(new ComponentName("a.b", "a.b.C"))));
        // The hidden package and class names are "" here.
        assertTrue(MiuiPhraseCrashShield.matchesPhraseIntent(new Intent().setComponent(new ComponentName("", ""))));
    }
}
