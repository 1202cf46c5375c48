/*
 * Runs one of several tile-service jobs, selected by the byte code given at construction, so one
 * Runnable type can be handed to the service's executor or main handler. The jobs prune idle
 * connections against the shared SurfingTileService.connections cache, reload that cache from a
 * file, query the running state, cycle to the next proxy node, set tile labels and icons, and fire
 * a short vibration. Some jobs chain into others by creating a new TileAction with another code: 3
 * queues 5, 9 falls back to 8 when it fails, and 11 posts 4 to the main handler before connecting.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.github.lanvadex.R;
import com.github.lanvadex.data.ClashConnection;
import com.github.lanvadex.data.ClashConnectionsResponse;
import com.github.lanvadex.data.ConnActivityItem;
import com.github.lanvadex.data.ConnActivityStorage;
import com.github.lanvadex.data.ProxyInfo;
import com.github.lanvadex.data.SwitchNodeRequest;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.service.SurfingTileService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * The action code is only read in run; codes 0 to 12 each have their own branch, and any other
 * value falls to the default branch, which calls fetchStatus.
 */
public final class TileAction implements Runnable {
    public final byte action;
    public final SurfingTileService service;

    public TileAction(SurfingTileService service, byte action) {
        this.action = action;
        this.service = service;
    }

    @Override
    public final void run() {
        SurfingTileService service = this.service;
        switch (action) {
            case 0: {
                ConcurrentHashMap connections = SurfingTileService.connections;
                NativeStrings.getString(-6508261021002082158L);
                NativeStrings.getString(-9181920617282981999L);
                int level = Logger.level;
                // A null body means the request gave nothing, so the response and list stay null
                // and the cache is left untouched for this pass.
                String body = NetworkInfo.get(service, NativeStrings.getString(6877976272985873493L), false);
                ClashConnectionsResponse response;
                if (body != null) {
                    response = (ClashConnectionsResponse) JsonParser.fromJson(ClashConnectionsResponse.class, body);
                } else {
                    response = null;
                }

                List list;
                if (response == null) {
                    list = null;
                } else {
                    list = response.getConnections();
                }

                if (list != null) {
                    try {
                        // One timestamp is taken for the whole pass, so every entry created or
                        // refreshed in this loop gets the same time.
                        long now = System.currentTimeMillis();
                        HashSet seen = new HashSet();
                        int removed = 0;

                        for (ClashConnection connection : (List<ClashConnection>) list) {
                            String id = connection.getId();
                            long upload = connection.getUpload();
                            long download = connection.getDownload();
                            // Every id reported in this pass is recorded before any cache
                            // decision, including ids whose close request later fails.
                            seen.add(id);
                            CacheEntry cacheEntry = (CacheEntry) connections.get(id);
                            // A connection not yet in the cache starts its idle clock now with its
                            // current upload and download counts.
                            if (cacheEntry == null) {
                                connections.put(id, new CacheEntry(upload, download, now));
                            } else if (upload == cacheEntry.upload && download == cacheEntry.download) {
                                // No traffic for ten minutes: close the connection
                                if (now - cacheEntry.timestamp >= 600000L) {
                                    NativeStrings.getString(-2691826340307993308L);
                                    NativeStrings.getString(8988771807225401167L);
                                    NativeStrings.getString(-353413258624337919L);
                                    // The entry is counted and dropped only when the delete
                                    // request succeeds; on failure it keeps its old timestamp, so
                                    // the next pass tries to close it again at once.
                                    if (NetworkInfo.delete(service, NativeStrings.getString(8923217974852685874L) + id)) {
                                        ++removed;
                                        connections.remove(id);
                                    }
                                }
                            } else {
                                // Any change in either counter restarts the idle clock, for
                                // example 100/200 bytes earlier and 100/250 now moves the
                                // timestamp to now.
                                cacheEntry.upload = upload;
                                cacheEntry.download = download;
                                cacheEntry.timestamp = now;
                            }
                        }

                        ((AbstractMap) connections).keySet().removeIf(new ConnectionKeepFilter(seen, (byte) 1));
                        if (removed > 0) {
                            NativeStrings.getString(-5685750537189641669L);
                            NativeStrings.getString(546695441199031803L);
                            NativeStrings.getString(-4574159073059934757L);
                        }

                        // The cache is saved after every successful pass, even when nothing was
                        // closed or pruned.
                        service.saveConnections();
                    } catch (Exception e) {
                        // An exception anywhere in the pass is logged with its message only, and
                        // any cache changes made before it are kept.
                        Logger.log(NativeStrings.getString(8266987250349042553L), new StringBuilder(NativeStrings.getString(480607119528989473L)).append(e.getMessage()).toString(), null);
                    }
                }

                return;
            }
            case 1: {
                ConcurrentHashMap connections = SurfingTileService.connections;
                // Tile state 1 is shown with the startup-failure text and the off icon.
                service.updateTile(1, service.getString(R.string.clash_startup_failed_toast), Icon.createWithResource(service, R.drawable.ic_surfing_off));
                return;
            }
            case 2: {
                ConcurrentHashMap connections = SurfingTileService.connections;
                service.updateTile(1, service.getString(R.string.surfing_off_label), Icon.createWithResource(service, R.drawable.ic_surfing_tile));
                return;
            }
            case 3: {
                ConcurrentHashMap connections = SurfingTileService.connections;
                // The label refresh is not run inline but queued on the executor as code 5.
                service.executor.execute(new TileAction(service, (byte) 5));
                return;
            }
            case 4: {
                ConcurrentHashMap connections = SurfingTileService.connections;
                Vibrator vibrator;
                // On API 31 and later the vibrator comes from VibratorManager; if that service is
                // missing, or on older versions, the Vibrator service is asked for directly.
                if (Build.VERSION.SDK_INT >= 31) {
                    VibratorManager manager = (VibratorManager) service.getSystemService(NativeStrings.getString(5976886203173610762L));
                    if (manager != null) {
                        vibrator = manager.getDefaultVibrator();
                    } else {
                        vibrator = service.getSystemService(Vibrator.class);
                    }
                } else {
                    vibrator = service.getSystemService(Vibrator.class);
                }

                // Devices without a vibrator, or where none was found, skip the pulse silently.
                if (vibrator != null && vibrator.hasVibrator()) {
                    // The pulse lasts 50 ms, and -1 is VibrationEffect.DEFAULT_AMPLITUDE.
                    vibrator.vibrate(VibrationEffect.createOneShot(50L, -1));
                }

                return;
            }
            case 5: {
                ConcurrentHashMap connections = SurfingTileService.connections;
                NativeStrings.getString(3432218405924973517L);
                NativeStrings.getString(5261820067521324016L);
                int level = Logger.level;
                // The default label stays in place when the proxy lookup fails, gives no name, or
                // the name is empty after cleanup.
                String label = service.getString(R.string.surfing_default_label);
                String body = NetworkInfo.get(service, NetworkInfo.currentProxyKey(service), false);
                ProxyInfo info;
                if (body != null) {
                    info = (ProxyInfo) JsonParser.fromJson(ProxyInfo.class, body);
                } else {
                    info = null;
                }

                String current = null;
                if (info != null) {
                    // The password field is the value that case 9 compares against the hosts
                    // entries, and it is used here as the tile label.
                    current = info.getPassword();
                }

                if (current != null && !current.trim().isEmpty()) {
                    // Matches of the pattern are removed before trimming; a name made only of
                    // matched characters ends up empty and keeps the default label.
                    String cleaned = current.replaceAll(NativeStrings.getString(-9158997476188262329L), "").trim();
                    if (!cleaned.isEmpty()) {
                        label = cleaned;
                    }
                }

                NativeStrings.getString(8383033368293151396L);
                NativeStrings.getString(1288099055563552117L);
                // State 2 is used for the active tile, with the chosen label and the normal icon.
                service.updateTile(2, label, Icon.createWithResource(service, R.drawable.ic_surfing_tile));
                return;
            }
            case 6: {
                ConcurrentHashMap connections = SurfingTileService.connections;
                service.updateTile(1, service.getString(R.string.no_root_toast), Icon.createWithResource(service, R.drawable.ic_surfing_off));
                return;
            }
            case 7: {
                ConcurrentHashMap connections = SurfingTileService.connections;
                File file = new File(service.getFilesDir(), NativeStrings.getString(2739231486894625675L));
                if (file.exists()) {
                    try (FileInputStream stream = new FileInputStream(file);
                         BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
                        StringBuilder builder = new StringBuilder();
                        // Lines are joined without separators, so the line breaks are dropped
                        // before the JSON is parsed.
                        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                            builder.append(line);
                        }

                        ConnActivityStorage storage = (ConnActivityStorage) JsonParser.fromJson(ConnActivityStorage.class, builder.toString());
                        if (storage != null) {
                            for (ConnActivityItem item : (List<ConnActivityItem>) storage.getItems()) {
                                // Entries are keyed by item name; a name already in the cache is
                                // overwritten by the stored item.
                                connections.put(item.getName(), new CacheEntry(item.getUpload(), item.getDownload(), item.getStartTime()));
                            }
                        }

                        NativeStrings.getString(-2509341280151014625L);
                        NativeStrings.getString(6808179068618637549L);
                        connections.size();
                        NativeStrings.getString(-8886370020930724592L);
                        int level = Logger.level;
                    } catch (Exception e) {
                        // A read or parse failure is logged with the exception, and any entries
                        // put before it stay in the cache.
                        Logger.log(NativeStrings.getString(8782510533531592968L), NativeStrings.getString(923110969993209970L), e);
                    }
                }

                return;
            }
            case 8: {
                ConcurrentHashMap connections = SurfingTileService.connections;
                NativeStrings.getString(-4719219508865379404L);
                NativeStrings.getString(4035376396696751108L);
                int level = Logger.level;
                String status = NetworkInfo.get(service, NativeStrings.getString(-3511789924867489199L), false);
                boolean enabled;
                // The service counts as enabled only when the status text contains the marker and
                // isEnabled also agrees; a null status means disabled.
                if (status != null && status.contains(NativeStrings.getString(-1969248536532500223L))) {
                    enabled = NetworkInfo.isEnabled(service);
                } else {
                    enabled = false;
                }

                // The result goes to the main handler as a ShowStateTask rather than touching the
                // tile from this thread.
                service.mainHandler.post(new ShowStateTask(service, enabled, (byte) 0));
                return;
            }
            case 9: {
                Executor executor = service.executor;
                ConcurrentHashMap connections = SurfingTileService.connections;
                NativeStrings.getString(-542668207802959527L);
                NativeStrings.getString(8851063069682956600L);
                int level = Logger.level;
                String status = NetworkInfo.get(service, NativeStrings.getString(-3511789924867489199L), false);
                // The default is true, so a missing status or one without the marker skips node
                // switching altogether.
                boolean notRunning = true;
                if (status != null && status.contains(NativeStrings.getString(-1969248536532500223L))) {
                    notRunning = !NetworkInfo.isEnabled(service);
                }

                if (notRunning) {
                    NativeStrings.getString(6925832062162462980L);
                    NativeStrings.getString(-6708273782186130036L);
                } else {
                    NativeStrings.getString(803816386798062516L);
                    NativeStrings.getString(-2350495923458819991L);
                    String proxyKey = NetworkInfo.currentProxyKey(service);

                    try {
                        String body = NetworkInfo.get(service, proxyKey, false);
                        ProxyInfo info;
                        if (body != null) {
                            info = (ProxyInfo) JsonParser.fromJson(ProxyInfo.class, body);
                        } else {
                            info = null;
                        }

                        // If the proxy info cannot be read, the job falls back to a state refresh
                        // (code 8) instead of switching.
                        if (info == null) {
                            Logger.log(NativeStrings.getString(-110646777179904995L), NativeStrings.getString(-4668381628275073473L), null);
                            executor.execute(new TileAction(service, (byte) 8));
                        } else {
                            List hosts = info.getHosts();
                            String current = info.getPassword();
                            if (hosts != null && !hosts.isEmpty()) {
                                // This is a linear search for the current node; it ends at -1 when
                                // the current value is not in hosts.
                                int index = 0;
                                while (true) {
                                    if (index >= hosts.size()) {
                                        index = -1;
                                        break;
                                    }

                                    if (Objects.equals(hosts.get(index), current)) {
                                        break;
                                    }

                                    ++index;
                                }

                                // Switch to the node after the current one, wrapping around
                                String next = (String) hosts.get(((index != -1 ? index : 0) + 1) % hosts.size());
                                SwitchNodeRequest request = new SwitchNodeRequest(next);
                                String json = JsonParser.toJson(request, SwitchNodeRequest.class);
                                // Any 2xx status counts as success, for example 204/100 = 2.
                                if (NetworkInfo.send(service, proxyKey, NativeStrings.getString(2363662716579510892L), json).statusCode / 100 == 2) {
                                    NativeStrings.getString(3682978270769049727L);
                                    NativeStrings.getString(-5101728301629484350L);
                                    // After a successful switch a delete request is sent; if it
                                    // fails this is only logged, and the tile is still updated.
                                    if (NetworkInfo.delete(service, NativeStrings.getString(-8561216291149281438L))) {
                                        NativeStrings.getString(1831262115646643627L);
                                        NativeStrings.getString(6188193771660141530L);
                                        int closedLevel = Logger.level;
                                    } else {
                                        Logger.log(NativeStrings.getString(8336207787716645197L), NativeStrings.getString(6413820002965720185L), null);
                                    }

                                    // The label is cleaned the same way as in case 5, with the
                                    // default label used when nothing remains.
                                    String cleaned = next.replaceAll(NativeStrings.getString(-9158997476188262329L), "").trim();
                                    String label = cleaned.isEmpty() ? service.getString(R.string.surfing_default_label) : cleaned;
                                    service.updateTile(2, label, Icon.createWithResource(service, R.drawable.ic_surfing_tile));
                                    return;
                                }

                                // A non-2xx switch response is logged and followed by a state
                                // refresh (code 8).
                                Logger.log(NativeStrings.getString(-8112420512780201146L), NativeStrings.getString(1303779937730135966L), null);
                                executor.execute(new TileAction(service, (byte) 8));
                                return;
                            }

                            // A null or empty hosts list means no switch, no tile update and no
                            // fallback.
                            NativeStrings.getString(7470176163458575092L);
                            NativeStrings.getString(7843701047788872604L);
                        }
                    } catch (Exception e) {
                        // Exceptions from the lookup, the parse or the send are logged by message,
                        // and the state is refreshed through code 8.
                        Logger.log(NativeStrings.getString(-2641451882577587901L), new StringBuilder(NativeStrings.getString(6896955429123261453L)).append(e.getMessage()).toString(), null);
                        executor.execute(new TileAction(service, (byte) 8));
                    }
                }

                return;
            }
            case 10: {
                ConcurrentHashMap connections = SurfingTileService.connections;
                service.toggle();
                return;
            }
            case 11: {
                ConcurrentHashMap connections = SurfingTileService.connections;
                NativeStrings.getString(7357644585291670008L);
                NativeStrings.getString(5763052368317563057L);
                int level = Logger.level;
                // The vibration is queued on the main handler, and connect(true) then runs on the
                // current thread.
                service.mainHandler.post(new TileAction(service, (byte) 4));
                service.connect(true);
                return;
            }
            case 12: {
                ConcurrentHashMap connections = SurfingTileService.connections;
                NativeStrings.getString(5967598517198748993L);
                NativeStrings.getString(1989449841155843086L);
                int level = Logger.level;
                service.connect(false);
                return;
            }
            default: {
                ConcurrentHashMap connections = SurfingTileService.connections;
                service.fetchStatus();
            }
        }
    }
}
