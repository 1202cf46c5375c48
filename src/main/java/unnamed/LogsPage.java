/*
 * Runs a log viewer screen. It wraps the recycler list in a padded container and adds a centered
 * loading overlay and a floating pill with two icon buttons. It then starts a LogLoadTask on a new
 * thread, in one of two modes chosen by systemLogs. The full entry list lives in `logs`, and new
 * entries wait in `pendingLogs` until flushPending hands them to the UI thread in a batch. A
 * generation counter is bumped on every restart so that work from an earlier load can tell it is
 * stale. Search queries are debounced on the main handler and then filtered on a single-thread
 * executor against a snapshot of `logs`.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.github.lanvadex.R;
import com.github.lanvadex.data.ClashLogResponse;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LogsPage implements LifecycleCallbacks2 {
    /**
     * Delay before a typed, non-immediate query is filtered. It is assigned 250 in the static
     * initializer at the end of the class.
     */
    private static final long SEARCH_DEBOUNCE_MS;

    public ExtraActivity activity;
    public MenuItem searchMenuItem;
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;

    public RecyclerView recyclerView;
    public LogAdapter adapter;
    public LinearLayout loadingLayout;
    public LogScrollContainer scrollContainer;
    public LinearLayout fabLayout;

    /**
     * Source of sequential ids for parsed entries. restart and clearLogs reset it to 0 under the
     * `logs` lock, so the first entry of each load gets id "1".
     */
    public final AtomicLong logIdCounter = new AtomicLong(0);
    /**
     * Full, unfiltered entry list. Most accesses synchronize on this list and copy it before
     * handing it to another thread or to the adapter.
     */
    public final ArrayList<LogEntry> logs = new ArrayList<>();
    /**
     * Entries parsed but not yet shown. flushPending empties it in batches, and stopReading
     * discards it, both while holding its monitor.
     */
    public final ArrayList<LogEntry> pendingLogs = new ArrayList<>();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single worker thread, so filter tasks run one at a time in submission order. onDestroy
     * shuts it down, after which submitFilter skips submitting.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Incremented by every restart. flushPending drops work whose captured value no longer
     * matches, so entries from a replaced load never reach the new list.
     */
    public final AtomicInteger generation = new AtomicInteger(0);

    /**
     * Chooses which LogLoadTask mode restart starts and whether clearing runs on a background
     * thread. It is flipped by the action_branch menu item.
     */
    public volatile boolean systemLogs = false;
    /**
     * Last accepted query. It is passed to the adapter on restart and decides whether export uses
     * the filtered items or the full list.
     */
    public String searchQuery = "";

    /**
     * True from restart until stopReading. It gates search, submitFilter and flushPending, and is
     * volatile because loader threads read it.
     */
    public volatile boolean active = false;
    /**
     * Set only while the core's log stream is read. The system-log thread is never stored here,
     * so stopReading does not interrupt that thread.
     */
    public Thread readerThread;
    public CancellableTask readerTask;
    /**
     * The latest debounced search runnable. It is removed before a new one is posted, so only the
     * most recent query ever fires.
     */
    public TaskRunnable2 pendingSearch;
    public long lastTimestamp = 0;
    public volatile boolean showEmptyHint = true;

    /**
     * Case-insensitive only on one side: message, source and raw text are lowercased, but the
     * query is compared as given. The id and time fields are not lowercased either. A raw entry
     * matches only on rawText. For example, level "W" with query "w" matches through the
     * lowercased level.
     */
    public static boolean matches(LogEntry entry, String query) {
        if (entry.isRaw) {
            return entry.rawText != null && entry.rawText.toLowerCase(Locale.getDefault()).contains(query);
        } else {
            // A null level is treated as "d", so such entries still match the debug label.
            String level = entry.level != null ? entry.level.toLowerCase(Locale.getDefault()) : "d";
            String levelLabel;
            // Maps a one-letter level to a searchable label, so a word query can also find entries
            // by level. "e" and "a" share one label, and unknown levels use the level text itself.
            switch (level) {
                case "v":
                    levelLabel = NativeStrings.getString(-4077684415837146L);
                    break;
                case "i":
                    levelLabel = NativeStrings.getString(-7301559772671438893L);
                    break;
                case "w":
                    levelLabel = NativeStrings.getString(-1716096482828425389L);
                    break;
                case "e":
                case "a":
                    levelLabel = NativeStrings.getString(8544771761854652858L);
                    break;
                case "d":
                    levelLabel = NativeStrings.getString(-6219410602592492754L);
                    break;
                default:
                    levelLabel = level;
                    break;
            }

            // Any single field containing the query is enough. Null message, source, id and time
            // fields are skipped instead of failing.
            return (entry.message != null && entry.message.toLowerCase(Locale.getDefault()).contains(query)) ||
                    (entry.source != null && entry.source.toLowerCase(Locale.getDefault()).contains(query)) ||
                    (entry.id != null && entry.id.contains(query)) ||
                    (entry.time != null && entry.time.contains(query)) ||
                    level.contains(query) ||
                    levelLabel.contains(query);
        }
    }

    @Override
    public void onFinishing() {
        // Stops the reader only when the activity is really finishing, not on every call of this
        // callback.
        if (activity.isFinishing()) {
            stopReading();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(ExtraActivity activity, Menu menu) {
        activity.getMenuInflater().inflate(R.menu.logs_menu, menu);
        searchMenuItem = menu.findItem(R.id.action_search);
        if (searchMenuItem != null) {
            SearchView searchView = (SearchView) searchMenuItem.getActionView();
            if (searchView != null) {
                searchView.setQueryHint(activity.getString(R.string.search));
                searchView.setOnQueryTextListener(new MultiAdapter(this));
                searchView.setOnQueryTextFocusChangeListener(new QueryFocusChangeListener(this, (byte) 2));
            }

            searchMenuItem.setOnActionExpandListener(new ActionExpandListener(this));
        }
        return true;
    }

    /**
     * Builds a 42dp square button; at density 2.0 that is 84px. It uses a borderless ripple
     * background only if the theme resolves that attribute, tints the icon with colorOnSurface,
     * and routes clicks through ClickHandler.
     */
    public ImageButton createIconButton(int iconRes, Runnable action) {
        float density = activity.getResources().getDisplayMetrics().density;
        ImageButton btn = new ImageButton(activity);
        int size = (int) (42 * density);
        btn.setLayoutParams(new LinearLayout.LayoutParams(size, size));

        TypedValue tv = new TypedValue();
        if (activity.getTheme().resolveAttribute(R.attr.selectableItemBackgroundBorderless, tv, true)) {
            btn.setBackgroundResource(tv.resourceId);
        }

        btn.setImageResource(iconRes);
        int color = ThemeColors.resolveColor(btn.getContext(), AttrResolver.resolveAttr(btn, R.attr.colorOnSurface));
        btn.setImageTintList(ColorStateList.valueOf(color));
        btn.setOnClickListener(new ClickHandler(action, (byte) 7));
        return btn;
    }

    /**
     * Copies `logs` under its lock so the executor filters a stable snapshot while loaders keep
     * appending. shutdownNow can run between the isShutdown check and execute, so a rejection is
     * logged instead of thrown.
     */
    public void submitFilter(String query) {
        if (active && !activity.isFinishing()) {
            ArrayList<LogEntry> sourceCopy;
            synchronized (logs) {
                sourceCopy = new ArrayList<>(logs);
            }

            if (!executor.isShutdown()) {
                try {
                    executor.execute(new SendFilteredLogsTask(this, query, sourceCopy));
                } catch (RejectedExecutionException e) {
                    Logger2.error(NativeStrings.getString(4435718618795924516L), NativeStrings.getString(-5417227696164483584L), e);
                }
            }
        }
    }

    /**
     * Returns early if the page is inactive, the activity is finishing, or the generation changed.
     * Copying and then clearing under the lock means entries arriving during the UI update go into
     * the next batch. The captured generation is passed on to the UI task.
     */
    public void flushPending(int currentGen) {
        if (!active || activity.isFinishing() || generation.get() != currentGen) return;

        ArrayList<LogEntry> toFlush;
        synchronized (pendingLogs) {
            if (pendingLogs.isEmpty()) return;
            toFlush = new ArrayList<>(pendingLogs);
            pendingLogs.clear();
        }

        activity.runOnUiThread(new LogUpdateTask(this, currentGen, toFlush, (byte) 0));
    }

    /**
     * Order matters here. The adapter and the loading, container and pill views must exist before
     * restart() at the end, because restart touches all of them.
     */
    public void initView(ExtraActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        activity.setPageTitle(activity.getString(R.string.logs_card_title));

        recyclerView = activity.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Only a SimpleItemAnimator gets change animations turned off. Any other animator is left
        // untouched.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        adapter = new LogAdapter(activity);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, (byte) 0));

        recyclerView.addOnScrollListener(new ScrollAnimationListener(this, (byte) 1));

        toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationContentDescription(R.string.abc_action_bar_up_description);
        }
        appBarLayout = activity.findViewById(R.id.app_bar_layout);
        if (appBarLayout != null) {
            appBarLayout.setLiftOnScroll(false);
        }

        {
            // Pins the collapsing toolbar to the theme's actionBarSize. It falls back to 56dp when
            // the attribute is missing or zero, which gives 168px at density 3.
            View expandedTitle = activity.findViewById(R.id.collapsing_toolbar);
            if (expandedTitle != null) {
                ViewGroup.LayoutParams lp = expandedTitle.getLayoutParams();
                if (lp instanceof CollapsingToolbarLayout.LayoutParams) {
                    CollapsingToolbarLayout.LayoutParams clp = (CollapsingToolbarLayout.LayoutParams) lp;
                    clp.setCollapseMode(0);
                    int h;
                    TypedValue actionBarSize = new TypedValue();
                    if (activity.getTheme().resolveAttribute(R.attr.actionBarSize, actionBarSize, true) && actionBarSize.data != 0) {
                        h = TypedValue.complexToDimensionPixelSize(actionBarSize.data, activity.getResources().getDisplayMetrics());
                    } else {
                        h = (int) (56 * activity.getResources().getDisplayMetrics().density);
                    }
                    clp.height = h;
                    expandedTitle.setLayoutParams(clp);
                }
            }
            // Shows only the small toolbar title at full opacity and hides the large collapsing
            // title.
            View largeTitle = activity.findViewById(R.id.collapsing_title_large);
            if (largeTitle != null) {
                largeTitle.setVisibility(View.GONE);
            }
            TextView smallTitle = activity.findViewById(R.id.toolbar_title);
            if (smallTitle != null) {
                smallTitle.setVisibility(View.VISIBLE);
                smallTitle.setAlpha(1);
                ViewGroup.LayoutParams tlp = smallTitle.getLayoutParams();
                if (tlp instanceof ActionBar.LayoutParams) {
                    ActionBar.LayoutParams glp = (ActionBar.LayoutParams) tlp;
                    glp.gravity = 8388627;
                    smallTitle.setLayoutParams(glp);
                }
            }
        }

        {
            // Moves the list into a container so it can get margins inside the coordinator
            View recycler = recyclerView;
            // Runs only when the list's parent is a CoordinatorLayout. Otherwise scrollContainer
            // stays null, and later visibility calls on it are skipped.
            if (recycler != null) {
                ViewParent parent = recycler.getParent();
                if (parent instanceof CoordinatorLayout) {
                    CoordinatorLayout coordinator = (CoordinatorLayout) parent;
                    // Keeps the original layout params so the list's coordinator behavior can move
                    // to the new container. The list is removed from the coordinator before being
                    // added to the container, because a view can have only one parent.
                    CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) recyclerView.getLayoutParams();
                    coordinator.removeView(recyclerView);

                    recyclerView.setClipToPadding(false);
                    recyclerView.setVerticalScrollBarEnabled(false);
                    // 16dp, used both as the list's bottom padding and as the container's bottom
                    // margin. clipToPadding is false, so items scroll through the padding area.
                    int p = (int) (16 * activity.getResources().getDisplayMetrics().density);
                    recyclerView.setPadding(0, 0, 0, p);

                    LogScrollContainer container = new LogScrollContainer(activity, null);
                    container.addView(recyclerView, new ViewGroup.LayoutParams(-1, -1));
                    // Starts hidden; restart makes it visible.
                    container.setVisibility(View.GONE);

                    CoordinatorLayout.LayoutParams clp = new CoordinatorLayout.LayoutParams(-1, -1);
                    CoordinatorLayout.Behavior behavior = lp.getBehavior();
                    if (behavior != null) {
                        clp.setBehavior(behavior);
                    }
                    int hMargin = (int) (8 * activity.getResources().getDisplayMetrics().density);
                    clp.setMargins(hMargin, 0, hMargin, p);

                    coordinator.addView(container, clp);
                    scrollContainer = container;
                }
            }
        }

        {
            // Loading overlay: a spinner tinted with colorPrimary and the waiting text 12dp below
            // it. It starts hidden, and restart shows it.
            View coordRaw = activity.findViewById(R.id.coordinator_layout);
            if (coordRaw instanceof CoordinatorLayout) {
                CoordinatorLayout coordinator = (CoordinatorLayout) coordRaw;

                LinearLayout loadingContainer = new LinearLayout(activity);
                loadingContainer.setOrientation(LinearLayout.VERTICAL);
                loadingContainer.setGravity(17);
                loadingContainer.setVisibility(View.GONE);

                ProgressBar progressBar = new ProgressBar(activity);
                int color = ThemeColors.resolveColor(progressBar.getContext(), AttrResolver.resolveAttr(progressBar, R.attr.colorPrimary));
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
                loadingContainer.addView(progressBar);

                TextView waitingText = new TextView(activity);
                waitingText.setText(R.string.logs_waiting_data);
                waitingText.setTextAppearance(R.style.TextAppearance_Material3_BodyMedium);
                int onSurfaceVariant = ThemeColors.resolveColor(waitingText.getContext(), AttrResolver.resolveAttr(waitingText, R.attr.colorOnSurfaceVariant));
                waitingText.setTextColor(onSurfaceVariant);
                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(-2, -2);
                textLp.topMargin = (int) (12 * activity.getResources().getDisplayMetrics().density);
                loadingContainer.addView(waitingText, textLp);

                CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(-2, -2);
                lp.gravity = 17;
                coordinator.addView(loadingContainer, lp);
                loadingLayout = loadingContainer;
            }
        }

        {
            // Floating pill holding the add and remove buttons (OwnerTask modes 2 and 3) with a
            // thin divider between them. It is hidden at start, on restart and on clear.
            View coordRaw = activity.findViewById(R.id.coordinator_layout);
            if (coordRaw instanceof CoordinatorLayout) {
                CoordinatorLayout coordinator = (CoordinatorLayout) coordRaw;
                float density = activity.getResources().getDisplayMetrics().density;

                LinearLayout container = new LinearLayout(activity);
                container.setOrientation(LinearLayout.VERTICAL);
                container.setBackgroundResource(R.drawable.bg_pill_gray);
                container.setAlpha(0.9f);
                container.setElevation(6.0f * density);
                container.setVisibility(View.GONE);

                container.addView(createIconButton(R.drawable.ic_add, new OwnerTask(this, (byte) 2)));

                View divider = new View(activity);
                int divLen = (int) (24 * density);
                // The divider is 24dp wide and at least 1px tall. At density 0.75, (int) density
                // is 0, and the max raises it to 1.
                LinearLayout.LayoutParams divLp = new LinearLayout.LayoutParams(divLen, Math.max(1, (int) density));
                divLp.gravity = Gravity.CENTER_HORIZONTAL;
                int outlineVariant = ThemeColors.resolveColor(divider.getContext(), AttrResolver.resolveAttr(divider, R.attr.colorOutlineVariant));
                divider.setBackgroundColor(outlineVariant);
                container.addView(divider, divLp);

                container.addView(createIconButton(R.drawable.ic_remove, new OwnerTask(this, (byte) 3)));

                CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(-2, -2);
                lp.gravity = 8388693; // Gravity.BOTTOM | Gravity.END
                // The end margin reuses the 24dp divider width, and the bottom margin is 32dp.
                int margin = divLen;
                lp.setMargins(0, 0, margin, (int) (32 * density));
                coordinator.addView(container, lp);
                fabLayout = container;
            }
        }

        restart();

        activity.g().a(new InitCallback(this, activity, (byte) 0), activity);
    }

    /**
     * Stops the previous reader before setting active and bumping the generation, so tasks from
     * the old load see a mismatched generation. logs and the id counter are reset together under
     * the lock. The adapter then gets an empty list with the current query.
     */
    public void restart() {
        if (loadingLayout != null) loadingLayout.setVisibility(View.VISIBLE);
        if (scrollContainer != null) scrollContainer.setVisibility(View.VISIBLE);
        if (fabLayout != null) fabLayout.setVisibility(View.GONE);
        stopReading();
        active = true;
        int currentGen = generation.incrementAndGet();

        synchronized (logs) {
            logs.clear();
            logIdCounter.set(0);
        }

        adapter.setEntries(new ArrayList<LogEntry>(), searchQuery);

        if (systemLogs) {
            new Thread(new LogLoadTask(this, currentGen, (byte) 3)).start();
        } else {
            readerThread = new Thread(new LogLoadTask(this, currentGen, (byte) 0));
            readerThread.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (searchMenuItem != null && searchMenuItem.isActionViewExpanded()) {
                searchMenuItem.collapseActionView();
                return true;
            }
            stopReading();
            activity.finish();
            return true;
        }

        if (id == R.id.action_branch) {
            // Switching mode restarts, which discards the current list and starts the other
            // loader.
            systemLogs = !systemLogs;
            restart();

            String msg = !systemLogs ? activity.getString(R.string.logs_switched_network) : activity.getString(R.string.logs_switched_system);
            ToastUtils.show(activity, msg);
            return true;

        } else if (id == R.id.action_save_logs) {
            // With an active query, export copies the adapter's filtered items; otherwise it
            // copies the full list.
            List<LogEntry> logsToExport;
            String currentQuery = searchQuery;
            if (!TextUtils.isEmpty(currentQuery)) {
                LogAdapter currentAdapter = adapter;
                List<LogEntry> filteredList = currentAdapter.items;
                logsToExport = new ArrayList<LogEntry>(filteredList);
            } else {
                logsToExport = new ArrayList<LogEntry>(logs);
            }

            // Nothing is exported when the list is empty, or when its only entry is a raw line
            // equal to the empty-log hint or the no-search-results text.
            if (logsToExport.isEmpty() || (logsToExport.size() == 1 && logsToExport.get(0).isRaw && (activity.getString(R.string.logs_empty_hint).equals(logsToExport.get(0).rawText) || activity.getString(R.string.logs_search_empty).equals(logsToExport.get(0).rawText)))) {
                ToastUtils.show(activity, R.string.logs_no_content);
                return true;
            }

            StringBuilder sb = new StringBuilder();
            // Raw lines are appended with a newline. Structured entries are formatted in the order
            // time, id, level, source, message.
            for (LogEntry entry : logsToExport) {
                if (entry.isRaw) {
                    sb.append(entry.rawText).append("\n");
                } else {
                    sb.append(String.format(NativeStrings.getString(8172803367743947311L), entry.time, entry.id, entry.level, entry.source, entry.message));
                }
            }

            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(NativeStrings.getString(-7244019088901481466L));
            ClipData clip = ClipData.newPlainText(NativeStrings.getString(8839238846583933092L), sb.toString());
            // If the clipboard service is null, nothing is copied and no toast appears. The menu
            // item is still reported as handled.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                ToastUtils.show(activity, R.string.support_copied);
            }
            return true;

        } else if (id == R.id.action_clear_logs) {
            // With system logs, clearing runs OwnerTask mode 1 on a new thread. Otherwise clearLogs
            // runs directly on the calling thread.
            if (systemLogs) {
                Thread clearThread = new Thread(new OwnerTask(this, (byte) 1));
                clearThread.start();
            } else {
                clearLogs();
            }
            return true;
        }
        return false;
    }

    /**
     * Time comes from the first capture group, or "" when there is no match. The level checks run
     * in order, so a line holding both markers gets "W", and a line with neither gets "I". The
     * extracted text becomes the message when non-empty; otherwise the whole line is used. Any
     * exception yields a raw entry.
     */
    public LogEntry parseTextLog(String line) {
        try {
            Matcher timeMatcher = Pattern.compile(NativeStrings.getString(-8643341619858209789L)).matcher(line);
            String time = timeMatcher.find() ? RegexUtils.groupOrDefault(timeMatcher, 1, "") : "";

            String level;
            if (line.contains(NativeStrings.getString(-8284785617434834053L))) {
                level = "W";
            } else if (line.contains(NativeStrings.getString(-5044029444130684017L))) {
                level = "E";
            } else {
                level = "I";
            }

            String source = "";
            Matcher tagMatcher = Pattern.compile(NativeStrings.getString(-2328971734504820380L)).matcher(line);
            if (tagMatcher.find()) {
                source = RegexUtils.groupOrDefault(tagMatcher, 1, "");
            } else if (line.contains(NativeStrings.getString(2047775365549637007L))) {
                int index = line.indexOf(NativeStrings.getString(-5618842287461861959L));
                // Takes the rest of the line starting 4 characters past the found index.
                source = line.substring(index + 4);
            }

            String msg = TextUtils.isEmpty(source) ? line : source;
            String id = String.valueOf(logIdCounter.incrementAndGet());
            // The entry's source field is a fixed string. The text captured above is used as the
            // message, not the source.
            return new LogEntry(time, id, NativeStrings.getString(-262602792996667763L), level, msg);
        } catch (Exception e) {
            Logger2.error(NativeStrings.getString(-8901152728699776426L), NativeStrings.getString(-5512228403456686524L), e);
            return new LogEntry(line);
        }
    }

    /**
     * A null parse result or a null type both produce a raw entry of the line; toLowerCase on a
     * null type throws and is caught. Four known types map to fixed levels. Any other non-empty
     * type gives its first letter uppercased, so a type starting with "q" gives "Q", and an empty
     * type gives "I".
     */
    public LogEntry parseJsonLog(String line) {
        try {
            ClashLogResponse clashResponse = (ClashLogResponse) JsonParser.fromJson(ClashLogResponse.class, line);
            String level;
            if (clashResponse == null) {
                return new LogEntry(line);
            }
            String type = clashResponse.type;

            String normalizedType = type.toLowerCase(Locale.ROOT);
            if (normalizedType.equals(NativeStrings.getString(6655304541081845151L))) {
                level = "D";
            } else if (normalizedType.equals(NativeStrings.getString(2350906329925034128L))) {
                level = "E";
            } else if (normalizedType.equals(NativeStrings.getString(-6420254531088010191L))) {
                level = "W";
            } else if (normalizedType.equals(NativeStrings.getString(-4823335878497704587L))) {
                level = "V";
            } else {
                level = normalizedType.isEmpty() ? "I" : normalizedType.substring(0, 1).toUpperCase(Locale.ROOT);
            }

            String msg = clashResponse.payload;
            // The timestamp is the local time when the line is parsed, not a time carried in the
            // payload.
            String time = new SimpleDateFormat(NativeStrings.getString(-5887772492834096784L), Locale.getDefault()).format(new Date());
            String id = String.valueOf(logIdCounter.incrementAndGet());

            return new LogEntry(time, id, NativeStrings.getString(4631181153813579733L), level, msg);
        } catch (Exception e) {
            Logger2.error(NativeStrings.getString(8418569916751403420L), NativeStrings.getString(128901769539804612L), e);
            return new LogEntry(line);
        }
    }

    /**
     * Expects a pattern with three groups: time, level and message. Two level words map to "W",
     * others to "D" or "E", and anything else to "I". Ids are consumed only on a match; no match
     * or an exception returns the line as a raw entry.
     */
    public LogEntry parseBracketLog(String line) {
        try {
            Pattern p = Pattern.compile(NativeStrings.getString(-7652227305501642533L));
            Matcher m = p.matcher(line);

            if (m.find()) {
                String time = RegexUtils.groupOrDefault(m, 1, "");
                String levelRaw = RegexUtils.groupOrDefault(m, 2, "");
                String message = RegexUtils.groupOrDefault(m, 3, "");

                String level;
                String levelStr;
                if (levelRaw == null) {
                    levelStr = "";
                } else {
                    levelStr = levelRaw.toLowerCase(Locale.ROOT);
                }

                if (levelStr.equals(NativeStrings.getString(1110367802888181923L))
                        || levelStr.equals(NativeStrings.getString(6428646150666237436L))) {
                    level = "W";
                } else if (levelStr.equals(NativeStrings.getString(-964319009813775175L))) {
                    level = "D";
                } else if (levelStr.equals(NativeStrings.getString(-6336654193889074839L))) {
                    level = "E";
                } else {
                    level = "I";
                }

                String id = String.valueOf(logIdCounter.incrementAndGet());
                return new LogEntry(time, id, NativeStrings.getString(7730080015489019322L), level, message);
            }
        } catch (Exception e) {
            Logger2.error(NativeStrings.getString(-2396979164373718442L), NativeStrings.getString(2331840003557156049L), e);
        }
        return new LogEntry(line);
    }

    /**
     * Resets the list to the single empty-log hint and restarts ids. The adapter gets an empty
     * query, so the hint shows even while a search is active. It touches views, so it needs the UI
     * thread.
     */
    public void clearLogs() {
        synchronized (logs) {
            logs.clear();
            logIdCounter.set(0);
            logs.add(new LogEntry(activity.getString(R.string.logs_empty_hint)));
        }
        showEmptyHint = true;
        adapter.setEntries(new ArrayList<>(logs), "");
        if (fabLayout != null) {
            fabLayout.setVisibility(View.GONE);
        }
        ToastUtils.show(activity, R.string.logs_cleared);
    }

    @Override
    public void onDestroy() {
        stopReading();
        executor.shutdownNow();
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * A non-immediate repeat of the current query is ignored, while an immediate call always
     * refilters. An empty query filters at once so the full list returns without delay. For
     * example, typing "e" then "r" within 250ms removes the "e" runnable, and only "er" is
     * filtered, 250ms after the last key.
     */
    public void search(String query, boolean immediate) {
        if (active && !activity.isFinishing()) {
            if (!immediate && query.equals(searchQuery)) return;

            searchQuery = query;
            mainHandler.removeCallbacks(pendingSearch);

            if (immediate || TextUtils.isEmpty(query)) {
                submitFilter(query);
            } else {
                pendingSearch = new TaskRunnable2(this, query, (byte) 13);
                mainHandler.postDelayed(pendingSearch, SEARCH_DEBOUNCE_MS);
            }
        }
    }

    /**
     * Posted to the list so it runs after pending layout. Nothing is posted when the adapter has
     * no items.
     */
    public void scrollToBottom() {
        if (recyclerView != null && adapter != null && adapter.items.size() > 0) {
            recyclerView.post(new OwnerTask(this, (byte) 0));
        }
    }

    /**
     * Unlike clearLogs, this keeps the id counter, filters with the current query, shows no toast
     * and leaves the pill's visibility as it is.
     */
    public void showEmptyLogs() {
        synchronized (logs) {
            logs.clear();
            logs.add(new LogEntry(activity.getString(R.string.logs_empty_hint)));
        }
        adapter.setEntries(new ArrayList<>(logs), searchQuery);
    }

    /**
     * Clears the flag first so loops that read `active` can stop. It then cancels the task,
     * interrupts the reader thread and drops buffered entries. The null checks make repeated calls
     * harmless.
     */
    public void stopReading() {
        active = false;
        if (readerTask != null) {
            readerTask.cancel();
            readerTask = null;
        }
        if (readerThread != null) {
            readerThread.interrupt();
            readerThread = null;
        }
        synchronized (pendingLogs) {
            pendingLogs.clear();
        }
    }

    @Override
    public void hideKeyboardOnTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = activity.getCurrentFocus();
            boolean isEditText = v instanceof android.widget.EditText || (v != null && v.getClass().getName().endsWith(NativeStrings.getString(4236304632405463806L)));
            if (isEditText) {
                Rect outlet = new Rect();
                v.getGlobalVisibleRect(outlet);
                if (!outlet.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(NativeStrings.getString(2877760293894287277L));
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        }
    }

    static {
        NativeStrings.getString(5366734309396824725L);
        // 250ms: a typed query is filtered only after input pauses this long.
        SEARCH_DEBOUNCE_MS = 250;
    }
}
