package com.github.lanvadex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.service.quicksettings.Tile;

import com.github.lanvadex.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.BehindGate;
import unnamed.CacheEntry;

/** The tile's jobs from the service's own callbacks; the root shell and the core's API are hidden. */
@RunWith(RobolectricTestRunner.class)
public class TileJobsTest extends BehindGate {

    private SurfingTileService service;

    private SurfingTileService service(int tileState) {
        if (service != null) service.executor.shutdownNow();
        service = Robolectric.buildService(SurfingTileService.class).create().get();
        service.getQsTile().setState(tileState);
        return service;
    }

    /** Waits for the service's pool, then runs the main thread's tasks; gives the labels the tile showed. */
    private List<String> settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) service.executor;
        List<String> labels = new ArrayList<>();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // a job handed to a thread that is just starting is not counted yet: idle must last 100 ms
        for (int i = 0, quiet = 0; i < 500 && quiet < 5; i++) {
            if (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) {
                quiet = 0;
                Thread.sleep(10);
            } else if (!main.isIdle()) {
                quiet = 0;
                main.runOneTask();
                CharSequence label = service.getQsTile().getLabel();
                if (label != null && (labels.isEmpty() || !labels.get(labels.size() - 1).equals(label.toString())))
                    labels.add(label.toString());
            } else {
                quiet++;
                Thread.sleep(20);
            }
        }
        return labels;
    }

    @After
    public void stopService() {
        if (service != null) service.executor.shutdownNow();
        SurfingTileService.connections.clear();
    }

    @Test
    public void tapStartsAnInactiveTileAndStopsAnActiveOneThroughTheHiddenRootShell() throws Exception {
        String noRoot = app.getString(R.string.no_root_toast);
        // inactive: the start command cannot run, so the tile tells there is no root
        service(Tile.STATE_INACTIVE).onClick();
        assertEquals(List.of(noRoot), settle());
        assertTrue(service.disabled);
        assertEquals(Tile.STATE_INACTIVE, service.getQsTile().getState());
        Intent failure = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(app.getPackageName(), failure.getPackage());
        // active, single taps (no double-tap wait): the tile shows off first, then the stop
        // command fails the same way
        service(Tile.STATE_ACTIVE).onClick();
        assertEquals(List.of(app.getString(R.string.surfing_off_label), noRoot), settle());
        assertTrue(service.disabled);
    }

    @Test
    public void doubleTapCancelsTheSingleTapAndItsNodeSwitchStopsWithoutTheCoresAnswer() throws Exception {
        prefs.edit().putBoolean("", true).commit();
        service(Tile.STATE_ACTIVE).onClick();
        // the second tap lands 100 ms after the first
        service.lastClickTime = System.currentTimeMillis() - 100;
        service.onClick();
        // the pending single tap is gone, and the switch job found no running core: nothing changed
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertEquals(List.of(), settle());
        assertFalse(service.disabled);
        // a lone tap (the last one 10 s ago) acts once the double-tap window has passed: it stops
        // the core (no root here)
        service.lastClickTime = System.currentTimeMillis() - 10_000;
        service.onClick();
        assertEquals(List.of(), settle());
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        assertEquals(List.of(app.getString(R.string.surfing_off_label), app.getString(R.string.no_root_toast)), settle());
    }

    @Test
    public void startCommandBuzzesAndStartsTheCoreOtherIntentsQueueNothing() throws Exception {
        service(Tile.STATE_INACTIVE);
        // no intent, or an action other than the hidden ones (""): no job
        service.onStartCommand(null, 0, 1);
        service.onStartCommand(new Intent("other"), 0, 2);
        assertEquals(List.of(), settle());
        assertFalse(service.disabled);
        // every hidden action is "", so the first one matches: the manual start, with a 50 ms
        // buzz, whose command fails without root
        service.onStartCommand(new Intent(""), 0, 3);
        assertEquals(List.of(app.getString(R.string.no_root_toast)), settle());
        assertTrue(service.disabled);
        assertEquals(50L, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void showingTheTileRefreshesItAsOffWhenTheCoreDoesNotAnswerAndKeepsTheCache() throws Exception {
        CacheEntry entry = new CacheEntry(1L, 2L, 3L);
        SurfingTileService.connections.put("id", entry);
        // creating the service restores the cache from its file (a hidden name: the files folder
        // itself, which cannot be read); showing the tile closes idle connections and asks the core
        // for its state, neither of which gets an answer
        service(Tile.STATE_ACTIVE).onStartListening();
        assertEquals(List.of(app.getString(R.string.surfing_off_label)), settle());
        assertEquals(Tile.STATE_INACTIVE, service.getQsTile().getState());
        assertSame(entry, SurfingTileService.connections.get("id"));
        assertEquals(1, SurfingTileService.connections.size());
        assertEquals(2L, entry.download);
    }
}
