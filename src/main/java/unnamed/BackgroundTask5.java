/*
 * Runs one of several background jobs on a thread, picked by the mode byte given at construction,
 * and reads or writes shared state such as LocaleManager's instances and flags and the Logger2
 * level. Mode 0 moves the app's saved locales into the system locale service and then enables a
 * holder component, so later runs skip that work. Modes 1 to 7 show a message, run shell commands
 * to get a battery or storage exemption, or start a dialog on a one-thread pool. Any other mode
 * waits for a providers API, restarts eligible providers, waits for their measured values to
 * change, then schedules one BackgroundTask4 per proxy link.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.LocaleList;
import android.os.PowerManager;

import com.github.lanvadex.R;
import com.github.lanvadex.data.ClashProviderItem;
import com.github.lanvadex.data.ClashProvidersResponse;
import com.github.lanvadex.data.ProxyInfo;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundTask5 implements Runnable {

    /**
     * Selects the branch in run(); values 0 to 7 have their own cases and every other value, such
     * as 8, takes the default provider job.
     */
    public final byte mode;
    /**
     * Used by every branch; only modes 4 and 5 check it for null, so other modes assume a non-null
     * context.
     */
    public final Context context;

    public BackgroundTask5(Context context, byte mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        // Arrow cases never fall through, so exactly one branch runs per call.
        switch (mode) {
            case 0 -> {
                // Перенос сохранённых локалей приложения в системный сервис локалей (Android 13+).
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 33) {
                    ComponentName holderService = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is PackageManager's enabled state, so the migration runs only while
                    // the holder component has not yet been enabled by an earlier run.
                    if (context.getPackageManager().getComponentEnabledSetting(holderService) != 1) {
                        LocaleListWrapper appLocales;
                        if (sdk >= 33) {
                            Object localeService = null;
                            // Takes the locale service from the first live, weakly held manager
                            // that has a host context; cleared references and managers without one
                            // are skipped.
                            CompactSet managers = LocaleManager.instances;
                            CompactSetIterator it = new CompactSetIterator(managers);
                            while (it.hasNext()) {
                                LocaleManager manager = (LocaleManager) ((WeakReference) it.next()).get();
                                if (manager == null) {
                                    continue;
                                }
                                Context hostContext = ((LocaleManagerImpl) manager).hostContext;
                                if (hostContext != null) {
                                    localeService = hostContext.getSystemService("locale");
                                    break;
                                }
                            }
                            // With no such manager the app locales count as empty, which forces
                            // the saved locales to be written below.
                            if (localeService != null) {
                                appLocales = LocaleListWrapper.wrap(AlertControllerParams.getLocales(localeService));
                            } else {
                                appLocales = LocaleListWrapper.EMPTY;
                            }
                        } else {
                            appLocales = LocaleManager.appLocales;
                            if (appLocales == null) {
                                appLocales = LocaleListWrapper.EMPTY;
                            }
                        }
                        // Saved locales are copied to the system only when none are set there yet,
                        // so a user's existing choice is not overwritten.
                        if (appLocales.impl.localeList.isEmpty()) {
                            String savedLocales = InternalQueues.getSavedLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                AlertControllerParams.setLocales(systemService, LocaleList.forLanguageTags(savedLocales));
                            }
                        }
                        // Enabling the holder with flag 1 (don't kill the app) marks the migration
                        // done; it comes after the copy, so an exception in the copy leaves it to
                        // run again.
                        context.getPackageManager().setComponentEnabledSetting(holderService, 1, 1);
                    }
                }
                // Set on every mode 0 run, even below API 33 where nothing is migrated.
                LocaleManager.localesInitialized = true;
            }
            // Modes 1, 2 and 3 all show the same failed-to-get-Wi-Fi message.
            case 1 -> UiMessages.show(context, R.string.get_current_wifi_failed);
            case 2 -> UiMessages.show(context, R.string.get_current_wifi_failed);
            case 3 -> UiMessages.show(context, R.string.get_current_wifi_failed);
            case 4 -> {
                if (context != null) {
                    try {
                        // The service is cast to PowerManager; if the app is already exempt from
                        // battery optimizations the branch ends with no shell command.
                        PowerManager pm = (PowerManager) context.getSystemService(NativeStrings.getString(3354210413202811331L));
                        if (pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName())) {
                            return;
                        }
                    } catch (Exception e) {
                        // A failed check is only logged, and the command below still runs.
                        Logger2.log(NativeStrings.getString(5661920711057593394L), NativeStrings.getString(-5445239691051885892L) + e.getMessage(), null);
                    }
                    // The command wraps the text from StorageUtils.buildPackageString and has a 60
                    // limit; a null or failed result is left without a log here.
                    ProcessResult resD = ShellRunner.runCommand(60L,
                            NativeStrings.getString(-8484176375335140330L) + StorageUtils.buildPackageString(context)
                                    + NativeStrings.getString(-1233717737381208851L));
                    if (resD != null && !resD.isFailed()) {
                        NativeStrings.getString(4324702511628281552L);
                        NativeStrings.getString(-5337991147509566411L);
                        int level = Logger2.level;
                    }
                }
            }
            case 5 -> {
                // Если доступ ко всем файлам уже есть, ничего не делаем.
                boolean granted = false;
                // A null context counts as granted, so no command is built without a package name.
                if (context != null) {
                    try {
                        if (Build.VERSION.SDK_INT >= 30) {
                            granted = Environment.isExternalStorageManager();
                        } else if (context.checkSelfPermission(NativeStrings.getString(644953253084470606L)) == 0) {
                            granted = true;
                        }
                    } catch (Exception e) {
                        Logger2.log(NativeStrings.getString(2571246152877958439L), NativeStrings.getString(-7616406544974939307L) + e.getMessage(), null);
                    }
                } else {
                    granted = true;
                }
                if (granted) {
                    return;
                }

                // The command is a fixed prefix, a part that names the package twice on API 30+
                // and once below, and a fixed suffix.
                StringBuilder cmd = new StringBuilder(NativeStrings.getString(-2066218994118251543L));
                String pkgPart = "";
                if (context != null) {
                    String pkg = context.getPackageName();
                    if (Build.VERSION.SDK_INT >= 30) {
                        pkgPart = NativeStrings.getString(-8051364790280890559L) + pkg + NativeStrings.getString(3062094313833069328L) + pkg + NativeStrings.getString(-5135114259778560227L);
                    } else {
                        pkgPart = NativeStrings.getString(8722781745660248251L) + pkg + NativeStrings.getString(-2193837162922084002L);
                    }
                }
                ProcessResult result = ShellRunner.runCommand(60L,
                        cmd.append(pkgPart).append(NativeStrings.getString(3247679261963272858L)).toString());
                if (result != null && !result.isFailed()) {
                    NativeStrings.getString(-1242005305729667931L);
                    NativeStrings.getString(5739953037279634021L);
                    int level = Logger2.level;
                } else {
                    // On failure the log carries the exit code and output, or a fixed text when no
                    // result came back.
                    Logger2.log(NativeStrings.getString(-7779225347303793493L), NativeStrings.getString(-3850433871009676987L).concat(result != null ? result.exitCode + " " + result.output : NativeStrings.getString(-5461960247363551795L)), null);
                }
            }
            case 6 -> {
                // Режим 7 выполняется в отдельном однопоточном пуле.
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                // Zero core threads and at most one means the pool starts a single worker for the
                // queued mode 7 task, and that worker ends once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, queue).execute(new BackgroundTask5(context, (byte) 7));
            }
            // Mode 7 shows the dialog flow with DialogOptions of mode 1 and FlowBuilder's
            // defaults.
            case 7 -> FlowBuilder.show(context, new DialogOptions((byte) 1), FlowBuilder.DEFAULTS, false);
            default -> {
                // Ожидание ответа API (до 3 попыток), перезапрос провайдеров и планирование их прокси.
                String providersPath = NativeStrings.getString(6120441783058447334L);
                String subText = "";
                // A response is accepted only if it contains the marker text; each failed try is
                // followed by a 2000 ms sleep, so three misses cost about 6 s and leave subText
                // empty.
                for (int attempt = 0; attempt < 3; attempt++) {
                    String resp = NetworkInfo2.fetch(context, providersPath, false);
                    if (resp != null && resp.contains(NativeStrings.getString(7522759595295433105L))) {
                        subText = resp;
                        break;
                    }
                    try { Thread.sleep(2000); }
                    catch (InterruptedException e) {
                        Logger2.log(NativeStrings.getString(4103450567180781325L), NativeStrings.getString(-4446165962600325199L), e);
                        return;
                    }
                }
                if (!subText.isEmpty()) {
                    try {
                        ClashProvidersResponse root = (ClashProvidersResponse) TraceRecord.fromJson(ClashProvidersResponse.class, subText);
                        // A body that does not parse, or has no provider map, ends the job without
                        // a log.
                        if (root == null || root.getProviders() == null) return;
                        List<String> keys = new ArrayList<>();
                        // ProviderCollector in mode 0 fills keys from the provider map, and their
                        // order drives every later loop.
                        root.getProviders().forEach(new ProviderCollector(keys, (byte) 0));
                        if (keys.isEmpty()) {
                            NativeStrings.getString(-3314283252949502918L);
                            NativeStrings.getString(-8495739805437776418L);
                            int level = Logger2.level;
                            return;
                        }
                        NativeStrings.getString(-3361598462862735086L);
                        NativeStrings.getString(2462848429563786971L);
                        keys.size();
                        NativeStrings.getString(-6955008825022348654L);
                        keys.toString();
                        int level = Logger2.level;
                        // The saved map comes from preferences, with a default string when the
                        // entry is missing; a null result becomes an empty map, so every key is
                        // then eligible.
                        Map savedOrder = (Map) TraceRecord.fromJsonType(
                                PrefsProvider.get(context, NativeStrings.getString(-6377984241126639373L))
                                        .getString(NativeStrings.getString(3719597986827878964L), NativeStrings.getString(8681891273028976948L)),
                                TraceRecord.getIcuMapType());
                        Map latOrder = savedOrder == null ? new HashMap<>() : savedOrder;
                        Map<String, String> resultMap = new HashMap<>();
                        List<String> restarted = new ArrayList<>();
                        for (String key : keys) {
                            // A key is restarted when the map lacks it or maps it to TRUE; a FALSE
                            // or other value skips the restart, but the key is still fetched in
                            // the proxy loop below.
                            if (!latOrder.containsKey(key) || Boolean.TRUE.equals(latOrder.get(key))) {
                                // The value measured before the restart is the baseline that the
                                // wait loop compares against.
                                resultMap.put(key, ProxyLatencyTester.measure(context, key));
                                boolean restartOk;
                                try {
                                    String encoded = Uri.encode(key);
                                    String url = NativeStrings.getString(7760692891828957373L) + encoded;
                                    String body = NativeStrings.getString(-704395544897796886L);
                                    int flags = NetworkInfo2.flags;
                                    // Only a 2xx status counts as a restart; any other code, or an
                                    // exception, leaves the key out of restarted.
                                    int code = NetworkInfo2.request(context, url, NativeStrings.getString(2363662716579510892L), body).code;
                                    restartOk = code >= 200 && code < 300;
                                } catch (Exception e) {
                                    Logger2.log(NativeStrings.getString(2938693722172138795L), NativeStrings.getString(6385618858954625652L), e);
                                    restartOk = false;
                                }
                                NativeStrings.getString(-8765850517920838704L);
                                NativeStrings.getString(-6771330834697304765L);
                                NativeStrings.getString(-6007061512149372059L);
                                if (restartOk) {
                                    NativeStrings.getString(8882739349825511658L);
                                    restarted.add(key);
                                    continue;
                                }
                                NativeStrings.getString(4719867254694249293L);
                            } else {
                                NativeStrings.getString(-2069614228688671880L);
                                NativeStrings.getString(-820770565574679567L);
                                NativeStrings.getString(4461269744921943258L);
                            }
                        }
                        if (!restarted.isEmpty()) {
                            NativeStrings.getString(3160115496936088660L);
                            NativeStrings.getString(4892462303791571449L);
                            restarted.size();
                            NativeStrings.getString(5433145098246137273L);
                            // Ждём (до 10 раз), пока значения всех перезапрошенных провайдеров не изменятся.
                            outer:
                            for (int retry = 0; retry < 10; retry++) {
                                // Up to 10 rounds of 2000 ms (about 20 s) wait for every restarted
                                // key's value to change; an interrupt here reaches the outer catch
                                // and stops the rest of the job.
                                Thread.sleep(2000);
                                for (String key : restarted) {
                                    // One key whose value still equals its baseline starts another
                                    // round; the break below runs only when all of them have
                                    // changed.
                                    if (ProxyLatencyTester.measure(context, key).equals(resultMap.get(key))) {
                                        NativeStrings.getString(6346952498963314140L);
                                        NativeStrings.getString(-5788573268846885966L);
                                        NativeStrings.getString(-6460775497726257316L);
                                        continue outer;
                                    }
                                }
                                NativeStrings.getString(1605480431650445139L);
                                NativeStrings.getString(4146315440622277432L);
                                break;
                            }
                        }
                        ArrayList<ProxyTask> proxyTasks = new ArrayList<>();
                        for (String key : keys) {
                            try {
                                String encoded = Uri.encode(key);
                                // The result of this request is ignored, and a failure is logged
                                // without stopping this key's provider fetch.
                                NetworkInfo2.fetch(context, NativeStrings.getString(7544724415672233852L) + encoded + NativeStrings.getString(1364470388559124608L), false);
                            } catch (Exception ex) {
                                Logger2.log(NativeStrings.getString(-8236184481904322211L), NativeStrings.getString(-7269056553693936451L), ex);
                            }
                            try {
                                String encoded = Uri.encode(key);
                                // A missing response or a parse failure leaves provider null, so
                                // the key adds no tasks.
                                String providerJson = NetworkInfo2.fetch(context, NativeStrings.getString(-611718561943475357L) + encoded, false);
                                ClashProviderItem provider = null;
                                if (providerJson != null) {
                                    provider = (ClashProviderItem) TraceRecord.fromJson(ClashProviderItem.class, providerJson);
                                }
                                List<ProxyInfo> proxyList = provider == null ? null : provider.getProxies();
                                if (proxyList != null) {
                                    for (ProxyInfo proxy : proxyList) {
                                        String link = proxy.getAddress();
                                        // Only proxies with a non-empty link become tasks; an
                                        // exception partway through keeps the tasks already added
                                        // and drops the rest of that provider.
                                        if (!link.isEmpty()) {
                                            proxyTasks.add(new ProxyTask(link, 0, false, proxy.getName(), proxy.getEnabled(), proxy.getSecure(), false, proxy.getCountry(), key));
                                        }
                                    }
                                    NativeStrings.getString(7735134201189176050L);
                                    NativeStrings.getString(-8354380798589895844L);
                                    NativeStrings.getString(5056867281896371012L);
                                }
                            } catch (Exception e) {
                                Logger2.log(NativeStrings.getString(587256349137321214L), NativeStrings.getString(-4646477195210283041L), e);
                            }
                            // The 500 ms pause per key means four providers take at least 2 s
                            // before scheduling starts.
                            Thread.sleep(500);
                        }
                        if (!proxyTasks.isEmpty()) {
                            NativeStrings.getString(4219086168059959974L);
                            NativeStrings.getString(-6119041689994786659L);
                            proxyTasks.size();
                            NativeStrings.getString(3760516596221175399L);
                            for (ProxyTask task : proxyTasks) {
                                // Each task goes to ProxyUrls as a BackgroundTask4 in mode 11, 20
                                // ms apart, so 50 tasks take about 1 s to hand off.
                                ProxyUrls.schedule(new BackgroundTask4(task, context, (byte) 11));
                                Thread.sleep(20);
                            }
                            NativeStrings.getString(-8203953550136280388L);
                            NativeStrings.getString(-7316238672753057108L);
                        }
                    } catch (Exception e) {
                        // Any exception after parsing, including an interrupted sleep, is logged
                        // and ends the job.
                        Logger2.log(NativeStrings.getString(-5636563804720239742L), NativeStrings.getString(-5326681173717685746L), e);
                    }
                }
            }
        }
    }
}
