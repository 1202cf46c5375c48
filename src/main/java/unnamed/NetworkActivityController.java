/*
 * Drives a screen that lists network connections in two tabs, active and closed, with search,
 * exclusion keywords, swipe-to-reveal rows and a detail bottom sheet. setup wires the saved view
 * model, the list adapter, the header, the search bar and the overlays, then registers for
 * lifecycle events. onResume and onPause start and stop the single-thread executor that background
 * updates run on. The connections and closedConnections lists, plus searchText and filterKeywords,
 * are shared state: every render passes through filterConnections, then refreshList or
 * updateTabCounts, then updateEmptyState. While initialLoading is set and contentShown is not, a
 * skeleton stands in for the list until revealList fades it out, once the app-info monitor has
 * loaded and a reveal is pending.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.github.lanvadex.R;
import com.github.lanvadex.data.ClashConnection;
import com.github.lanvadex.data.ConnectionMetadata;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class NetworkActivityController implements LifecycleCallbacks2, LifecycleCallbacks {
    /**
     * Delay between deciding that the empty hint may show and running hideEmptyRunnable;
     * updateEmptyState cancels the post if the list fills again within this window.
     */
    private static final long EMPTY_HINT_DELAY_MS = 1_000L;
    /**
     * Duration in milliseconds shared by the list fade-in, the skeleton fade-out and every card
     * translation when a swipe settles or is cleared.
     */
    private static final long REVEAL_DURATION_MS = 180L;

    static {
        NativeStrings.getString(-7378592818679954936L);
        NativeStrings.getString(-2339993466316930052L);
        NativeStrings.getString(-8685895746622557791L);
    }

    public TextView emptyView;
    public MenuItem clearMenuItem;
    // Connections that have dropped out of the active list
    public ArrayList<ClashConnection> closedConnections;
    public TextView activeTab;
    public TextView closedTab;
    public SharedPreferences prefs;
    public ImageButton filterButton;
    /**
     * Full-size overlay added to the coordinator in setup and handed to the adapter as its effect
     * overlay.
     */
    public ConnectionEffectOverlay overlayView;
    /**
     * Sheet shown by showDetailSheet; onDetached dismisses it and sets this back to null.
     */
    public SheetDialog detailSheet;
    public boolean finishing;
    /**
     * Set in setup when the view model holds a non-negative scroll position; restoredPosition and
     * restoredOffset then carry that position and its pixel offset.
     */
    public boolean hasRestoredScroll;
    public int restoredPosition;
    public int restoredOffset;
    public AppInfoProvider connectionMonitor;
    public SkeletonView skeletonView;
    /**
     * True only when setup found the service running and both lists empty; together with
     * contentShown it marks the skeleton phase, during which tab counts read zero and the empty
     * hint stays hidden.
     */
    public boolean initialLoading;
    /**
     * Copied from connectionMonitor.loaded in setup; revealList will not replace the skeleton
     * until this is true.
     */
    public boolean monitorActive;
    /**
     * Set by reloadConnections while the skeleton is still up; revealList needs it as well as
     * monitorActive.
     */
    public boolean pendingReveal;
    public boolean revealed;
    /**
     * Both frames are created blocking while initialLoading is set; revealList unblocks them
     * directly when there is no skeleton.
     */
    public BlockingFrame searchContainer;
    public BlockingFrame headerContainer;
    public SearchBarController searchController;
    /**
     * Keeps handler.postDelayed(hideEmptyRunnable) from being queued twice; cleared whenever that
     * post is cancelled and on every updateEmptyView call.
     */
    public boolean emptyHintScheduled;
    /**
     * Exists only between onResume and onPause or onDestroy and is null or shut down otherwise, so
     * every submit checks both before calling execute.
     */
    public ExecutorService executor;
    /**
     * Distance in pixels a card moves when swiped open: 72 dp truncated, e.g. 144 px at density 2.
     * It is also the base of the open/close decision in settleSwipe.
     */
    public int swipeThreshold;
    public int touchSlop;
    /**
     * Id of the card that is currently swiped open, or null; every writer in this class keeps it
     * equal to viewModel.selectedId and adapter.selectedId.
     */
    public String selectedId;
    public float touchDownX;
    public float touchDownY;
    public float swipeStartTranslation;
    public ItemViewHolder swipingHolder;
    public long lastUpdateTime;
    public ExtraActivity activity;
    /**
     * Keeps state across recreation: the tab, both lists, search text, selection, scroll position
     * and an open detail connection.
     */
    public NetworkActivityViewModel viewModel;
    public RecyclerView recyclerView;
    public ConnectionsAdapter adapter;
    /**
     * Declared volatile, so other threads see writes made on the main thread; tab index 1
     * corresponds to true everywhere the index is derived from it.
     */
    public volatile boolean showingClosed = false;
    /**
     * Normalized keyword string loaded from preferences; filterKeywords holds its lowercased
     * split.
     */
    public String query = "";
    /**
     * Lowercased exclusion keywords: filterConnections drops any connection that matches one of
     * them.
     */
    public List<String> filterKeywords = Collections.emptyList();
    /**
     * False only during the skeleton phase; revealList sets it to true once.
     */
    public boolean contentShown = true;
    /**
     * Search text restored from the view model; an empty string means no search filter is applied.
     */
    public String searchText = "";
    public List<ClashConnection> connections = Collections.emptyList();
    /**
     * Main-looper handler that carries the delayed empty hint, the reveal runnable and the
     * periodic update runnable.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted by updateEmptyState after EMPTY_HINT_DELAY_MS; removed there when the hint must not
     * show, by reloadConnections, and in onDestroy.
     */
    public final ConnectionTask hideEmptyRunnable = new ConnectionTask(this, (byte) 6);
    public final ConnectionTask revealRunnable = new ConnectionTask(this, (byte) 7);
    /**
     * Keeps onResume from running its startup twice without a pause in between; onPause and
     * onDestroy clear it.
     */
    public volatile boolean resumed = false;
    /**
     * Chooses the empty hint text: true gives the plain empty message, false gives the error
     * message. reloadConnections sets it to false.
     */
    public boolean emptyMeansNone = true;
    public boolean scrollHandled = false;
    public boolean layoutDone = false;
    public boolean pendingSelection = false;
    /**
     * When this is set, settleSwipe clears it and calls scheduleUpdate once the row has settled.
     */
    public boolean pendingRefresh = false;
    public final ConnectionPollTask updateRunnable = new ConnectionPollTask(this, (byte) 10);
    /**
     * Raw map passed to the adapter and to chain nodes for labelling; never null, and the empty
     * map by default.
     */
    public Map proxyNames = Collections.EMPTY_MAP;

	/**
	 * Returns false for a null source. Only the source is lowercased, so needleLower must already
	 * be lowercase: a needle of "Tcp" never matches, even against a source of "tcp".
	 */
	public static boolean containsIgnoreCase(String source, String needleLower) {
		return source != null && source.toLowerCase(Locale.ROOT).contains(needleLower);
	}

	/**
	 * Splits on a separator taken from NativeStrings, trims each piece, drops empty and repeated
	 * pieces while keeping first-seen order, and joins the rest with "|". The repeat check is
	 * case-sensitive, so "A" and "a" both survive. Null or empty input yields "".
	 */
	public static String normalizeKeywords(String rawKeywords) {
		if (rawKeywords == null || rawKeywords.isEmpty()) {
			return "";
		}
		ArrayList<String> keywords = new ArrayList<>();
		for (String piece : rawKeywords.split(NativeStrings.getString(1462088788826956161L))) {
			String keyword = piece.trim();
			if (!keyword.isEmpty() && !keywords.contains(keyword)) {
				keywords.add(keyword);
			}
		}
		return TextUtils.join("|", keywords);
	}

	/**
	 * Passes the input through normalizeKeywords first, so raw text and already normalized text
	 * both work, then splits it and lowercases each piece. An empty result returns the shared
	 * immutable empty list.
	 */
	public static List<String> splitKeywords(String normalized) {
		String rawKeywords = normalizeKeywords(normalized);
		if (rawKeywords.isEmpty()) {
			return Collections.emptyList();
		}
		ArrayList<String> keywords = new ArrayList<>();
		for (String raw : rawKeywords.split(NativeStrings.getString(-5557464955874413842L))) {
			keywords.add(raw.toLowerCase(Locale.ROOT));
		}
		return keywords;
	}

	/**
	 * Compares the content before calling setText, so frequent refreshes skip text updates that
	 * would change nothing.
	 */
	public static void setTextIfChanged(TextView view, String text) {
		if (!TextUtils.equals(view.getText(), text)) {
			view.setText(text);
		}
	}

	/**
	 * Builds and shows the detail sheet for one connection, with overview, raw JSON and proxy
	 * chain tabs, and opens it on initialTab. The sheet is kept in detailSheet so onDetached can
	 * dismiss it. Without a live activity the method returns before building anything.
	 */
	public final void showDetailSheet(ClashConnection connection, int initialTab) {
		if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

		ConnectionMetadata meta = connection.metadata;

		// The metadata's dnsMode value is what gets resolved to a process label and used as the
		// sheet title.
		String packageName = meta != null ? meta.dnsMode : null;
		String processLabel = ConnectionsAdapter.resolveProcessLabel(activity, packageName, connectionMonitor);

		final ClashConnection conn = connection;
		// Captured once, so the chain nodes use the map that was current when the sheet opened,
		// even if proxyNames is replaced later.
		final Map labels = proxyNames;
		WrapperAdapter sheetCallback = new WrapperAdapter(this);

        ExtraActivity mActivity = activity;
        View v = LayoutInflater.from(mActivity).inflate(R.layout.layout_connection_detail_sheet,
                new FrameLayout(mActivity), false);
        int screenHeight = mActivity.getResources().getDisplayMetrics().heightPixels;
        // Sheet content is 88% of the screen height, e.g. 1760 px on a 2000 px screen; the same
        // height is applied again to the design_bottom_sheet container after show.
        v.setLayoutParams(new LinearLayout.LayoutParams(-1, (int) (screenHeight * 0.88)));

        SheetDialog bottomSheetDialog = new SheetDialog(mActivity);
        bottomSheetDialog.setContentView(v);
        bottomSheetDialog.animateDismiss = true;
		bottomSheetDialog.setOnDismissListener(new DismissListener(sheetCallback, (byte) 0));
        // The behavior is created on demand, so ensureBehavior must run before behavior is read
        // below.
        if (bottomSheetDialog.behavior == null) {
            bottomSheetDialog.ensureBehavior();
        }

        BottomSheetBehavior behavior = bottomSheetDialog.behavior;
        // Passes 55% of the screen height to setPeekHeight, e.g. 1100 px on a 2000 px screen.
        behavior.setPeekHeight((int) ((double) screenHeight * 0.55));
		behavior.setSkipCollapsed(false);
        behavior.setFitToContents(true);

        TextView tv_sheet_title = (TextView) v.findViewById(R.id.tv_sheet_title);
        TextView tv_tab_overview = (TextView) v.findViewById(R.id.tv_tab_overview);
        TextView tv_tab_raw = (TextView) v.findViewById(R.id.tv_tab_raw);
        TextView tv_tab_proxy = (TextView) v.findViewById(R.id.tv_tab_proxy);
        tv_sheet_title.setText(processLabel);

        float density = mActivity.getResources().getDisplayMetrics().density;
        // Apply rounded dark pill background to tab container
        View tabContainer = v.findViewById(R.id.segment_container);
        if (tabContainer != null) {
            ExtraActivity ctx = mActivity;
            FlowBuilder.applyRoundedBackground(tabContainer, 12.0f * density, ctx.getColor(R.color.bg_latency_item_color));
        }

        View overviewScroll = v.findViewById(R.id.scroll_overview);
        View rawScroll = v.findViewById(R.id.scroll_raw);
        View proxyChainScroll = v.findViewById(R.id.scroll_proxy);

        // One listener serves all three tabs; LayerProvider.selectTab then applies initialTab
        // before any content is filled in.
        View.OnClickListener tabListener = new TabClickListener(
                tv_tab_overview, overviewScroll, tv_tab_raw, rawScroll, tv_tab_proxy, proxyChainScroll,
                mActivity, sheetCallback);
        tv_tab_overview.setOnClickListener(tabListener);
        tv_tab_raw.setOnClickListener(tabListener);
        tv_tab_proxy.setOnClickListener(tabListener);
        LayerProvider.selectTab(mActivity, tv_tab_overview, tv_tab_raw, tv_tab_proxy,
                overviewScroll, rawScroll, proxyChainScroll, initialTab);

        ViewGroup container_overview = (LinearLayout) v.findViewById(R.id.container_overview);

        // Section: Basic Info
        List<String> chains = conn.chains;

        // Basic Info — fields ordered with id first
        LinearLayout basicSection = LayerProvider.createSection(mActivity, mActivity.getString(R.string.connection_section_basic));
        LayerProvider.addField(mActivity, basicSection, R.string.connection_field_id, conn.id);
        LayerProvider.addField(mActivity, basicSection, R.string.connection_field_type, ConnectionsAdapter.describeDestination(meta));
        // A negative result from elapsedSince is shown as "/".
        long startedFor = ConnectionsAdapter.elapsedSince(conn.start);
        String elapsed;
        if (startedFor < 0L) {
            elapsed = "/";
        } else {
            // Coarsens to one unit: under 60 s it shows seconds, under 60 min it shows minutes,
            // and otherwise hours plus leftover minutes. For example, 3,900,000 ms is 3900 s, or
            // 65 min, giving 1 hour and 5 leftover minutes joined by a separator; 7,200,000 ms is
            // exactly 120 min and shows "2h".
            long seconds = startedFor / 1000L;
            if (seconds < 60L) {
                elapsed = seconds + "s";
            } else {
                long minutes = seconds / 60L;
                if (minutes < 60L) {
                    elapsed = minutes + "m";
                } else {
                    long hours = minutes / 60L;
                    long restMinutes = minutes % 60L;
                    elapsed = restMinutes == 0L ? hours + "h"
                            : hours + NativeStrings.getString(-2050213191856643097L) + restMinutes + "m";
                }
            }
        }
        LayerProvider.addField(mActivity, basicSection, R.string.connection_field_start, elapsed);
        LayerProvider.addField(mActivity, basicSection, R.string.connection_field_rule, LayerProvider.describeRule(conn));
        // The process field prefers dnsMode and falls back to host when dnsMode is null or empty.
        LayerProvider.addField(mActivity, basicSection, R.string.connection_field_process,
                meta != null ? (meta.dnsMode != null && !meta.dnsMode.isEmpty() ? meta.dnsMode : meta.host) : null);
        // The inbound-user field prefers remoteDestination and falls back to processPath when it
        // is null or empty.
        LayerProvider.addField(mActivity, basicSection, R.string.connection_field_inbound_user,
                meta != null ? (meta.remoteDestination != null && !meta.remoteDestination.isEmpty() ? meta.remoteDestination : meta.processPath) : null);
        LayerProvider.addField(mActivity, basicSection, R.string.connection_field_upload, ByteFormatter.format(conn.upload));
        LayerProvider.addField(mActivity, basicSection, R.string.connection_field_download, ByteFormatter.format(conn.download));
        container_overview.addView(basicSection);

        // Section: Source & Destination
        LinearLayout nsSection = LayerProvider.createSection(mActivity, mActivity.getString(R.string.connection_section_source_dest));
        LayerProvider.addField(mActivity, nsSection, R.string.connection_field_source_ip, meta != null ? meta.sourceIP : null);
        LayerProvider.addField(mActivity, nsSection, R.string.connection_field_source_port, meta != null ? meta.sourcePort : null);
        // Shows inboundIP:destinationPort when both are non-empty, inboundIP alone when only it is
        // non-empty, and null otherwise.
        LayerProvider.addField(mActivity, nsSection, R.string.connection_field_host,
                meta != null ? (meta.inboundIP != null && !meta.inboundIP.isEmpty() && meta.destinationPort != null && !meta.destinationPort.isEmpty() ? TextUtil.concat(meta.inboundIP, ":", meta.destinationPort) : (meta.inboundIP != null && !meta.inboundIP.isEmpty() ? meta.inboundIP : null)) : null);
        LayerProvider.addField(mActivity, nsSection, R.string.connection_field_sniff_host, meta != null ? meta.process : null);
        // The destination IP falls back to inboundIP when destinationIP is empty, and to null when
        // both are empty.
        LayerProvider.addField(mActivity, nsSection, R.string.connection_field_dest_ip,
                meta != null ? (meta.destinationIP != null && !meta.destinationIP.isEmpty() ? meta.destinationIP : (meta.inboundIP != null && !meta.inboundIP.isEmpty() ? meta.inboundIP : null)) : null);
        // A destination IP that contains ':' (the IPv6 form) picks the first label and any other
        // destination IP picks the second. With no destination IP but an inboundIP, the third
        // label is used; otherwise the field is null.
        LayerProvider.addField(mActivity, nsSection, R.string.connection_field_dest_type,
                meta != null ? (meta.destinationIP != null && !meta.destinationIP.isEmpty()
                        ? (meta.destinationIP.contains(":") ? NativeStrings.getString(-5545089459455870870L) : NativeStrings.getString(-5874418995199485783L))
                        : (meta.inboundIP != null && !meta.inboundIP.isEmpty() ? NativeStrings.getString(-2171916033966138904L) : null)) : null);
        // The remote field prefers ruleProvider, then falls back to destinationIP.
        LayerProvider.addField(mActivity, nsSection, R.string.connection_field_remote,
                meta != null ? (meta.ruleProvider != null && !meta.ruleProvider.isEmpty() ? meta.ruleProvider : meta.destinationIP) : null);
        container_overview.addView(nsSection);

        // Section: ASN Info
        LinearLayout asnSection = LayerProvider.createSection(mActivity, mActivity.getString(R.string.connection_section_asn));
        // The lookup address is ruleProvider only when it is a non-empty IPv4 address; otherwise
        // it is destinationIP. The region and operator fields start empty, and FetchCallback fills
        // them when a lookup result arrives.
        String rem = meta == null ? null : (meta.ruleProvider != null && !meta.ruleProvider.isEmpty() && IpLookup.isIpv4Address(meta.ruleProvider) ? meta.ruleProvider : meta.destinationIP);
        TextView remView = LayerProvider.addField(mActivity, asnSection, R.string.connection_field_remote, LayerProvider.formatRemote(rem, meta != null ? meta.chains : null));
        TextView locView = LayerProvider.addField(mActivity, asnSection, R.string.connection_field_region, null);
        TextView isoView = LayerProvider.addField(mActivity, asnSection, R.string.connection_field_operator, null);
        container_overview.addView(asnSection);

        if (rem != null) {
            final String fip = rem;
            final ExtraActivity fa = mActivity;
            final TextView fremIp = remView;
            final TextView floc = locView;
            final TextView fiso = isoView;
            FetchCallback cb = new FetchCallback(fremIp, fa, fip, floc, fiso);
            // pendingKeys is shared through IpLookup; adding a key marks a lookup as in flight, so
            // opening several sheets for the same address starts only one request.
            Set<String> pending = IpLookup.pendingKeys;
            String tmp = fip.trim();
            // Cuts the trimmed address at character code 37 when that character appears after
            // position 0. Only a result that is a valid IPv4 address becomes the lookup key;
            // anything else skips the lookup, and the region fields stay empty.
            int z = tmp.indexOf(37);
            if (z > 0) tmp = tmp.substring(0, z);
            String safeKey = !tmp.isEmpty() && IpLookup.isIpv4Address(tmp) ? tmp : null;
            if (safeKey != null) {
                // A cached result is delivered through the main handler rather than called inline,
                // so the callback always runs as a posted main-thread task.
                IpInfo cached = (IpInfo) IpLookup.cache.get(safeKey);
                if (cached != null) {
                    IpLookup.mainHandler.post(new IpInfoDelivery(cb, cached, (byte) 0));
                } else if (pending.add(safeKey)) {
                    mActivity.getApplicationContext();
                    String userAgent = HttpClientProvider.getRequestHeaderValue();
                    try {
                        IpLookup.executor.execute(new BackgroundTask2(safeKey, userAgent, cb, (byte) 17));
                    } catch (RejectedExecutionException e2) {
                        // Removing the pending mark on rejection lets a later sheet retry the key
                        // instead of finding it marked as in flight.
                        pending.remove(safeKey);
                        Logger2.error(NativeStrings.getString(-1172396323574351039L), NativeStrings.getString(1410893097805391698L), e2);
                    }
                }
            }
        }

        // Tab 2: Raw JSON, pretty-printed with line breaks and indentation
        TextView rawText = (TextView) v.findViewById(R.id.tv_raw_json);
        // An empty serialization shows a fixed placeholder string instead of the pretty-printed
        // form.
        String plainJson = JsonParser.toJson(conn, ClashConnection.class);
        String rawTextJson;
        if (plainJson.isEmpty()) {
            rawTextJson = NativeStrings.getString(2592124401448834330L);
        } else {
            // Re-indents the compact JSON in one pass. Characters inside string literals are
            // copied as they are, and a backslash makes the next character literal, so \" does not
            // end the string. Outside strings, '{' and '[' start a new line one level deeper; '}'
            // and ']' go to a new line at the shallower level; ',' starts a new line at the same
            // level; and ':' is replaced by a fixed string.
            StringBuilder rawPrettyBuf = new StringBuilder();
            // Nesting depth passed to appendIndent. For {"a":[1]}: '{' is followed by a newline
            // and indent 1, then "a", the colon replacement and '['; a newline and indent 2
            // precede 1; ']' follows a newline and indent 1; '}' follows a newline and indent 0.
            int drift = 0;
            boolean rawEscNext = false;
            boolean rawInQuotes = false;
            for (int rawIdx = 0; rawIdx < plainJson.length(); rawIdx++) {
                char nodeChar = plainJson.charAt(rawIdx);
                if (rawInQuotes) {
                    rawPrettyBuf.append(nodeChar);
                    if (rawEscNext) {
                        rawEscNext = false;
                    } else {
                        if (nodeChar == '\\') {
                            rawEscNext = true;
                        } else if (nodeChar == '"') {
                            rawInQuotes = false;
                        }
                    }
                } else if (nodeChar == '"') {
                    rawInQuotes = true;
                    rawPrettyBuf.append(nodeChar);
                } else if (nodeChar == '{' || nodeChar == '[') {
                    rawPrettyBuf.append(nodeChar);
                    rawPrettyBuf.append('\n');
                    drift++;
                    LayerProvider.appendIndent(rawPrettyBuf, drift);
                } else if (nodeChar == '}' || nodeChar == ']') {
                    rawPrettyBuf.append('\n');
                    drift--;
                    LayerProvider.appendIndent(rawPrettyBuf, drift);
                    rawPrettyBuf.append(nodeChar);
                } else if (nodeChar == ',') {
                    rawPrettyBuf.append(',');
                    rawPrettyBuf.append('\n');
                    LayerProvider.appendIndent(rawPrettyBuf, drift);
                } else if (nodeChar == ':') {
                    rawPrettyBuf.append(NativeStrings.getString(6040802383849407382L));
                } else {
                    rawPrettyBuf.append(nodeChar);
                }
            }
            rawTextJson = rawPrettyBuf.toString();
		}
        rawText.setText(rawTextJson);

        // Tab: Proxy Chain
        ViewGroup proxyLayout = (LinearLayout) v.findViewById(R.id.container_proxy);

        // 1. Chain Section (Horizontal Scroll)
        ViewGroup chainSection = LayerProvider.createSection(mActivity, mActivity.getString(R.string.connection_section_chain));
        
        // Setup Horizontal Scroll container
        android.widget.HorizontalScrollView hsv = new android.widget.HorizontalScrollView(mActivity);
        // With the scrollbar hidden, long chains scroll sideways inside hsv instead of wrapping.
        hsv.setHorizontalScrollBarEnabled(false);
        LinearLayout chainView = new LinearLayout(mActivity);
        chainView.setOrientation(LinearLayout.HORIZONTAL);
        chainView.setGravity(android.view.Gravity.CENTER_VERTICAL);
        
        // Populate chain nodes in list order
        if (chains != null && !chains.isEmpty()) {
            // Entries appear in list order with an arrow TextView between neighbours; only index 0
            // is created with the first-node flag set to true.
            for (int i = 0; i < chains.size(); i++) {
                if (i > 0) {
                    // Add arrow separator between nodes
                    TextView arrow = new TextView(mActivity);
                    arrow.setText(R.string.connection_chain_arrow);
                    arrow.setTextSize(16);
                    arrow.setTextColor(mActivity.getColor(R.color.text_secondary));
                    // 6 dp of horizontal padding on each side of the arrow, e.g. 12 px at density
                    // 2.
                    int pad = (int) (6 * mActivity.getResources().getDisplayMetrics().density);
                    arrow.setPadding(pad, 0, pad, 0);
                    chainView.addView(arrow);
                }

                chainView.addView(LayerProvider.createChainNode(mActivity, chains.get(i), (i == 0), labels));
            }
        } else {
            // No chain info; show placeholder
            chainView.addView(LayerProvider.createChainNode(mActivity, mActivity.getString(R.string.connection_unknown), true, labels));
        }
        hsv.addView(chainView);
        chainSection.addView(hsv);
        proxyLayout.addView(chainSection);

        // 2. Detail Section
        LinearLayout detailSection = LayerProvider.createSection(mActivity, mActivity.getString(R.string.connection_section_basic));
        
        // Outbound is the first non-empty chain entry, else the connection's own value
        String finalOutbound = null;
        // The outbound value is the first non-null, non-empty chain entry; with no such entry it
        // falls back to conn.extra.
        if (chains != null) {
            java.util.Iterator<String> it = chains.iterator();
            while (it.hasNext()) {
                String c = it.next();
                if (c != null && !c.isEmpty()) { finalOutbound = c; break; }
            }
        }
        if (finalOutbound == null) finalOutbound = conn.extra;
        LayerProvider.addField(mActivity, detailSection, R.string.connection_field_outbound, finalOutbound);
        LayerProvider.addField(mActivity, detailSection, R.string.connection_field_rule, LayerProvider.describeRule(conn));
        LayerProvider.addField(mActivity, detailSection, R.string.connection_field_type, ConnectionsAdapter.describeDestination(meta));

        proxyLayout.addView(detailSection);

        // 3. Per-node sections, filled in on a background thread
        if (chains != null) {
            for (String c : chains) {
                if (c == null || c.isEmpty()) continue;
                // Entries that equal one of five fixed names get no per-node section. The switch
                // on hashCode only picks a candidate name, and equals confirms it, so a different
                // string that shares a hash still falls through and gets a section.
                switch (c.hashCode()) {
                    case -1881380961:
                        if (c.equals(NativeStrings.getString(1558668792736131395L))) continue;
                        break;
                    case -826749859:
                        if (c.equals(NativeStrings.getString(-8747554966748733352L))) continue;
                        break;
                    case -357513516:
                        if (c.equals(NativeStrings.getString(6900958574326048109L))) continue;
                        break;
                    case 2448401:
                        if (c.equals(NativeStrings.getString(-2491662227516468365L))) continue;
                        break;
                    case 2016710633:
                        if (c.equals(NativeStrings.getString(-7332306216592316007L))) continue;
                        break;
                    default:
                        break;
                }
                // The container is attached before the thread starts, so node sections keep chain
                // order no matter which thread finishes first.
                LinearLayout nodeContainer = new LinearLayout(mActivity);
                nodeContainer.setOrientation(LinearLayout.VERTICAL);
                proxyLayout.addView(nodeContainer);
                
                // Each remaining entry gets its own new thread, named from NativeStrings, which
                // fills nodeContainer.
                new Thread(new BackgroundTask2(c, mActivity, nodeContainer, (byte) 6), NativeStrings.getString(750622621517671001L)).start();
            }
        }

        SurfingUtils.applySheetBackground(mActivity, bottomSheetDialog);

        bottomSheetDialog.show();

        // After show, the design_bottom_sheet container is resized to the same 88% height and laid
        // out again.
        View sheetContainer = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (sheetContainer != null) {
            sheetContainer.getLayoutParams().height = (int) (screenHeight * 0.88);
            sheetContainer.requestLayout();
        }

        // setState(3), expanded, is called only after show, once the sheet is in the window.
        behavior.setState(3);
        // Stored last, so onDetached only ever sees a sheet that was fully built and shown.
        detailSheet = bottomSheetDialog;
    }

	/**
	 * Shows the empty hint immediately. force skips the check that the adapter exists and has no
	 * items. Nothing is shown on the closed tab, during the skeleton phase, or without an empty
	 * view and activity. emptyHintScheduled is cleared on every call, including calls that then
	 * show nothing.
	 */
	public final void updateEmptyView(boolean force) {
		emptyHintScheduled = false;
		if (emptyView != null && activity != null && !showingClosed && (!initialLoading || contentShown)) {
			if (!force) {
				ConnectionsAdapter current = this.adapter;
				if (current == null || current.getItemCount() > 0) {
					return;
				}
			}
			// The text follows emptyMeansNone: the plain empty message when true, the error
			// message when false.
			setTextIfChanged(emptyView, activity.getString(
					emptyMeansNone ? R.string.network_activity_empty : R.string.network_activity_error));
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Renders the current tab: picks closedConnections or connections, applies the search and
	 * exclusion filters, hands the result to the adapter, and updates the empty hint from the
	 * filtered size. Without an adapter it does nothing.
	 */
	public final void refreshList(boolean animate) {
		if (adapter == null) {
			return;
		}
		boolean closedTab = showingClosed;
		List<ClashConnection> rawList = closedTab ? closedConnections : connections;
		List<ClashConnection> displayList = filterConnections(rawList);
		// Only the active tab may fade in or fade out; the closed tab is a stable history list.
		if (animate && !closedTab) {
			// The animated path also passes the unfiltered active list to submitListAnimated; the
			// non-animated path passes null in its place.
			adapter.submitListAnimated(displayList, connections, showingClosed ? 1 : 0, true);
		} else {
			adapter.submitListAnimated(displayList, null, showingClosed ? 1 : 0, false);
		}
		// The empty state follows the filtered list, so a search with no hits counts as empty
		// here; updateEmptyState then keeps the hint hidden because searchText is set.
		updateEmptyState(displayList.isEmpty());
	}

	public final void setTab(int tab) {
        // Tab 0 is active and any other value is closed; asking for the tab already shown does
        // nothing. The choice is written to both the controller and the view model.
        if ((showingClosed ? 1 : 0) == tab) {
            return;
        }
        showingClosed = tab != 0;
		viewModel.showingClosed = tab != 0;
        View feedbackTarget = tab == 1 ? closedTab : activeTab;
        if (feedbackTarget != null) {
            feedbackTarget.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        }
        // Any open swipe is closed before the list is swapped, because selectedId refers to a row
        // of the previous tab.
        clearSwipe();
        styleTab(activeTab, !showingClosed);
        styleTab(closedTab, showingClosed);
        if (adapter != null) {
            // Rows on the closed tab are shown with speeds hidden.
            adapter.speedsHidden = tab == 1;
        }
        // Tab switch is an instant content swap, not an active-tab flow animation.
        refreshList(false);
        updateTabCounts();
	}

	public final void updateEmptyState(boolean empty) {
        // The hint may appear only outside the skeleton phase, on the active tab, with no search
        // text, and for an empty filtered list. If it may not, any queued post is cancelled and
        // the hint is hidden. If it is already visible, only its text is refreshed. Otherwise the
        // hint runnable is queued once.
        boolean showHint = (!initialLoading || contentShown)
                && empty
                && !showingClosed
                && searchText.isEmpty();
        if (emptyView != null) {
            if (!showHint) {
                emptyHintScheduled = false;
                handler.removeCallbacks(hideEmptyRunnable);
                emptyView.setVisibility(View.GONE);
            } else if (emptyView.getVisibility() == View.VISIBLE) {
                setTextIfChanged(emptyView, activity.getString(
                        emptyMeansNone ? R.string.network_activity_empty : R.string.network_activity_error));
            } else if (!emptyHintScheduled) {
                emptyHintScheduled = true;
                handler.postDelayed(hideEmptyRunnable, EMPTY_HINT_DELAY_MS);
            }
        }
		// The clear action gets a per-tab title, records on the closed tab and all on the active
		// tab, and is always left visible.
		if (clearMenuItem != null) {
            clearMenuItem.setTitle(showingClosed
                    ? R.string.network_activity_clear_records
                    : R.string.network_activity_clear_all);
            clearMenuItem.setVisible(true);
		}
	}

    /**
     * The icon is the same in both states; active exclusion keywords show only through the tint,
     * status blue when any keyword is set and secondary text colour otherwise.
     */
    public final void updateFilterButton() {
        if (filterButton == null) {
            return;
        }
        ImageButton button = filterButton;
        boolean active = !filterKeywords.isEmpty();
        button.setImageResource(R.drawable.ic_network_filter);
        int tint = activity.getColor(active ? R.color.status_blue : R.color.text_secondary);
        button.setImageTintList(ColorStateList.valueOf(tint));
    }

    public final void updateTabCounts() {
        int activeCount = 0, closedCount = 0;
        // Labels show filtered counts, so excluded rows are not counted: 10 active connections
        // with 3 matching an exclusion keyword show 7. During the skeleton phase both counts read
        // 0 to match the hidden list.
        if (!initialLoading || contentShown) {
            activeCount = filterConnections(connections).size();
            closedCount = filterConnections(closedConnections).size();
        }
        // The tab views exist only when setup wrapped the list inside a CoordinatorLayout, hence
        // the null checks.
        if (activeTab != null) {
            setTextIfChanged(activeTab, activity.getString(R.string.network_activity_tab_count,
                    activity.getString(R.string.network_activity_tab_active), activeCount));
        }
        if (closedTab != null) {
            setTextIfChanged(closedTab, activity.getString(R.string.network_activity_tab_count,
                    activity.getString(R.string.network_activity_tab_closed), closedCount));
        }
    }

    @Override
    public final boolean onCreateMenu(ExtraActivity host, Menu menu) {
        // Keeps a reference to the clear item so updateEmptyState can retitle it, then refreshes
        // so the title matches the current tab at once.
        host.getMenuInflater().inflate(R.menu.network_activity_menu, menu);
        MenuItem item = menu.findItem(R.id.action_clear_all);
        clearMenuItem = item;
        if (item != null) {
            item.setVisible(true);
        }
        refreshList(false);
        return true;
    }

    public final void drawSkeletonRow(SkeletonCanvas canvas, RectF bounds) {
        // Draws one placeholder row: a bar from the left edge up to the dot, and a round dot at
        // the right edge, both centred vertically and clamped to the row height. At density 2 in a
        // 40 px row: the dot is 24 px with its top at top+8, the gap is 8 px, and the bar is 20 px
        // tall from top+10, ends 32 px before the right edge and has a 10 px corner radius.
        float dotSize = Math.min(dp(12), bounds.height());
        float gap = dp(4);
        float barHeight = Math.min(dp(10), bounds.height());
        float barTop = (bounds.height() - barHeight) / 2.0F + bounds.top;
        float dotTop = (bounds.height() - dotSize) / 2.0F + bounds.top;
        // Math.max keeps the bar from inverting when the row is narrower than the dot plus the
        // gap; the bar then collapses to zero width at the left.
        float barRight = Math.max(bounds.left, bounds.right - dotSize - gap);
        float left = bounds.left;
        float radius = dp(5);
        canvas.drawRoundRect(new RectF(left, barTop, barRight, barHeight + barTop), radius);
        float right = bounds.right;
        canvas.drawRoundRect(new RectF(right - dotSize, dotTop, right, dotTop + dotSize), dotSize / 2.0F);
    }

	// Moves the active connections into the closed list and clears the active list
	public final void reloadConnections(boolean keepFilterEmpty) {
        // Active rows are archived only when the service is not running. Rows whose id is null,
        // empty or already in the closed list are skipped, so each id is archived at most once.
        // The active list is cleared either way.
        if (!NetworkInfo2.isServiceRunning(activity)
                && connections != null && !connections.isEmpty()) {
            HashSet<String> closedIds = collectClosedIds();
			for (ClashConnection connection : connections) {
                if (connection != null && connection.id != null && !connection.id.isEmpty()
                        && closedIds.add(connection.id)) {
                    closedConnections.add(connection);
                }
            }
            // Caps the history at 1000 entries by removing from the front, where the oldest
            // entries are: 990 closed plus 15 new gives 1005, so the first 5 are dropped.
            while (closedConnections.size() > 1000) {
                closedConnections.remove(0);
            }
        }
        // From here on the empty hint shows the error text.
        emptyMeansNone = false;
        connections = Collections.<ClashConnection>emptyList();

		// The view model and the adapter's traffic data are reset along with the local list, so a
		// recreated screen restores the empty state too.
		viewModel.connections = connections;
		adapter.updateTraffic(connections);
		// Drop stale selection.
        selectedId = null;
        viewModel.selectedId = null;
        adapter.selectedId = null;
        adapter.swipeOffset = 0;

		// Captured before rendering, so the reveal below still runs when this call happens during
		// the skeleton phase.
		boolean stillLoading = initialLoading && !contentShown;
        // On the active tab the empty list is submitted with animation and the hint is
        // re-evaluated directly; on the closed tab a normal refresh shows the grown history.
        if (!showingClosed) {
		    adapter.submitListAnimated(connections, null, 0, true);
    		updateEmptyState(true);
        } else {
		    refreshList(false);
		}
        updateTabCounts();
		if (stillLoading) {
            // Marks the reveal as wanted; revealList still waits for monitorActive.
            pendingReveal = true;
            revealList();
		}

        // With keepFilterEmpty set on the active tab, the delayed hint is cancelled and the hint
        // is forced visible at once instead of after EMPTY_HINT_DELAY_MS.
        if (keepFilterEmpty && !showingClosed) {
            handler.removeCallbacks(hideEmptyRunnable);
            emptyHintScheduled = false;
            updateEmptyView(true);
        }
	}

	public final void styleTab(TextView tab, boolean active) {
        // The active tab gets a rounded blue pill and blue text; an inactive tab loses its
        // background and outline clipping and uses the secondary text colour. A null tab is
        // ignored.
        if (tab == null) {
            return;
        }
        if (active) {
            FlowBuilder.applyRoundedBackground(tab, dp(9), activity.getColor(R.color.bg_pill_blue_color));
            tab.setTextColor(activity.getColor(R.color.status_blue));
        } else {
            tab.setBackground(null);
            tab.setClipToOutline(false);
            tab.setTextColor(activity.getColor(R.color.text_secondary));
        }
    }

	public final TextView createTabView(String text) {
        // Tabs start in the inactive style; setup calls styleTab afterwards to mark the current
        // one.
        TextView tab = new TextView(activity);
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(dp(12), dp(4), dp(12), dp(4));
        tab.setTextAppearance(R.style.TextAppearance_Material3_LabelMedium);
        tab.setTypeface(tab.getTypeface(), Typeface.BOLD);
        tab.setTextColor(activity.getColor(R.color.text_secondary));
        return tab;
    }

    public final void hideKeyboard(TextInputEditText input) {
        // Focus is cleared before the soft keyboard is hidden; nothing happens without an activity
        // or an input.
        if (activity != null && input != null) {
            input.clearFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(NativeStrings.getString(-86186262483002588L));
            if (imm != null) {
                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        // The logs item gives haptic feedback on the toolbar and calls ExtraActivity.open with 15.
        // On the closed tab, the clear item empties the history in place; on the active tab it
        // queues ConnectionTask 5 if the executor is running. Items other than these two return
        // false; every other path returns true, including when there was nothing to clear.
        if (item.getItemId() == R.id.action_logs) {
            ExtraActivity host = this.activity;
            if (host != null) {
                View toolbar = host.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    toolbar.performHapticFeedback(1);
                }
                ExtraActivity.open(this.activity, 15);
                return true;
            }
        } else {
            if (item.getItemId() != R.id.action_clear_all) {
                return false;
            }
            if (showingClosed) {
                if (!closedConnections.isEmpty()) {
                    closedConnections.clear();
                    adapter.submitListAnimated(Collections.<ClashConnection>emptyList(), null, 1, true);
                    updateEmptyState(true);
                    updateTabCounts();
                    return true;
                }
            } else if (!connections.isEmpty()) {
                ExecutorService currentExecutor = this.executor;
                // While paused there is no live executor, so the request is dropped rather than
                // queued.
                if (currentExecutor != null && !currentExecutor.isShutdown()) {
                    try {
                        this.executor.execute(new ConnectionTask(this, (byte) 5));
                    } catch (RejectedExecutionException e) {
                        Logger2.error(NativeStrings.getString(3225541452345368849L),
                                NativeStrings.getString(8734992336086354873L), e);
                    }
                }
            }
        }
        return true;
    }

    // Slides the currently swiped card back and clears the selection
    public final void clearSwipe() {
        // Clears the selection in all three places first, then looks for the swiped row only among
        // attached children; a row scrolled off screen is not animated. Nothing happens when no
        // row is selected.
        String selected = this.selectedId;
        if (selected == null) {
            return;
        }
        ItemViewHolder match = null;
        this.selectedId = null;
        viewModel.selectedId = null;
        adapter.selectedId = null;
        adapter.swipeOffset = 0;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            ItemViewHolder holder = (ItemViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            // Position -1 means the holder has no adapter position, so it cannot match.
            int position = holder.getPosition();
            ClashConnection connection = position == -1 ? null : adapter.getConnection(position);
            if (connection != null && selected.equals(connection.id)) {
                match = holder;
                break;
            }
        }
        if (match != null) {
            View card = match.itemView.findViewById(R.id.card_root);
            if (card != null) {
                card.animate().translationX(0.0F).setDuration(REVEAL_DURATION_MS).start();
            }
        }
    }

	/**
	 * Collects the ids of all closed entries, sized to the list and skipping null entries and null
	 * ids; reloadConnections uses it to keep ids unique in the history.
	 */
	public final HashSet<String> collectClosedIds() {
		HashSet<String> result = new HashSet<>(closedConnections.size());
		for (ClashConnection conn : closedConnections) {
			if (conn != null && conn.id != null) {
				result.add(conn.id);
			}
		}
		return result;
	}

    public final int dp(int value) {
        // Converts dp to pixels rounded to the nearest whole pixel, e.g. 12 dp at density 2.625 is
        // 31.5, which rounds to 32. activity must already be set.
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void onDetached() {
        // Marks the controller as finishing and dismisses any open detail sheet, so it does not
        // outlive the host.
        finishing = true;
        SheetDialog sheet = detailSheet;
        if (sheet != null) {
            sheet.dismiss();
            detailSheet = null;
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Final cleanup: stops the update runnable and the executor as onPause does, also drops
        // the pending hint and reveal posts, and unregisters the observer so no further lifecycle
        // calls arrive.
        resumed = false;
        handler.removeCallbacks(updateRunnable);
        ExecutorService currentExecutor = this.executor;
        if (currentExecutor != null) {
            currentExecutor.shutdownNow();
            this.executor = null;
        }
        handler.removeCallbacks(hideEmptyRunnable);
        handler.removeCallbacks(revealRunnable);
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // Stops the periodic update and shuts the executor down with shutdownNow, which attempts
        // to interrupt running work. resumed is cleared so the next onResume restarts both.
        resumed = false;
        handler.removeCallbacks(updateRunnable);
        ExecutorService currentExecutor = this.executor;
        if (currentExecutor != null) {
            currentExecutor.shutdownNow();
            this.executor = null;
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Creates a fresh executor only when there is none or it was shut down, then restarts
        // updateRunnable. The post is skipped when exclusion keywords exist during initial loading
        // before the monitor has loaded, the same case in which scheduleUpdate does nothing.
        if (!resumed) {
            resumed = true;
            ExecutorService currentExecutor = this.executor;
            if (currentExecutor == null || currentExecutor.isShutdown()) {
                this.executor = Executors.newSingleThreadExecutor();
            }
            // Removing it first keeps at most one updateRunnable pending.
            handler.removeCallbacks(updateRunnable);
            if (filterKeywords.isEmpty() || !initialLoading || monitorActive) {
                handler.post(updateRunnable);
            }
        }
    }

    public final void scheduleUpdate() {
		// Submits one ConnectionTask 2 to the executor. It does nothing when exclusion keywords
		// are set during initial loading before the monitor has loaded. Without a live executor
		// the request is dropped silently, and a rejected submit is logged.
		boolean filtering = !filterKeywords.isEmpty() && initialLoading && !monitorActive;
		if (filtering) {
			return;
		}
	if (executor != null && !executor.isShutdown()) {
        try {
            executor.execute(new ConnectionTask(this, (byte) 2));
        } catch (RejectedExecutionException e) {
            Logger2.error(NativeStrings.getString(-4966674517813774609L), NativeStrings.getString(-3102352452945352168L), e);
        }
    }
	}

	public final List<ClashConnection> filterConnections(List<ClashConnection> source) {
        // Keeps a connection only if it matches none of the exclusion keywords and, when search
        // text is set, also matches the search. With neither set, the source list itself is
        // returned rather than a copy, so callers must not modify the result. With keywords
        // ["dns"] and search "chrome", a row with chain entry "DNS-out" is dropped. A row labelled
        // "Chrome" with no "dns" anywhere is kept.
        boolean hasSearch = !searchText.isEmpty();
        boolean hasFilters = !filterKeywords.isEmpty();
        if (!hasSearch && !hasFilters) return source;
        String lower = hasSearch ? searchText.toLowerCase(Locale.ROOT) : null;
        ArrayList<ClashConnection> out = new ArrayList<>();
        outer:
        for (ClashConnection c : source) {
            // Null entries are dropped whenever any filter is active.
            if (c == null) continue;
            if (hasFilters) {
                for (String kw : filterKeywords) {
                    if (matchesFilter(c, kw)) continue outer;
                }
            }
            // The search text is lowercased once, above, because matchesFilter expects a lowercase
            // needle.
            if (lower == null || matchesFilter(c, lower)) out.add(c);
        }
        return out;
	}

    public final void setup(ExtraActivity host, Bundle savedInstanceState) {
        // Runs once with the host activity, and the order matters: view model state is read before
        // the adapter is built, the adapter exists before the RecyclerView uses it, and the views
        // exist before the first refreshList. Registering as a lifecycle observer comes last, so
        // onResume starts updates only after everything is in place.
        this.activity = host;
        ViewModelStore store = host.getModelStore();
        ViewModelProvider.Factory factory = ModelDefaults.factoryOf(host);
        CreationExtras extras = ModelDefaults.extrasOf(host);
        ModelProviderImpl provider = new ModelProviderImpl(store, factory, extras);
        KClass modelType = Reflection.getOrCreateKotlinClass(NetworkActivityViewModel.class);
        String modelName = modelType.getQualifiedName();
        if (modelName == null) {
            Logger4.argumentError("Local and anonymous classes can not be ViewModels");
            return;
        }
        this.viewModel = (NetworkActivityViewModel) provider.get(modelType,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName));
        showingClosed = viewModel.showingClosed;
        NetworkActivityViewModel model = this.viewModel;
        closedConnections = model.closedConnections;
        searchText = model.searchText;
        this.selectedId = model.selectedId;
        List<ClashConnection> savedConnections = model.connections;
        connections = savedConnections == null ? Collections.<ClashConnection>emptyList() : savedConnections;
        Map savedNames = model.proxyNames;
        proxyNames = savedNames == null ? Collections.EMPTY_MAP : savedNames;
        prefs = PrefsProvider.get(host, NativeStrings.getString(5295201001682072178L));
        // Keywords read from preferences are normalized again on load, so repeated or blank pieces
        // in the stored value are removed before use.
        query = normalizeKeywords(prefs.getString(NativeStrings.getString(-145111185318461913L), ""));
        filterKeywords = splitKeywords(query);
        NetworkActivityViewModel savedModel = this.viewModel;
        int savedPosition = savedModel.scrollPosition;
        // A negative saved position means there is nothing to restore.
        if (savedPosition >= 0) {
            hasRestoredScroll = true;
            restoredPosition = savedPosition;
            restoredOffset = savedModel.scrollOffset;
        }
        host.setTitleText(host.getString(R.string.network_activity_title));
        swipeThreshold = (int) (host.getResources().getDisplayMetrics().density * 72.0F);
        touchSlop = ViewConfiguration.get(host).getScaledTouchSlop();
        connectionMonitor = AppInfoProvider.getInstance(host);
        monitorActive = connectionMonitor.loaded;
        boolean running = NetworkInfo2.isServiceRunning(host);
        emptyMeansNone = running;
        // The skeleton phase starts only when the service is running and nothing was restored from
        // the view model; otherwise content shows immediately.
        initialLoading = running && connections.isEmpty() && closedConnections.isEmpty();
        contentShown = !initialLoading;

        ConnectionsAdapter listAdapter = new ConnectionsAdapter(connectionMonitor);
        this.adapter = listAdapter;
        listAdapter.connectionTask = new ConnectionTask(this, (byte) 1);
        listAdapter.speedsHidden = showingClosed;
        adapter.labelColors = proxyNames;
        String selected = this.selectedId;
        // A restored selection starts with its row already offset open by the full swipe distance.
        int offset = selected == null ? 0 : -swipeThreshold;
        adapter.selectedId = selected;
        adapter.swipeOffset = offset;
        adapter.viewSettings = new ItemClickHandler(this);

        RecyclerView list = (RecyclerView) this.activity.findViewById(R.id.recycler_view);
        this.recyclerView = list;
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(this.activity));
            recyclerView.setAdapter(adapter);
            RecyclerStyler.applyStyle(recyclerView, 12);
            recyclerView.addOnScrollListener(new ListScrollListener(this, (byte) 0));
            adapter.observable.registerObserver(new AdapterObserver(this, (byte) 0));
            ViewParent parent = recyclerView.getParent();
            // The list is re-parented only when it sits directly in a CoordinatorLayout. It goes
            // into a rounded card together with a skeleton view, and a column holding the tab
            // header above that card takes its place.
            if (parent instanceof CoordinatorLayout) {
                ViewGroup coordinator = (CoordinatorLayout) parent;
                CoordinatorLayout.LayoutParams oldParams = (CoordinatorLayout.LayoutParams) recyclerView.getLayoutParams();
                coordinator.removeView(recyclerView);
                recyclerView.setClipToOutline(false);
                recyclerView.setBackground(null);
                FrameLayout card = new FrameLayout(this.activity);
                FlowBuilder.applyRoundedBackground(card, this.activity.getResources().getDimension(R.dimen.corner_card_list),
                        this.activity.getColor(R.color.soft_card_background));
                // During the skeleton phase the list is INVISIBLE rather than GONE, so it is still
                // laid out behind the skeleton.
                recyclerView.setVisibility(initialLoading ? View.INVISIBLE : View.VISIBLE);
                card.addView(recyclerView, new FrameLayout.LayoutParams(-1, -1));
                skeletonView = new SkeletonView(this.activity, SkeletonMode.LIST);
                skeletonView.setVisibility(initialLoading ? View.VISIBLE : View.GONE);
                card.addView(skeletonView, new FrameLayout.LayoutParams(-1, -1));

                LinearLayout column = new LinearLayout(this.activity);
                column.setOrientation(LinearLayout.VERTICAL);
                LinearLayout headerRow = new LinearLayout(this.activity);
                headerRow.setOrientation(LinearLayout.HORIZONTAL);
                headerRow.setGravity(Gravity.CENTER_VERTICAL);
                int rowPadding = dp(16);
                headerRow.setPadding(rowPadding, 0, rowPadding, 0);
                LinearLayout tabGroup = new LinearLayout(this.activity);
                tabGroup.setOrientation(LinearLayout.HORIZONTAL);
                FlowBuilder.applyRoundedBackground(tabGroup, dp(12), this.activity.getColor(R.color.bg_latency_item_color));
                int groupPadding = dp(3);
                tabGroup.setPadding(groupPadding, groupPadding, groupPadding, groupPadding);
                activeTab = createTabView(this.activity.getString(R.string.network_activity_tab_active));
                closedTab = createTabView(this.activity.getString(R.string.network_activity_tab_closed));
                activeTab.setOnClickListener(new FilterClickListener(this, (byte) 0));
                closedTab.setOnClickListener(new FilterClickListener(this, (byte) 1));
                tabGroup.addView(activeTab);
                tabGroup.addView(closedTab);
                headerRow.addView(tabGroup);
                // A weighted, zero-width spacer pushes the filter button to the right end of the
                // row.
                headerRow.addView(new View(this.activity), new LinearLayout.LayoutParams(0, 1, 1.0F));

                ImageButton button = new ImageButton(this.activity);
                int buttonSize = dp(28);
                int buttonPadding = dp(4);
                button.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
                button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                button.setMinimumWidth(0);
                button.setMinimumHeight(0);
                button.setBackground(null);
                button.setForeground(null);
                button.setContentDescription(this.activity.getString(R.string.network_activity_filter_connections));
                button.setTooltipText(this.activity.getString(R.string.network_activity_filter_connections));
                button.setOnClickListener(new FilterClickListener(this, (byte) 2));
                headerRow.addView(button, new LinearLayout.LayoutParams(buttonSize, buttonSize));
                filterButton = button;
                updateFilterButton();
                styleTab(activeTab, !showingClosed);
                styleTab(closedTab, showingClosed);
                updateTabCounts();

                BlockingFrame header = new BlockingFrame(this.activity);
                header.setBlocking(initialLoading);
                header.addView(headerRow, new FrameLayout.LayoutParams(-1, -2));
                headerContainer = header;
                column.addView(header, new LinearLayout.LayoutParams(-1, -2));
                // Zero height with weight 1 lets the card fill whatever height remains below the
                // header.
                ViewGroup.MarginLayoutParams cardParams = new LinearLayout.LayoutParams(-1, 0, 1.0F);
                int cardMargin = dp(16);
                cardParams.setMargins(cardMargin, dp(8), cardMargin, 0);
                column.addView(card, cardParams);

                CoordinatorLayout.LayoutParams columnParams = new CoordinatorLayout.LayoutParams(-1, -1);
                // Carrying the old behavior over makes the coordinator treat the column the way it
                // treated the list.
                CoordinatorLayout.Behavior oldBehavior = oldParams.getBehavior();
                if (oldBehavior != null) {
                    columnParams.setBehavior(oldBehavior);
                }
                coordinator.addView(column, columnParams);
                if (initialLoading) {
                    card.post(new TaskRunnable2(this, card, (byte) 20));
                }
            }
        }

        ViewGroup coordinatorLayout = (ViewGroup) this.activity.findViewById(R.id.coordinator_layout);
        if (coordinatorLayout != null) {
            // Created hidden and centred in the coordinator; updateEmptyState and updateEmptyView
            // decide when it shows and which text it has.
            emptyView = new TextView(this.activity);
            emptyView.setText(R.string.network_activity_empty);
            emptyView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            emptyView.setTextAppearance(R.style.TextAppearance_Material3_BodyLarge);
            emptyView.setTextColor(this.activity.getColor(R.color.text_secondary));
            emptyView.setPadding(dp(32), 0, dp(32), 0);
            emptyView.setVisibility(View.GONE);
            CoordinatorLayout.LayoutParams emptyParams = new CoordinatorLayout.LayoutParams(-2, -2);
            emptyParams.gravity = Gravity.CENTER;
            coordinatorLayout.addView(emptyView, emptyParams);
        }

        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        ViewGroup overlayParent = (ViewGroup) this.activity.findViewById(R.id.coordinator_layout);
        if (overlayParent != null) {
            View existingOverlay = overlayView;
            // Reuses an overlay already attached to this coordinator, so a repeated setup does not
            // stack a second overlay.
            if (existingOverlay != null && existingOverlay.getParent() == overlayParent) {
                adapter.effectOverlay = overlayView;
            } else {
                overlayView = new ConnectionEffectOverlay(this.activity);
                overlayParent.addView(overlayView, new ViewGroup.LayoutParams(-1, -1));
                adapter.effectOverlay = overlayView;
            }
        }

        // Swipe handling is added as an item touch listener, and a second scroll listener is attached
        // after it.
        recyclerView.addOnItemTouchListener(new SwipeTouchListener(this));
        recyclerView.addOnScrollListener(new ListScrollListener(this, (byte) 1));

        ViewGroup appBar = (AppBarLayout) this.activity.findViewById(R.id.app_bar_layout);
        if (appBar != null) {
            SearchView searchView = new SearchView(this.activity);
            searchView.setIconifiedByDefault(false);
            searchView.setQueryHint(this.activity.getString(R.string.network_activity_search_hint));
            FlowBuilder.applyRoundedBackground(searchView, dp(12), this.activity.getColor(R.color.search_view_background));
            ViewGroup.MarginLayoutParams searchParams = new LinearLayout.LayoutParams(-1, -2);
            int searchMargin = dp(16);
            searchParams.setMargins(searchMargin, 0, searchMargin, dp(8));
            BlockingFrame searchFrame = new BlockingFrame(this.activity);
            searchFrame.setBlocking(initialLoading);
            searchFrame.addView(searchView, new FrameLayout.LayoutParams(-1, -2));
            searchContainer = searchFrame;
            appBar.addView(searchFrame, searchParams);
            searchController = new SearchBarController(this.activity, searchView, new CallbackAdapter(this, (byte) 7));
            if (!searchText.isEmpty()) {
                // Puts the saved search text back into the view.
                searchView.setQuery(searchText, false);
            }
            SearchBarController controller = searchController;
            RecyclerView list2 = this.recyclerView;
            // The controller gets the list so that its scroll listener can react to list
            // scrolling.
            controller.recyclerView = list2;
            list2.addOnScrollListener(new SearchScrollListener(controller, (byte) 2));
        }

        // The first render runs without animation.
        refreshList(false);
        // When the service is not running, active rows are archived at startup, and on the active
        // tab the empty hint is forced on immediately.
        if (!running) {
            reloadConnections(!showingClosed);
        }
        // A detail connection saved in the view model is reopened by a task posted to the list
        // view rather than run inline.
        ClashConnection detailConnection = this.viewModel.detailConnection;
        if (detailConnection != null) {
            View listView = this.recyclerView;
            if (listView != null) {
                listView.post(new OpenDetailTask(this, detailConnection, (byte) 1));
            }
        }
        AppInfoProvider monitor = connectionMonitor;
        ConnectionTask monitorReady = new ConnectionTask(this, (byte) 4);
        // When the monitor has already loaded, the ready task is posted rather than run inline;
        // otherwise it is queued on the monitor and a load task is started on the monitor's
        // executor.
        if (monitor.loaded) {
            monitor.mainHandler.post(monitorReady);
        } else {
            monitor.pendingCallbacks.add(monitorReady);
            monitor.executor.execute(new ProviderLoadTask(monitor, (byte) 8));
        }
        host.lifecycleRegistry.addObserver(this);
    }

	public final boolean matchesFilter(ClashConnection connection, String lower) {
		// Checks the dnsMode value, then the label resolved from it, inboundIP, sourceIP,
		// destinationIP, network, the resolved process name, and finally every chain entry; the
		// first match returns true. lower must already be lowercase. A connection without metadata
		// can still match through its chains.
		ConnectionMetadata m = connection.metadata;
		if (m != null) {
			String pkg = m.dnsMode;
			if (containsIgnoreCase(pkg, lower)) {
				return true;
			}
			AppInfoProvider mon = connectionMonitor;
			// The label lookup runs only when a monitor exists.
			if (mon != null && containsIgnoreCase(ConnectionsAdapter.resolveProcessLabel(activity, pkg, mon), lower)) {
				return true;
			}
			if (containsIgnoreCase(m.inboundIP, lower) ||
					containsIgnoreCase(m.sourceIP, lower)      ||
					containsIgnoreCase(m.destinationIP, lower) ||
					containsIgnoreCase(m.network, lower)       ||
					containsIgnoreCase(ConnectionsAdapter.resolveProcessName(m), lower)) {
				return true;
			}
		}
		List<String> chains = connection.chains;
		if (chains != null) {
			for (String chain : chains) {
				if (containsIgnoreCase(chain, lower)) {
					return true;
				}
			}
		}
		return false;
	}

    @Override
    public final void onDispatchTouchEvent(MotionEvent event) {
        // Forwards every touch event to the search bar controller when the search bar exists.
        SearchBarController controller = searchController;
        if (controller != null) {
            controller.onTouchEvent(event);
        }
    }

	public final void revealList() {
        // Runs at most once: it needs the skeleton phase, monitorActive, pendingReveal and a live
        // activity. contentShown is set before the animations start, so any later call returns
        // early.
        if (!initialLoading || contentShown) {
            return;
        }
        if (!monitorActive || !pendingReveal) {
            return;
        }
		if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
		contentShown = true;
		revealed = false;
        handler.removeCallbacks(revealRunnable);
		if (recyclerView != null) {
            // Alpha is set to 0 before the list is made visible, so it cannot appear at full
            // opacity before the fade starts.
            recyclerView.setAlpha(0f);
    		recyclerView.setVisibility(View.VISIBLE);
            recyclerView.animate()
                    .alpha(1f)
                    .setDuration(REVEAL_DURATION_MS)
                    .start();
        }
        // With a skeleton, it fades out over the same duration and ConnectionTask 8 runs at the
        // end; without one, the header and search frames are unblocked at once.
        if (skeletonView != null) {
            skeletonView.animate()
                    .alpha(0f)
                    .setDuration(REVEAL_DURATION_MS)
                    .withEndAction(new ConnectionTask(this, (byte) 8))
                    .start();
        } else {
            if (searchContainer != null) {
                searchContainer.setBlocking(false);
            }
            if (headerContainer != null) {
                headerContainer.setBlocking(false);
            }
        }
        // Counts and the empty hint were held back during the skeleton phase, so both are
        // recomputed now.
        updateTabCounts();
        updateEmptyState(adapter == null || adapter.getItemCount() == 0);
	}

    // Snaps a released card either open (revealing its actions) or closed
    public final void settleSwipe(ItemViewHolder holder) {
        // Decides open or closed from the card's translation at release. The card opens when it
        // already sits within 2 px of -swipeThreshold, or has moved left by more than 35% of it.
        // With a threshold of 144 px, a release at -60 opens (past -50.4) and snaps to -144, while
        // -40 closes back to 0. Only an open row with a known connection becomes the selection;
        // any other outcome clears it.
        if (holder == null) {
            return;
        }
        View card = holder.itemView.findViewById(R.id.card_root);
        if (card == null) {
            return;
        }
        int position = holder.getPosition();
        String id = null;
        ClashConnection connection = position == -1 ? null : adapter.getConnection(position);
        float translationX = card.getTranslationX();
        boolean open = Math.abs(swipeThreshold + translationX) < 2.0F || translationX < -swipeThreshold * 0.35F;
        float target = open ? -swipeThreshold : 0.0F;
        card.animate().translationX(target).setDuration(REVEAL_DURATION_MS).start();
        if (open && connection != null) {
            id = connection.id;
        }
        selectedId = id;
        viewModel.selectedId = id;
        adapter.selectedId = id;
        adapter.swipeOffset = id == null ? 0 : -swipeThreshold;
        // A refresh flagged in pendingRefresh runs only now, after the row has settled.
        if (pendingRefresh) {
            pendingRefresh = false;
            scheduleUpdate();
        }
    }
}
