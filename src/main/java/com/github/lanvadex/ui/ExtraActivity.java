/*
 * Hosts the secondary pages, picked by an int extra. Only the members that the logs and
 * connections pages call are here: setPageTitle shows a page title in the toolbar, and open starts
 * the host on another page.
 */
package com.github.lanvadex.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;

import unnamed.BaseThemedActivity;

public class ExtraActivity extends BaseThemedActivity {

    /**
     * Starts the host on the given page. The page number travels under the same extra that the
     * settings page puts its page numbers under.
     */
    public static void open(Activity activity, int page) {
        activity.startActivity(new Intent(activity, ExtraActivity.class)
                .putExtra(NativeStrings.getString(-7598716305430047827L), page));
    }

    public final void setPageTitle(String title) {
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
        TextView largeTitle = (TextView) findViewById(R.id.collapsing_title_large);
        if (largeTitle != null) {
            largeTitle.setText(title);
        }
    }
}
