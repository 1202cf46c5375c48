/*
 * Builds and runs an in-app update page inside an ExtraActivity. initView swaps the activity's
 * list for a scroll view that holds a title, version text, file size and changelog, plus a bottom
 * action button that sits over a progress bar. It then either restores saved flags or starts a
 * fresh check. Download state lives in the shared UpdateStateHolder.state, where this controller
 * registers as a listener and redraws through showVersion and updateDownloadProgress. A one-thread
 * executor runs verify and install work, onSaveState writes the flags initView reads back, and
 * onDestroy unregisters and, when the activity is finishing, cancels the download and deletes the
 * cached APK.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.File;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class UpdatePageController implements ExtraPageController, UpdateStateListener, ScrollFadeTarget {

    /**
     * Bound to the main looper; onDestroy removes all of its pending callbacks and messages
     * together.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ExtraActivity activity;
    /**
     * Defaults to true and is restored from the saved bundle. updateFadeAlpha uses it to pick its
     * fade band, and onSaveState writes it out.
     */
    public boolean atTop = true;
    // Whether a finger is on the scroll view (TouchDispatcher's default kind keeps it).
    public boolean touching = false;
    /**
     * Target file in the external cache dir, assigned in initView. It is deleted after a failed
     * download, on a fresh (unrestored) start, and when the activity finishes.
     */
    public File apkFile;
    public View bottomContainer;
    public View changelogDivider;
    public TextView changelogText;
    public TextView communityButton;
    public boolean dirty = false;
    /**
     * Set by requestDownload, and nothing in this class clears it. While it is true,
     * onUpdateStateChanged ignores every state change.
     */
    public boolean downloadRequested = false;
    public ProgressBar downloadProgressBar;
    /**
     * One worker thread, so VerifyTask and InstallTask run strictly one after another in
     * submission order; onDestroy calls shutdownNow on it.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(1);
    public TextView fileSizeText;
    /**
     * Set by showNetworkError and cleared by showVersion. It is saved so that a recreated page
     * shows the error again instead of starting a new check.
     */
    public boolean networkError = false;
    public View moreButton;
    public int lastSelection = -1;
    /**
     * Reference distance for updateFadeAlpha; a value of zero or less makes it fall back to 40dp.
     */
    public int lastScrollY = 0;
    public TextView titlePart1View;
    public TextView titlePart2View;
    public View scrollContent;
    public LayoutChangeListener2 layoutChangeListener;
    public int savedSelection = -1;
    public int savedOffset = 0;
    public boolean savedWasTop = false;
    /**
     * True only when initView received a saved bundle. It switches initView from starting a check
     * to redrawing cached state, and it suppresses the network-error toast.
     */
    public boolean stateRestored = false;
    public final ScrollStateListener scrollListener = new ScrollStateListener(this, (byte) 0);
    public boolean pendingReset = false;
    /**
     * verifying is raised when a verification starts. verifiedPath and verifiedResult hold the
     * last outcome, so verifyApk can answer again for the same path without rechecking.
     */
    public boolean verifying = false;
    public boolean verifiedResult = false;
    public String verifiedPath = null;
    public View updateInfoContainer;
    public TextView versionCodeText;

    static {
        // Resolves these NativeStrings entries once, when the class loads; the returned values are
        // not kept.
        NativeStrings.getString(3454208681375629551L);
        NativeStrings.getString(9162903259576740166L);
        NativeStrings.getString(-5647811387820642909L);
        NativeStrings.getString(-2058142561886908859L);
        NativeStrings.getString(178012455865332103L);
        NativeStrings.getString(-6070000006640217332L);
        NativeStrings.getString(-2563685424345998945L);
        NativeStrings.getString(-392013650099765502L);
        NativeStrings.getString(3928473122685166331L);
        NativeStrings.getString(-1888341416401010195L);
        NativeStrings.getString(-8366318908204993459L);
        NativeStrings.getString(6088559205614059433L);
        NativeStrings.getString(-3265835102571642436L);
    }

    /**
     * Acts only on a non-null view that is not already VISIBLE, so repeated calls on a shown view
     * never restart the animation. Otherwise it starts from alpha 0 and animates to 1 over 300 ms.
     */
    public static void fadeIn(View view) {
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0.0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1.0f).setDuration(300L).start();
        }
    }

    /**
     * The height of -2 is WRAP_CONTENT; gravity places the child across the width of a vertical
     * LinearLayout, and topMargin is in pixels.
     */
    public static void addRow(LinearLayout parent, View child, int width, int gravity, int topMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, -2);
        params.gravity = gravity;
        params.topMargin = topMargin;
        parent.addView(child, params);
    }

    /**
     * Primary buttons get fixed color ints and a size of 27dp converted to pixels (27 × density
     * 2.0 = 54px). Secondary buttons get 16dp, the bg_button_secondary color and the theme's
     * colorControlHighlight. A null view is ignored.
     */
    public static void styleButton(TextView view, boolean primary) {
        if (view == null) return;
        Context ctx = view.getContext();
        float density = ctx.getResources().getDisplayMetrics().density;
        if (primary) {
            FlowBuilder.applyPillBackground(view, 27.0f * density, -13342721, 1090519039);
        } else {
            int text = ctx.getColor(R.color.bg_button_secondary);
            int ripple = AttrResolver.resolve(view, android.R.attr.colorControlHighlight);
            FlowBuilder.applyPillBackground(view, 16.0f * density, text, ThemeColors.getColor(view.getContext(), ripple));
        }
    }

    /**
     * Starts an update check on the shared state's executor. It passes the application context
     * rather than the activity, plus a TransportContextWriter that carries this controller and the
     * start time. The more button takes no clicks until the answer is shown (showNetworkError or
     * showVersion makes it clickable again).
     */
    public void requestDownload() {
        downloadRequested = true;
        if (moreButton != null) moreButton.setClickable(false);
        long startTime = System.currentTimeMillis();
        String[] strings = UpdateState.STRINGS;
        UpdateState s = UpdateStateHolder.state;
        Context ctx = activity;
        TransportContextWriter callback = new TransportContextWriter(this, startTime);
        Context applicationContext = ctx.getApplicationContext();
        s.executor.execute(new DispatchRunnable(s, applicationContext, callback, (byte) 26));
    }

    /**
     * Example: 40dp at density 2.75 gives 110.0 from applyDimension, which the int cast truncates
     * to 110px.
     */
    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    /**
     * Removes any partial APK; a failed delete is only logged. It then turns the action button
     * into a primary retry button with white text and shows a toast.
     */
    public void onDownloadFailed() {
        Logger2.log(NativeStrings.getString(182140088452322782L), NativeStrings.getString(6357557650901814572L), null);
        if (apkFile != null && apkFile.exists()) {
            if (!apkFile.delete()) {
                Logger2.log(NativeStrings.getString(4107837931595915415L), NativeStrings.getString(-4862222802493112872L), null);
            }
        }
        communityButton.setText(R.string.update_btn_retry);
        styleButton(communityButton, true);
        communityButton.setTextColor(Color.WHITE);
        Context ctx = activity;
        ToastUtils.show(ctx, ctx.getString(R.string.update_download_failed));
    }

    /**
     * Builds the page views, restores saved flags, resets a stale download on a fresh start, wires
     * listeners, registers with the shared state and then either starts a check or redraws cached
     * results.
     */
    public void initView(ExtraActivity ctx, Bundle savedInstanceState) {
        this.activity = ctx;
        ctx.setTitleText(ctx.getString(R.string.update_title));
        float density = activity.getResources().getDisplayMetrics().density;
        // All view building happens only when the coordinator exists; the lookups after this block
        // find the views through the ids assigned here.
        CoordinatorLayout coordinator = activity.findViewById(R.id.coordinator_layout);
        if (coordinator != null) {
            View recyclerView = activity.findViewById(R.id.recycler_view);
            // Removes the list only when it is a direct child of the coordinator, since removeView
            // acts only on direct children.
            if (recyclerView != null && recyclerView.getParent() == coordinator) {
                coordinator.removeView(recyclerView);
            }
            View collapsingToolbar = activity.findViewById(R.id.collapsing_toolbar);
            if (collapsingToolbar != null) {
                ViewGroup.LayoutParams lp = collapsingToolbar.getLayoutParams();
                if (lp instanceof CollapsingToolbarLayout.LayoutParams) {
                    CollapsingToolbarLayout.LayoutParams clp = (CollapsingToolbarLayout.LayoutParams) lp;
                    // Pins the collapsing toolbar to the action bar height, so no expanded area
                    // remains above the page.
                    clp.setCollapseMode(0);
                    int actionBarHeight;
                    TypedValue tv = new TypedValue();
                    // Uses 56dp when actionBarSize does not resolve or resolves to zero data; for
                    // example, density 3.0 gives 168px.
                    if (activity.getTheme().resolveAttribute(R.attr.actionBarSize, tv, true) && tv.data != 0) {
                        actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
                    } else {
                        actionBarHeight = (int) (56 * activity.getResources().getDisplayMetrics().density);
                    }
                    clp.height = actionBarHeight;
                    collapsingToolbar.setLayoutParams(clp);
                }
            }
            // Hides the large collapsing title and shows the compact toolbar title instead;
            // lift-on-scroll is turned off as well.
            View collapsingTitle = activity.findViewById(R.id.collapsing_title_large);
            if (collapsingTitle != null) collapsingTitle.setVisibility(View.GONE);
            View toolbarTitle = activity.findViewById(R.id.toolbar_title);
            if (toolbarTitle != null) toolbarTitle.setVisibility(View.VISIBLE);
            AppBarLayout appBarLayout = activity.findViewById(R.id.app_bar_layout);
            if (appBarLayout != null) appBarLayout.setLiftOnScroll(false);
            Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
            if (toolbar != null) {
                // The more button is 32dp square, aligned end and centered vertically, with a 16dp
                // end margin and 5dp padding. It starts unclickable until showNetworkError or
                // showVersion enables clicks.
                ImageView moreBtn = new ImageView(activity);
                moreBtn.setId(R.id.btn_more);
                int s = (int) (32 * density);
                Toolbar.LayoutParams lp = new Toolbar.LayoutParams(s, s);
                lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                lp.setMarginEnd((int) (16 * density));
                moreBtn.setLayoutParams(lp);
                TypedValue tv = new TypedValue();
                if (activity.getTheme().resolveAttribute(R.attr.selectableItemBackgroundBorderless, tv, true)) {
                    moreBtn.setBackgroundResource(tv.resourceId);
                }
                moreBtn.setContentDescription(activity.getString(R.string.action_menu));
                moreBtn.setTooltipText(activity.getString(R.string.action_menu));
                int p = (int) (5 * density);
                moreBtn.setPadding(p, p, p, p);
                moreBtn.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                moreBtn.setImageResource(R.drawable.ic_more_vert);
                moreBtn.setImageTintList(ColorStateList.valueOf(ThemeColors.getColor(moreBtn.getContext(), AttrResolver.resolve(moreBtn, R.attr.colorOnSurface))));
                moreBtn.setClickable(false);
                toolbar.addView(moreBtn);
            }

            NestedScrollView scrollView = new NestedScrollView(activity);
            scrollView.setId(R.id.nested_scroll_view);
            scrollView.setClipToPadding(false);
            scrollView.setFillViewport(false);
            // Vertical content column with 32dp side padding and no vertical padding; the scroll
            // view's own padding comes later from applyInsetPadding.
            LinearLayout contentContainer = new LinearLayout(activity);
            contentContainer.setId(R.id.ll_scroll_content);
            contentContainer.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (32 * density);
            contentContainer.setPadding(pad, 0, pad, 0);
            LinearLayout titleContainer = new LinearLayout(activity);
            titleContainer.setOrientation(LinearLayout.HORIZONTAL);
            titleContainer.setGravity(Gravity.CENTER);
            TextView part1 = new TextView(activity);
            part1.setId(R.id.tv_title_part1);
            part1.setText(R.string.app_name_part1);
            part1.setTextAppearance(R.style.Surfing_Text_PureBold_50sp);
            part1.setTextColor(ThemeColors.getColor(part1.getContext(), AttrResolver.resolve(part1, R.attr.colorOnSurface)));
            titleContainer.addView(part1);
            TextView part2 = new TextView(activity);
            part2.setId(R.id.tv_title_part2);
            part2.setText(R.string.app_name_part2);
            part2.setTextAppearance(R.style.Surfing_Text_PureBold_50sp);
            part2.setTextColor(ThemeColors.getColor(part2.getContext(), AttrResolver.resolve(part2, R.attr.colorPrimary)));
            titleContainer.addView(part2);
            addRow(contentContainer, titleContainer, ViewGroup.LayoutParams.MATCH_PARENT, 0, (int) (40 * density));
            TextView version = new TextView(activity);
            version.setId(R.id.tv_version_code);
            version.setTextColor(ThemeColors.getColor(version.getContext(), AttrResolver.resolve(version, R.attr.colorOnSurfaceVariant)));
            version.setTextSize(14);
            addRow(contentContainer, version, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL, (int) (10 * density));
            TextView fileSize = new TextView(activity);
            fileSize.setId(R.id.tv_file_size);
            fileSize.setTextColor(ThemeColors.getColor(fileSize.getContext(), AttrResolver.resolve(fileSize, R.attr.colorOnSurfaceVariant)));
            fileSize.setTextSize(12);
            // Starts INVISIBLE rather than GONE, so the row keeps its height and the layout does
            // not jump when the size appears.
            fileSize.setVisibility(View.INVISIBLE);
            addRow(contentContainer, fileSize, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL, (int) (4 * density));
            LinearLayout infoContainer = new LinearLayout(activity);
            infoContainer.setId(R.id.update_info_container);
            infoContainer.setOrientation(LinearLayout.VERTICAL);
            // Holds the changelog and notes; it stays GONE until fadeIn is called from
            // showNetworkError or showVersion.
            infoContainer.setVisibility(View.GONE);
            int outlineColorInfo = ThemeColors.getColor(infoContainer.getContext(), AttrResolver.resolve(infoContainer, R.attr.colorOutlineVariant));
            View topDivider = new View(activity);
            topDivider.setId(R.id.divider_changelog_top);
            topDivider.setBackgroundColor(outlineColorInfo);
            // addDivider sets the divider color again and gives it a height of at least 1px; this
            // first divider sits 80dp below the file size row.
            addDivider(infoContainer, topDivider, (int) (80 * density));
            TextView changelogLabel = new TextView(activity);
            changelogLabel.setText(R.string.update_label);
            changelogLabel.setTextAppearance(R.style.Surfing_Text_PureBold_18sp);
            changelogLabel.setTextColor(ThemeColors.getColor(changelogLabel.getContext(), AttrResolver.resolve(changelogLabel, R.attr.colorOnSurface)));
            addRow(infoContainer, changelogLabel, ViewGroup.LayoutParams.WRAP_CONTENT, 0, (int) (32 * density));
            TextView changelogText = new TextView(activity);
            changelogText.setId(R.id.tv_changelog);
            changelogText.setText(R.string.update_changelog);
            changelogText.setTextColor(ThemeColors.getColor(changelogText.getContext(), AttrResolver.resolve(changelogText, R.attr.colorOnSurfaceVariant)));
            changelogText.setTextSize(14);
            changelogText.setLineSpacing((int) (4 * density), 1.0f);
            addRow(infoContainer, changelogText, ViewGroup.LayoutParams.WRAP_CONTENT, 0, (int) (16 * density));
            View divider2 = new View(activity);
            addDivider(infoContainer, divider2, (int) (32 * density));
            TextView notesTitle = new TextView(activity);
            notesTitle.setText(R.string.update_notes_title);
            notesTitle.setTextAppearance(R.style.Surfing_Text_PureBold_14sp);
            notesTitle.setTextColor(ThemeColors.getColor(notesTitle.getContext(), AttrResolver.resolve(notesTitle, R.attr.colorOnSurfaceVariant)));
            addRow(infoContainer, notesTitle, ViewGroup.LayoutParams.WRAP_CONTENT, 0, (int) (32 * density));
            TextView notesContent = new TextView(activity);
            notesContent.setText(R.string.update_notes_content);
            notesContent.setTextColor(ThemeColors.getColor(notesContent.getContext(), AttrResolver.resolve(notesContent, R.attr.colorOnSurfaceVariant)));
            notesContent.setTextSize(13);
            notesContent.setLineSpacing((int) (6 * density), 1.0f);
            addRow(infoContainer, notesContent, ViewGroup.LayoutParams.MATCH_PARENT, 0, (int) (16 * density));
            contentContainer.addView(infoContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            scrollView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // ScrollingViewBehavior lays the scroll view out below the AppBarLayout inside the
            // coordinator.
            CoordinatorLayoutParams scrollLp = new CoordinatorLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            scrollLp.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            coordinator.addView(scrollView, scrollLp);
            FrameLayout bottomLayout = new FrameLayout(activity);
            bottomLayout.setId(R.id.bottom_container);
            int pad24 = (int) (24 * density);
            bottomLayout.setPadding(pad24, 0, pad24, (int) (30 * density));
            // The progress bar and the button share one FrameLayout at the same 54dp height, so
            // the button is drawn on top. updateDownloadProgress clears the button background
            // during a download to let the bar show through.
            ProgressBar pb = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            pb.setId(R.id.progress_bar);
            pb.setMax(100);
            pb.setProgress(0);
            pb.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.bg_progress_blue));
            pb.setVisibility(View.GONE);
            bottomLayout.addView(pb, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (54 * density)));
            TextView btn = new TextView(activity);
            btn.setId(R.id.btn_community);
            // Starts as a secondary (community) button; showVersion and onDownloadFailed restyle
            // it later.
            styleButton(btn, false);
            btn.setClickable(true);
            btn.setFocusable(true);
            btn.setGravity(Gravity.CENTER);
            btn.setText(R.string.update_community_btn);
            btn.setTextAppearance(R.style.Surfing_Text_PureBold_18sp);
            btn.setTextColor(ThemeColors.getColor(btn.getContext(), AttrResolver.resolve(btn, R.attr.colorOnSurface)));
            bottomLayout.addView(btn, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (54 * density)));
            CoordinatorLayoutParams cl = new CoordinatorLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cl.gravity = Gravity.BOTTOM;
            coordinator.addView(bottomLayout, cl);
        }
        // Restores scroll and verification flags. Setting stateRestored here changes which branch
        // runs near the end of initView.
        if (savedInstanceState != null) {
            savedSelection = savedInstanceState.getInt(NativeStrings.getString(5116908803050587459L), -1);
            savedOffset = savedInstanceState.getInt(NativeStrings.getString(-3825301569337104937L), 0);
            savedWasTop = savedInstanceState.getBoolean(NativeStrings.getString(5788908319692553308L), false);
            atTop = savedInstanceState.getBoolean(NativeStrings.getString(-6717708935540866560L), true);
            networkError = savedInstanceState.getBoolean(NativeStrings.getString(2160308154925198932L), false);
            verifying = savedInstanceState.getBoolean(NativeStrings.getString(6625678636108711027L), false);
            verifiedPath = savedInstanceState.getString(NativeStrings.getString(-8006689070606611950L), null);
            verifiedResult = savedInstanceState.getBoolean(NativeStrings.getString(-1096978444179803685L), false);
            stateRestored = true;
        }
        apkFile = new File(activity.getExternalCacheDir(), NativeStrings.getString(-2791430674479223818L));
        // Only a fresh start resets things: a leftover APK is deleted, and if no file remains, any
        // running shared download is cancelled and its progress reset to 0.
        if (savedInstanceState == null) {
            if (apkFile.exists() && apkFile.delete()) {
                NativeStrings.getString(8809553416444524225L);
                NativeStrings.getString(-8162776427610075443L);
                int level = Logger2.level;
            }
            // Runs when the file never existed or was just deleted; if the delete failed, the
            // running download is left untouched.
            if (!apkFile.exists()) {
                String[] strings = UpdateState.STRINGS;
                UpdateState s = UpdateStateHolder.state;
                // Cancel any running download and reset its progress.
                s.cancelled = true;
                s.downloading = false;
                DownloadJob job = s.downloadJob;
                if (job != null) {
                    job.cancel();
                    s.downloadJob = null;
                }
                s.progress = 0;
            }
        }
        // Looks up the built views by id; communityButton, versionCodeText and the other fields
        // are dereferenced later without null checks.
        versionCodeText = activity.findViewById(R.id.tv_version_code);
        fileSizeText = activity.findViewById(R.id.tv_file_size);
        changelogText = activity.findViewById(R.id.tv_changelog);
        communityButton = activity.findViewById(R.id.btn_community);
        moreButton = activity.findViewById(R.id.btn_more);
        downloadProgressBar = activity.findViewById(R.id.progress_bar);
        updateInfoContainer = activity.findViewById(R.id.update_info_container);
        bottomContainer = activity.findViewById(R.id.bottom_container);
        changelogDivider = activity.findViewById(R.id.divider_changelog_top);
        scrollContent = activity.findViewById(R.id.ll_scroll_content);
        titlePart1View = activity.findViewById(R.id.tv_title_part1);
        titlePart2View = activity.findViewById(R.id.tv_title_part2);
        // The cached changelog is shown only when the stored version string equals the installed
        // versionName. If the package lookup fails, currentVer stays "", which matches the ""
        // default for a missing stored version.
        SharedPreferences updatePrefs = PrefsProvider.get(activity, NativeStrings.getString(1782353585349406926L));
        String cachedVersion = updatePrefs.getString(NativeStrings.getString(-2104952744204836426L), "");
        String currentVer = "";
        try {
            PackageInfo pi = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            currentVer = pi.versionName != null ? pi.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.log(NativeStrings.getString(834305248107114788L), NativeStrings.getString(-3866338939367598605L), e);
        }
        if (Objects.equals(cachedVersion, currentVer)) {
            String cachedChangelog = updatePrefs.getString(NativeStrings.getString(1121012680654627384L), null);
            if (cachedChangelog != null) {
                changelogText.setText(cachedChangelog);
                if (scrollContent != null) scrollContent.requestLayout();
            }
        }
        // Adds layout listeners to the content and the scroll view; the content listener is kept
        // so onDestroy can remove it.
        NestedScrollView nsv = activity.findViewById(R.id.nested_scroll_view);
        if (scrollContent != null && nsv != null) {
            layoutChangeListener = new LayoutChangeListener2(this, nsv);
            scrollContent.addOnLayoutChangeListener(layoutChangeListener);
            nsv.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 1));
        }
        // The byte argument selects the action: 0 for the bottom button, 1 for the more button.
        communityButton.setOnClickListener(new ActionClickListener(this, (byte) 0));
        if (moreButton != null) {
            moreButton.setOnClickListener(new ActionClickListener(this, (byte) 1));
        }
        FeatureFlags.applyInsetPadding(activity.findViewById(R.id.nested_scroll_view), 100);
        FeatureFlags.applyInsetPadding(bottomContainer, 30);
        NestedScrollView scrollView = activity.findViewById(R.id.nested_scroll_view);
        TextView toolbarTitle = activity.findViewById(R.id.toolbar_title);
        // Touch and scroll-change listeners are attached only when both the scroll view and the
        // toolbar title exist; scroll changes are dispatched together with the toolbar title view.
        if (scrollView != null && toolbarTitle != null) {
            scrollView.setOnTouchListener(new TouchDispatcher(this, (byte) 6));
            scrollView.setOnScrollChangeListener(new DispatchAdapter(this, toolbarTitle, (byte) 21));
        }
        String[] strings = UpdateState.STRINGS;
        UpdateState s = UpdateStateHolder.state;
        // The contains check prevents a second registration if initView runs again for the same
        // controller.
        CopyOnWriteArrayList<UpdateStateListener> list = s.listeners;
        if (!list.contains(this)) list.add(this);
        // Called before the branch below, so a download already in progress shows its bar and
        // percentage at once.
        updateDownloadProgress();
        // A fresh page shows only the loading text and starts a check. A restored page repeats a
        // network error without a toast, checks again if no latest version is known, and otherwise
        // redraws from the shared state.
        if (!stateRestored) {
            versionCodeText.setText(R.string.update_loading);
            versionCodeText.setVisibility(View.VISIBLE);
            fileSizeText.setVisibility(View.GONE);
            updateInfoContainer.setVisibility(View.GONE);
            bottomContainer.setVisibility(View.GONE);
            requestDownload();
        } else {
            if (networkError) {
                showNetworkError();
            } else {
                String embName = s.latestVersion;
                if (embName == null || embName.isEmpty()) {
                    requestDownload();
                } else {
                    boolean show = s.versionVisible;
                    showVersion(embName, show);
                }
            }
        }
        // Clears any paint shader and sets fixed title colors, replacing the theme colors assigned
        // while building the views.
        if (titlePart1View != null) {
            titlePart1View.getPaint().setShader(null);
            titlePart1View.setTextColor(activity.getColor(R.color.text_primary));
            titlePart1View.invalidate();
        }
        if (titlePart2View != null) {
            titlePart2View.getPaint().setShader(null);
            titlePart2View.setTextColor(Color.parseColor(NativeStrings.getString(-6989955553881453005L)));
            titlePart2View.invalidate();
        }
    }

    /**
     * Shows the text from VersionFormatter, hides the size row and reveals the info and bottom
     * areas. The toast appears only on a fresh page, so recreating the activity does not repeat
     * it.
     */
    public void showNetworkError() {
        networkError = true;
        versionCodeText.setText(VersionFormatter.format(activity));
        fileSizeText.setVisibility(View.GONE);
        fadeIn(versionCodeText);
        fadeIn(updateInfoContainer);
        fadeIn(bottomContainer);
        if (moreButton != null) moreButton.setClickable(true);
        if (!stateRestored) {
            Context c = activity;
            ToastUtils.show(c, c.getString(R.string.update_error_network));
        }
    }

    /**
     * Picks one of three states. With a download running, it shows progress. If the APK is missing
     * or its length differs from a positive expectedSize, the file counts as not downloaded.
     * Otherwise the existing file is verified.
     */
    public void showVersion(String verName, boolean show) {
        networkError = false;
        String[] strings = UpdateState.STRINGS;
        UpdateState u = UpdateStateHolder.state;
        long cachedSize = u.expectedSize;
        String cachedCL = u.changelog;
        fadeIn(updateInfoContainer);
        fadeIn(bottomContainer);
        if (moreButton != null) moreButton.setClickable(true);
        // An empty or null changelog in the shared state leaves the text from initView in place.
        if (cachedCL != null && !cachedCL.isEmpty()) {
            changelogText.setText(cachedCL);
            if (scrollContent != null) scrollContent.requestLayout();
        }
        if (u.downloading) {
            updateDownloadProgress();
        } else if (apkFile == null || !apkFile.exists() || (cachedSize > 0 && apkFile.length() != cachedSize)) {
            // With show false, the page shows the installed version and the secondary community
            // button; with show true, it shows the new version, its size and a primary upgrade
            // button.
            if (!show) {
                versionCodeText.setText(VersionFormatter.format(activity));
                fileSizeText.setVisibility(View.INVISIBLE);
                fadeIn(versionCodeText);
                communityButton.setText(R.string.update_community_btn);
                styleButton(communityButton, false);
                communityButton.setTextColor(activity.getColor(R.color.text_primary));
                if (cachedCL != null && !cachedCL.isEmpty()) {
                    // Stores the first space-separated token of the VersionFormatter text together
                    // with the changelog; a text of "2.1 beta" stores "2.1".
                    String mm = VersionFormatter.format(activity).split(" ")[0];
                    PrefsProvider.get(activity, NativeStrings.getString(8812366583944620679L))
                        .edit()
                        .putString(NativeStrings.getString(4345134232382478491L), mm)
                        .putString(NativeStrings.getString(-8513565980970485856L), cachedCL)
                        .apply();
                }
            } else {
                String text = verName + NativeStrings.getString(4219978798521201935L);
                versionCodeText.setText(text);
                // A positive size is formatted with Formatter.formatFileSize; a size of 0 or less
                // uses a fixed native string instead.
                String fmt = cachedSize > 0 ? Formatter.formatFileSize(activity, cachedSize) : NativeStrings.getString(-1502166894420224936L);
                fileSizeText.setText(fmt);
                fadeIn(versionCodeText);
                fadeIn(fileSizeText);
                communityButton.setText(R.string.update_btn_upgrade);
                styleButton(communityButton, true);
                communityButton.setTextColor(Color.WHITE);
            }
        } else {
            if (show) {
                versionCodeText.setText(String.format(NativeStrings.getString(-223261714080496355L), verName));
                String fmt = cachedSize > 0 ? Formatter.formatFileSize(activity, cachedSize) : NativeStrings.getString(-1502166894420224936L);
                fileSizeText.setText(fmt);
                fileSizeText.setVisibility(View.VISIBLE);
            } else {
                versionCodeText.setText(VersionFormatter.format(activity));
                fileSizeText.setVisibility(View.INVISIBLE);
            }
            // The button label and state are left to VerifyResultConsumer, which receives the
            // verification result along with the show flag.
            verifyApk(apkFile, new VerifyResultConsumer(this, show, (byte) 1));
        }
    }

    /**
     * The height is the density truncated to an int, but never below 1: density 0.75 gives 1px,
     * and 2.625 gives 2px.
     */
    public void addDivider(LinearLayout parent, View divider, int topMargin) {
        int color = ThemeColors.getColor(divider.getContext(), AttrResolver.resolve(divider, R.attr.colorOutlineVariant));
        divider.setBackgroundColor(color);
        LinearLayout.LayoutParams dp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) activity.getResources().getDisplayMetrics().density));
        dp.topMargin = topMargin;
        parent.addView(divider, dp);
    }

    /**
     * A missing file gives false right away on the calling thread. A path equal to verifiedPath
     * returns the stored result and re-enables the button. Otherwise the button is disabled and
     * shows "verifying" while VerifyTask runs on the executor.
     */
    public void verifyApk(File f, Consumer<Boolean> cb) {
        if (f == null || !f.exists()) {
            cb.accept(false);
            return;
        }
        String currentPath = f.getAbsolutePath();
        // A file already checked at this path reuses the stored result.
        if (Objects.equals(currentPath, verifiedPath)) {
            communityButton.setEnabled(true);
            cb.accept(verifiedResult);
            return;
        }
        verifying = true;
        communityButton.setText(R.string.update_btn_verifying);
        styleButton(communityButton, true);
        communityButton.setTextColor(Color.WHITE);
        communityButton.setEnabled(false);
        long start = System.currentTimeMillis();
        VerifyTask task = new VerifyTask(this, f, start, currentPath, cb);
        executor.execute(task);
    }

    /**
     * Does nothing for a null or missing file. Because the executor has one thread, InstallTask
     * starts only after any queued verification finishes.
     */
    public void installApk(File f) {
        if (f != null && f.exists()) {
            communityButton.setText(R.string.update_btn_installing);
            communityButton.setEnabled(false);
            executor.execute(new InstallTask(this, f, (byte) 0));
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        // Handles no menu items; returning false lets other handlers see the selection.
        return false;
    }

    @Override
    public void onSaveState(Bundle outState) {
        // Written only when the scroll view exists: true when the page is not at top and the
        // scroll position is within 5px of lastScrollY.
        boolean error = false;
        outState.putBoolean(NativeStrings.getString(-7385792188666043616L), networkError);
        outState.putBoolean(NativeStrings.getString(6383455443673640300L), verifying);
        outState.putString(NativeStrings.getString(-8511807200520938093L), verifiedPath);
        outState.putBoolean(NativeStrings.getString(8267333661896756603L), verifiedResult);
        View vc = activity.findViewById(R.id.nested_scroll_view);
        if (vc instanceof NestedScrollView) {
            NestedScrollView nsv = (NestedScrollView) vc;
            int y = nsv.getScrollY();
            outState.putInt(NativeStrings.getString(3778104250943054901L), y);
            outState.putInt(NativeStrings.getString(-5740538062349732392L), lastScrollY);
            outState.putBoolean(NativeStrings.getString(540650461821549840L), atTop);
            // Example: y 398 and lastScrollY 400 give |−2| ≤ 5, so the flag is true unless atTop;
            // y 300 gives 100, so it is false.
            boolean diff = Math.abs(y - lastScrollY) <= 5;
            if (!atTop && diff) error = true;
            outState.putBoolean(NativeStrings.getString(-6508490058228686251L), error);
        }
    }

    @Override
    public void onDestroy() {
        // Unhooks the layout listener and leaves the shared listener list first, so later state
        // changes cannot reach this page's views.
        View sc = scrollContent;
        if (sc != null && layoutChangeListener != null) {
            sc.removeOnLayoutChangeListener(layoutChangeListener);
        }
        String[] strings = UpdateState.STRINGS;
        UpdateState s = UpdateStateHolder.state;
        s.listeners.remove(this);
        // shutdownNow interrupts running verify or install work and drops queued tasks; clearing
        // the handler drops any pending main-thread callbacks.
        executor.shutdownNow();
        handler.removeCallbacksAndMessages(null);
        // isFinishing is false on a configuration change, so a download survives rotation and is
        // cancelled, with the APK deleted, only when the page really closes.
        if (activity.isFinishing()) {
            // Cancel any running download and reset its progress.
            s.cancelled = true;
            s.downloading = false;
            DownloadJob job = s.downloadJob;
            if (job != null) {
                job.cancel();
                s.downloadJob = null;
            }
            s.progress = 0;
            if (apkFile != null && apkFile.exists() && apkFile.delete()) {
                NativeStrings.getString(2607097067006800723L);
                NativeStrings.getString(7996007697269401128L);
                int level = Logger2.level;
            }
        }
    }

    /**
     * During a download, the button loses its background and shows the percentage through a native
     * format string in the default locale, while the bar shows the same progress. Otherwise it
     * only hides the bar; showVersion restores the button style.
     */
    public void updateDownloadProgress() {
        String[] strings = UpdateState.STRINGS;
        UpdateState s = UpdateStateHolder.state;
        if (s.downloading) {
            communityButton.setBackgroundColor(0);
            communityButton.setTextColor(activity.getColor(R.color.text_primary));
            int p = s.progress;
            String txt = String.format(Locale.getDefault(), NativeStrings.getString(4862701988166223702L), p);
            communityButton.setText(txt);
            downloadProgressBar.setVisibility(View.VISIBLE);
            downloadProgressBar.setProgress(p);
            return;
        }
        downloadProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onUpdateStateChanged() {
        String[] strings = UpdateState.STRINGS;
        UpdateState s = UpdateStateHolder.state;
        // Redraws only when no download is running, this page has not requested a check, and the
        // shared state has a non-empty latest version.
        if (!s.downloading && !downloadRequested) {
            String embName = s.latestVersion;
            if (embName != null && !embName.isEmpty()) {
                boolean show = s.versionVisible;
                showVersion(s.latestVersion, show);
            }
        }
    }

    /**
     * Maps scrollY onto an alpha between 0 and 1 along a band derived from lastScrollY, or 40dp
     * when that is not positive.
     */
    public void updateFadeAlpha(TextView tv, int scrollY) {
        float startFade = lastScrollY <= 0 ? dpToPx(40) : (float) lastScrollY;
        float endFade;
        // At top, the band runs from 30% to 70% of the reference; otherwise it runs from 80% to
        // 100%.
        if (atTop) {
            endFade = startFade * 0.3f;
            startFade = startFade * 0.7f;
        } else {
            endFade = startFade * 0.8f;
        }
        float alpha;
        if (scrollY <= endFade) {
            alpha = 0.0f;
        } else if (scrollY >= startFade) {
            alpha = 1.0f;
        } else {
            // Example: reference 80px at top gives a band of 24 to 56, so scrollY 40 gives
            // (40−24)/32 = 0.5. With reference 200 and not at top, the band is 160 to 200, so
            // scrollY 180 gives 0.5.
            alpha = (float) (scrollY - endFade) / (startFade - endFade);
        }
        tv.setAlpha(alpha);
    }
}
