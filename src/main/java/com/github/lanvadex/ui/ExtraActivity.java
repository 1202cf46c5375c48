/*
 * Hosts the secondary pages, picked by an int extra. Only the members that the logs and
 * connections pages call are here: open starts the host on another page, setTitleText (under the
 * logs page's name setPageTitle too) shows a page title in the toolbar, and the page's view model
 * store and lifecycle are handed out under the names the pages use.
 */
package com.github.lanvadex.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;

import unnamed.BaseThemedActivity;

public class ExtraActivity extends BaseThemedActivity {

    /** The activity's own lifecycle; pages add their observers to it. */
    public final Lifecycle lifecycleRegistry = getLifecycle();

    public static void open(Context context, int page) {
        context.startActivity(new Intent(context, ExtraActivity.class).putExtra(NativeStrings.getString(-8208769236149868740L), page));
    }

    public final void setTitleText(String title) {
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
        TextView largeTitle = (TextView) findViewById(R.id.collapsing_title_large);
        if (largeTitle != null) {
            largeTitle.setText(title);
        }
    }

    public final void setPageTitle(String title) {
        setTitleText(title);
    }

    public final ViewModelStore getModelStore() {
        return getViewModelStore();
    }
}
