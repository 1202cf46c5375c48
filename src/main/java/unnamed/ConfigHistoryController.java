/*
 * Drives a screen that lists saved configuration history files and lets the user clear them.
 * setUpView must run first, because it stores the activity, creates the adapter and the
 * empty-state view, and then calls reloadHistory, which uses all three. reloadHistory builds one
 * row per history file, shows or hides the empty hint, and switches the collapsing toolbar between
 * scrolling and fixed-expanded. The options menu opens a confirmation dialog whose OK button runs
 * ClearHistoryAction, and the home button closes the activity.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConfigHistoryController implements LifecycleCallbacks2 {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public ExtraActivity activity;
    public ItemClickCallback adapter;
    public TextView emptyView;

    static {
        NativeStrings.getString(-646306004940401712L);
    }

    @Override
    public final boolean createMenu(ExtraActivity activity, Menu menu) {
        activity.getMenuInflater().inflate(R.menu.config_history_menu, menu);
        return true;
    }

    public final void setUpView(ExtraActivity activity, Bundle args) {
        this.activity = activity;
        activity.setToolbarTitle(activity.getString(R.string.config_history_title));
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recycler_view);
        this.adapter = new ItemClickCallback();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new CardItemDecoration(activity));
        recyclerView.setAdapter(this.adapter);
        // Applies inset padding to the list so its content is not hidden behind the system bars.
        FeatureFlags.applyInsetPadding(recyclerView, 0);

        // The empty hint is built in code instead of in the layout, and it starts hidden until
        // reloadHistory knows whether any files exist.
        this.emptyView = new TextView(this.activity);
        this.emptyView.setText(R.string.nodes_empty_hint);
        this.emptyView.setTextAppearance(R.style.TextAppearance_Material3_BodyMedium);
        // 17 is Gravity.CENTER, so the hint text is centred both ways.
        this.emptyView.setGravity(17);
        this.emptyView.setVisibility(View.GONE);
        ViewGroup coordinatorLayout = (CoordinatorLayout) this.activity.findViewById(R.id.coordinator_layout);
        if (coordinatorLayout != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the hint spans the full width and is
            // centred by gravity 17. If the coordinator layout is missing, the hint is never
            // attached.
            CoordinatorLayoutParams params = new CoordinatorLayoutParams(-1, -2);
            params.gravity = 17;
            coordinatorLayout.addView(this.emptyView, params);
        }

        reloadHistory();
    }

    public final void reloadHistory() {
        // Safe to call again after the history is cleared, because it rebuilds the whole list from
        // the files on disk.
        ArrayList<File> history = ConfigHistoryFiles.listHistory(ConfigHistoryFiles.getHistoryDir(this.activity));
        ArrayList<PreferenceItem> items = new ArrayList<>();
        SimpleDateFormat formatter = new SimpleDateFormat(NativeStrings.getString(-5470396039355280518L), Locale.getDefault());
        for (File file : history) {
            // Each row is labelled with the file's last-modified time, uses the hash of the file
            // name as its id, and gets a HistoryEntryAction bound to that file for taps.
            PreferenceItem item = PreferenceItem.createSliderItem(file.getName().hashCode(), formatter.format(new Date(file.lastModified())), null, null, new HistoryEntryAction(this, file, (byte) 0));
            item.setIntValue(R.drawable.ic_chevron_right);
            items.add(item);
        }
        // The adapter is replaced with the fresh list each time, so deleted files disappear
        // without any separate removal step.
        this.adapter.setItems(items);
        boolean empty = items.isEmpty();
        // 0 is VISIBLE and 8 is GONE, so the hint shows only when no history files were found.
        this.emptyView.setVisibility(empty ? 0 : 8);
        AppBarLayout appBarLayout = this.activity.findViewById(R.id.app_bar_layout);
        CollapsingToolbarLayout collapsingToolbar = this.activity.findViewById(R.id.collapsing_toolbar);
        if (appBarLayout != null && collapsingToolbar != null) {
            android.view.ViewGroup.LayoutParams layoutParams = collapsingToolbar.getLayoutParams();
            if (layoutParams instanceof AppBarLayout.LayoutParams) {
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) layoutParams;
                // The toolbar only collapses while there are entries to scroll
                if (!empty) {
                    // 19 combines the scroll (1), exit-until-collapsed (2) and snap (16) flags.
                    params.setScrollFlags(19);
                } else {
                    params.setScrollFlags(0);
                }
                collapsingToolbar.setLayoutParams(params);
                // With the scroll flags cleared, the bar would otherwise stay wherever it was last
                // left. So it is expanded at once without animation, and the large and small
                // titles are reset by hand to the expanded look.
                if (empty) {
                    appBarLayout.setExpanded(true, false);
                    View largeTitle = this.activity.findViewById(R.id.collapsing_title_large);
                    if (largeTitle != null) {
                        largeTitle.setAlpha(1.0f);
                    }
                    View smallTitle = this.activity.findViewById(R.id.toolbar_title);
                    if (smallTitle != null) {
                        smallTitle.setAlpha(0.0f);
                        smallTitle.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_history_delete) {
            ShapeView shapeView = SurfingUtils.createMaterialShape(this.activity);
            Context context = this.activity;
            LinearLayout header = SurfingUtils.createDialogHeader(context, context.getString(R.string.config_history_clear_confirm_title), null, false);
            shapeView.params.customTitleView = header;
            shapeView.setMessage(R.string.config_history_clear_confirm_message);
            PopupWindowHost dialog = shapeView
                    .setPositiveButton(R.string.ok, new ClearHistoryAction(this, (byte) 0))
                    .setNegativeButton(R.string.cancel, null).create();
            // Nothing is deleted here; the history is cleared only when the user confirms with OK.
            SurfingUtils.showDialogWidth(this.activity, dialog);
            return true;
        }
        if (id == android.R.id.home) {
            this.activity.finish();
            return true;
        }
        return false;
    }
}
