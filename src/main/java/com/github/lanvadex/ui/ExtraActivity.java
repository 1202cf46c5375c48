/*
 * Hosts the secondary pages. Only the members that the filter, subscription and web panel pages
 * call are here: setTitleText shows a page title in the toolbar.
 */
package com.github.lanvadex.ui;

import android.widget.TextView;

import com.github.lanvadex.R;

import unnamed.BaseThemedActivity;

public class ExtraActivity extends BaseThemedActivity {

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
}
