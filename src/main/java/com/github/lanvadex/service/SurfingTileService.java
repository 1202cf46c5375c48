/*
 * Runs a Quick Settings tile that starts or stops a connection by running one shell command, then
 * reports the outcome through tile updates and broadcasts limited to this app's package. Lifecycle
 * callbacks queue numbered TileAction jobs on a four-thread pool. onClick either toggles at once
 * or, when a preference is set, tells single taps from double taps with a delayed main-thread
 * post. connect and fetchStatus run the command through ShellRunner and set the volatile stopped
 * and disabled flags, which later taps check before doing anything. Connection records sit in a
 * static map that saveConnections writes out as JSON.
 */
package com.github.lanvadex.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Icon;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.github.lanvadex.nativeutil.NativeGate;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.data.ConnActivityItem;
import com.github.lanvadex.data.ConnActivityStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.Appenders;
import unnamed.CacheEntry;
import unnamed.Logger2;
import unnamed.ProxyLatencyTester;
import unnamed.ParseAndStringUtils;
import unnamed.PrefsProvider;
import unnamed.ConfigResolverCompanion;
import unnamed.ConfigResolver;
import unnamed.TileAction;
import unnamed.ShowStateTask;
import unnamed.ShellRunner;
import unnamed.TileUpdater;
import unnamed.ProcessResult;
import unnamed.NetworkInfo2;
import unnamed.JsonParser;
import unnamed.BackgroundTask5;
import unnamed.StorageUtils;

public class SurfingTileService extends TileService {

    /**
     * Double-tap window in milliseconds. It is both the largest gap between taps that counts as a
     * double tap and the delay before a single tap's action runs, so a lone tap acts 600 ms after
     * it lands.
     */
    private static final long MIN_CLICK_INTERVAL = 600;

    /**
     * Static, so every instance of the service shares it; being a ConcurrentHashMap,
     * saveConnections can iterate it from a pool thread without ConcurrentModificationException.
     */
    public static final ConcurrentHashMap connections;
    static {
        NativeStrings.getString(-1797255414097113011L);
        NativeStrings.getString(8003829189396169962L);
        NativeStrings.getString(-6201417543147701379L);
        NativeStrings.getString(1382975928588145850L);
        NativeStrings.getString(5929406201902309363L);
        NativeStrings.getString(6423047912892196970L);
        NativeStrings.getString(-1427241749258412735L);
        NativeStrings.getString(-440627773635007246L);
        NativeStrings.getString(1236426352206725107L);
        NativeStrings.getString(-737556640452410568L);
        NativeStrings.getString(-861466461135184189L);
        NativeStrings.getString(4918483764406133189L);
        NativeStrings.getString(-8528496370998640273L);
        NativeStrings.getString(8693258487515727866L);
        connections = new ConcurrentHashMap<>();
    }
    /**
     * Shell commands and TileAction jobs run on these four threads, off the main thread; jobs
     * queued by different callbacks may run at the same time, so no order between them is
     * guaranteed.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4);
    /**
     * Tile-facing runnables (TileAction UI jobs, TileUpdater) are posted here so pool threads
     * never touch the tile directly.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Assigned in onCreate only when the native gate is off; it stays null otherwise, which is why
     * updateUsage returns early on null.
     */
    public SharedPreferences prefs;
    /**
     * Wall-clock time of the last counted tap; 0 means no tap yet, and onClick then records the
     * current tap.
     */
    public long lastClickTime = 0;
    /**
     * Set when connect's command fails, cleared on success and in onStartListening; onClick
     * ignores taps while it is true. It is volatile because pool threads write it and the main
     * thread reads it.
     */
    public volatile boolean stopped = false;
    /**
     * Set only by fail and cleared in onStartListening; while true, taps are ignored.
     */
    public volatile boolean disabled = false;

    /**
     * One runnable kept in a field so removeCallbacks can cancel the very instance that
     * postDelayed queued.
     */
    public final TileAction delayedClick = new TileAction(this,(byte) 10);


    @Override
    public final IBinder onBind(Intent intent) {
        // If the base class throws while binding, the error is logged and null is returned, so the
        // bind yields no binder instead of crashing the service.
        try {
            return super.onBind(intent);
        } catch (RuntimeException e) {
            Logger2.log(NativeStrings.getString(8718897965631181706L), NativeStrings.getString(5771649060836576551L), e);
            return null;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // With the native gate's fallback active, every callback stops right after calling super,
        // and prefs is never assigned.
        if (NativeGate.fallbackActive.get()) return;
        prefs = PrefsProvider.getPreferences(this, NativeStrings.getString(2937481814878536242L));
        NativeStrings.getString(-3892402341770209089L);
        NativeStrings.getString(-5129031613200683470L);
        int level = Logger2.level;
        executor.execute(new TileAction(this, (byte) 7));
    }

    @Override
    public final void onDestroy() {
        mainHandler.removeCallbacks(delayedClick);
        // The pool's threads end once idle; a job that is still running or posted may queue
        // another, which then runs on a new thread.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) executor;
        pool.setKeepAliveTime(1L, TimeUnit.SECONDS);
        pool.allowCoreThreadTimeOut(true);
        super.onDestroy();
    }


    @Override
    public final void onStartListening() {
        super.onStartListening();
        if (NativeGate.fallbackActive.get()) return;
        ExecutorService storageExecutor = StorageUtils.EXECUTOR;
        Context applicationContext = getApplicationContext();
        // The task gets the application context rather than the service, so it does not hold a
        // reference to this service.
        StorageUtils.EXECUTOR.execute(new BackgroundTask5(applicationContext, (byte) 4));
        executor.execute(new TileAction(this,(byte) 0));
        // Each time the tile becomes visible, an earlier failure stops blocking taps and
        // ShellRunner's cached availability value is cleared.
        stopped = false;
        disabled = false;
        ShellRunner.cachedAvailable = null;
        NativeStrings.getString(3819210445036969416L);
        NativeStrings.getString(-5064266293791373090L);
        int level = Logger2.level;
        executor.execute(new TileAction(this,(byte) 8));
    }


    @Override
    public final void onClick() {
        super.onClick();
        // Taps do nothing while gated, after a failed connect, or after fail has run.
        if (NativeGate.fallbackActive.get() || stopped || disabled) return;

        Tile tile = getQsTile();
        // getQsTile can return null when the tile is not bound; the tap is then dropped.
        if (tile == null) return;
        NativeStrings.getString(-7169993478942702273L);
        NativeStrings.getString(7121300530628200355L);
        NativeStrings.getString(tile.getState() == Tile.STATE_ACTIVE ? -7349281169942178111L : -154543076549901301L);
        int level = Logger2.level;

        boolean autoConnect = prefs.getBoolean(NativeStrings.getString(-7642777903079373599L), false);
        // An inactive tile always toggles at once, so double-tap handling only applies while the
        // tile is active.
        if (tile.getState() == Tile.STATE_INACTIVE) {
            NativeStrings.getString(8753790518467339282L);
            NativeStrings.getString(2701449848986829560L);
            toggle();
            return;
        }
        if (autoConnect) {
            long now = System.currentTimeMillis();
            // Example: last tap at 10000 and a tap at 10400 gives diff 400, a double tap, which
            // cancels the pending single-tap action and queues job 9. A tap at 11000 after 10000
            // gives diff 1000, so it is recorded and delayedClick fires at 11600.
            long diff = now - lastClickTime;
            // A second tap within the interval cancels the pending single-tap action
            if (diff > 0 && diff < MIN_CLICK_INTERVAL) {
                NativeStrings.getString(2709458235502502720L);
                NativeStrings.getString(1607088526781275512L);
                NativeStrings.getString(-3499255093410118536L);
                mainHandler.removeCallbacks(delayedClick);
                executor.execute(new TileAction(this, (byte) 9));
                lastClickTime = now;
            } else {
                NativeStrings.getString(293377369440579434L);
                NativeStrings.getString(3777787191601868521L);
                // The else branch also covers diff of zero or below (same millisecond or a clock
                // moved back); then the stored time is kept unless no tap was recorded yet.
                if (diff >= MIN_CLICK_INTERVAL || lastClickTime == 0)
                    lastClickTime = now;
                mainHandler.postDelayed(delayedClick, MIN_CLICK_INTERVAL);
            }
        } else {
            NativeStrings.getString(5996086425924788590L);
            NativeStrings.getString(-419411252661884578L);
            toggle();
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (NativeGate.fallbackActive.get())
            return super.onStartCommand(intent, flags, startId);
        // A null intent or an unknown action queues nothing; three known actions map to jobs 11,
        // 12 and 13.
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals(NativeStrings.getString(-3129936216453182688L))) {
                    NativeStrings.getString(-5169389517539892515L);
                    NativeStrings.getString(-4502147968259630393L);
                    int level = Logger2.level;
                    executor.execute(new TileAction(this, (byte) 11));
                } else if (action.equals(NativeStrings.getString(-8752475711233607464L))) {
                    NativeStrings.getString(-9096110241987772114L);
                    NativeStrings.getString(3802211262618441567L);
                    int level = Logger2.level;
                    executor.execute(new TileAction(this, (byte) 12));
                } else if (action.equals(NativeStrings.getString(-1704773442042759181L))) {
                    NativeStrings.getString(-4897061988890783113L);
                    NativeStrings.getString(-5820972770496130342L);
                    int level = Logger2.level;
                    executor.execute(new TileAction(this, (byte) 13));
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Picks the direction from the tile state at call time: a missing or inactive tile passes true
     * to ShowStateTask, and any other state, unavailable included, passes false.
     */
    public final void toggle() {
        NativeStrings.getString(-2010697904263340257L);
        NativeStrings.getString(-3897558171246130823L);
        int level = Logger2.level;
        Tile tile = getQsTile();
        boolean shouldConnect = tile == null || tile.getState() == Tile.STATE_INACTIVE;
        executor.execute(new ShowStateTask(this, shouldConnect, (byte) 1));
    }

    /**
     * Posts job 2 to the main thread first, then builds a status command from the interface name
     * and prefix and runs it. runCommand returns a ProcessResult with an exit code, so this waits
     * for the command and belongs on the pool. A null result or exit code 9 calls fail, 0 counts a
     * use, and any other code posts job 3 and broadcasts.
     */
    public final void fetchStatus() {
        NativeStrings.getString(8885197607044171379L);
        NativeStrings.getString(-1626762766232055500L);
        int level = Logger2.level;
        mainHandler.post(new TileAction(this, (byte) 2));
        String iface = NetworkInfo2.getInterfaceName(this);
        // The whole script is one string in a one-element array.
        String[] cmd = new String[1];
        StringBuilder sb = new StringBuilder(NativeStrings.getString(-4336318253370842962L));
        Appenders.appendWith(-2486196422319017037L, iface, sb);
        ConfigResolverCompanion companion = ConfigResolver.Companion;
        sb.append(NetworkInfo2.getPrefix(false).concat(NativeStrings.getString(-7922957665418344560L)));
        sb.append(NativeStrings.getString(1310763172687073907L));
        sb.append(0);
        Appenders.appendPair(-8745518070290582963L, sb, -3026333770158055632L);
        cmd[0] = sb.append(NativeStrings.getString(-3667330014926618354L)).append(1).append(NativeStrings.getString(-2965016969529868056L)).toString();
        ProcessResult result = ShellRunner.runCommand(150L, cmd);
        if (result == null) { fail(); return; }
        if (result.exitCode == 9) { fail(); return; }
        if (result.exitCode == 0) {
            NativeStrings.getString(4715564204718318262L);
            NativeStrings.getString(1082124814683470483L);
            updateUsage();
        } else {
            NativeStrings.getString(-5834608328870446009L);
            NativeStrings.getString(1796986800293651914L);
            mainHandler.post(new TileAction(this, (byte) 3));
            sendAction( NativeStrings.getString(-6055918266363219851L));
        }
    }

    /**
     * Logs, then sets disabled so later taps are ignored until onStartListening clears it, posts
     * job 6 to the main thread and broadcasts the failure action.
     */
    public final void fail() {
        Logger2.log(NativeStrings.getString(-169113212647767223L), NativeStrings.getString(-7264721183277083661L), null);
        disabled = true;
        mainHandler.post(new TileAction(this, (byte) 6));
        sendAction( NativeStrings.getString(1011835934635175805L));
    }

    /**
     * Raises a stored counter by one and clears a boolean in a single edit; a stored 4 becomes 5,
     * and a missing key reads as 0 and becomes 1. apply writes in the background and does not
     * report errors.
     */
    public final void updateUsage() {
        if (prefs == null) return;
        long starts = prefs.getLong(NativeStrings.getString(-9070467803504688120L), 0) + 1;
        prefs.edit()
            .putBoolean(NativeStrings.getString(4430215296766138668L), false)
            .putLong(NativeStrings.getString(7463776138856320787L), starts)
            .apply();
        NativeStrings.getString(-1920478068214486651L);
        NativeStrings.getString(-7800709110240200685L);
        NativeStrings.getString(-6471928184991292340L);
        int level = Logger2.level;
    }


    /**
     * Builds one command string. A manual run adds extra segments, two of them carrying the
     * interface name, and both paths add the config info text and the prefix. The outcome then
     * sets the flags, the tile and a broadcast.
     */
    public final void connect(boolean manual) {
        String iface = NetworkInfo2.getInterfaceName(this);
        StringBuilder sb = new StringBuilder(NativeStrings.getString(-2768761480343270782L));
        sb.append(9);
        sb.append(NativeStrings.getString(-6149024455961157233L));
        if (manual) {
            ParseAndStringUtils.appendDecoded(-7477078516357275908L, iface, sb);
            Appenders.appendPair(-1550001631218242766L, sb, 2123252246204434959L);
            Appenders.appendPair(1249145446989225159L, sb, 2679270958674980930L);
            Appenders.appendPair(3198934525705063329L, sb, -9025983186151945698L);
            ParseAndStringUtils.appendDecoded(-2962398540178606284L, iface, sb);
            Appenders.appendPair(3859610943718155397L, sb, -2392595090540805909L);
            Appenders.appendPair(6377575679438272103L, sb, -7310579781741422314L);
            sb.append(NativeStrings.getString(-8874757899887595784L));
            sb.append(2);
            Appenders.appendPair(5179024596241319523L, sb, -3995097318969751062L);
        }
        Appenders.appendPair(5985765690131465405L, sb, 4057007937081164044L);
        Appenders.appendPair(-4621934425438133018L, sb, 5410870086512599327L);
        Appenders.appendPair(-4193506548452441299L, sb, 7620735455379145593L);
        Appenders.appendWith(8060424337158286552L, iface, sb);
        Appenders.appendPair(-2194143181848854451L, sb, -7770462852193980153L);
        sb.append(ConfigResolver.buildInfoText(this));
        sb.append(NativeStrings.getString(5500820758375963078L));
        sb.append(0);
        Appenders.appendPair(-3177736942739287514L, sb, 4683693336867815490L);
        Appenders.appendPair(4921618965073732449L, sb, -5102913822959117127L);
        sb.append(NativeStrings.getString(4911968274921568845L));
        sb.append(NetworkInfo2.getPrefix(false));
        Appenders.appendPair(-690544001724626025L, sb, -7700019089392847546L);
        String[] cmd = {sb.append(1).append(NativeStrings.getString(8567139432922572704L)).append(NativeStrings.getString(-6049610916058133688L)).toString()};
        NativeStrings.getString(8569691248034272507L);
        NativeStrings.getString(-5903638472224773005L);
        int level = Logger2.level;

        // A null result or exit code 9 goes to fail, the same as in fetchStatus.
        ProcessResult result = ShellRunner.runCommand(150L, cmd);
        if (result == null) { fail(); return; }
        if (result.exitCode == 9) { fail(); return; }
        if (result.exitCode == 0) {
            // Success clears stopped, counts a use, queues job 5, starts a latency task with the
            // application context and broadcasts an action that depends on manual.
            stopped = false;
            NativeStrings.getString(-70985445994284379L);
            NativeStrings.getString(-4084619224609931901L);
            updateUsage();
            executor.execute(new TileAction(this, (byte) 5));
            ExecutorService latencyExecutor = ProxyLatencyTester.EXECUTOR;
            Context applicationContext = getApplicationContext();
            ProxyLatencyTester.EXECUTOR.execute(new BackgroundTask5(applicationContext, (byte) 8));
            if (manual)
                sendAction( NativeStrings.getString(5637684974438282986L));
            else
                sendAction( NativeStrings.getString(4273097421629621447L));
        } else if (result.exitCode == 2 && manual) {
            // Exit code 2 on a manual run ends quietly, with no flag, tile or broadcast change;
            // without manual, code 2 falls through to the failure branch.
            NativeStrings.getString(-6963664385158928784L);
            NativeStrings.getString(-1414017578102603467L);
            return;
        } else {
            // Any other exit code marks the service stopped, which blocks taps until
            // onStartListening, posts job 1 and broadcasts a failure action that depends on
            // manual.
            stopped = true;
            Logger2.log(NativeStrings.getString(-9121282230240634714L), NativeStrings.getString(-3743259209584226063L), null);
            mainHandler.post(new TileAction(this, (byte) 1));
            sendAction(manual ? NativeStrings.getString(-5312061817650192289L) : NativeStrings.getString(4720105494492981460L));
        }
    }

    /**
     * Copies the map's entries into a list of records, wraps it in ConnActivityStorage and overwrites a file
     * in the files directory with the JSON as UTF-8. An empty map still writes a record with an
     * empty list. Any exception is logged and swallowed, so callers never learn that a write
     * failed.
     */
    public final void saveConnections() {
        try {
            ArrayList list = new ArrayList<>();
            // Iteration over a ConcurrentHashMap is weakly consistent: entries added or removed
            // meanwhile may or may not show up.
            connections.forEach((key, value) -> {
                CacheEntry entry = (CacheEntry) value;
                list.add(new ConnActivityItem((String) key, entry.timestamp, entry.upload, entry.download));
            });
            String json = JsonParser.instance.toJson(new ConnActivityStorage(list), ConnActivityStorage.class);
            File f = new File(getFilesDir(), NativeStrings.getString(7508214090167150721L));
            // FileOutputStream truncates an existing file, and try-with-resources closes the
            // stream even if the write throws.
            try (FileOutputStream fos = new FileOutputStream(f)) {
                fos.write(json.getBytes(StandardCharsets.UTF_8));
            }
            NativeStrings.getString(-5523484152275246605L);
            NativeStrings.getString(5730772785854922874L);
            connections.size();
            NativeStrings.getString(6825438590797099895L);
            int level = Logger2.level;
        } catch (Exception e) {
            Logger2.log(NativeStrings.getString(7456805075447473466L), NativeStrings.getString(7867380301985607662L), e);
        }
    }

    public final void sendAction(String action) {
        Intent i = new Intent(action);
        // Setting the package limits delivery to receivers inside this app.
        i.setPackage(getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendBroadcast(i);
    }

    /**
     * Posts a TileUpdater to the main thread, so any thread, pool workers included, can call it.
     */
    public final void updateTile(int state, String subtitle, Icon icon) {
        mainHandler.post(new TileUpdater(this, subtitle, state, icon));
    }

}
