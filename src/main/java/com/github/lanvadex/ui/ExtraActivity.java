/*
 * Hosts the app's secondary pages. This copy holds only what the config editor and config
 * history pages (18 and 19) call: the page layout and title, result launchers and the back
 * dispatcher.
 */
package com.github.lanvadex.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.BackPressDispatcher;
import unnamed.ResultLauncher;

public class ExtraActivity extends AppCompatActivity {
    private BackPressDispatcher backPressDispatcher;

    public void setToolbarTitle(CharSequence title) {
        setTitle(title);
    }

    /** Shows the page's layout under the given title; extra is not used by these pages. */
    public void setupLayout(int layoutRes, CharSequence title, Object extra) {
        setContentView(layoutRes);
        setToolbarTitle(title);
    }

    public <I, O> ResultLauncher<I> registerForResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return new ResultLauncher<>(registerForActivityResult(contract, callback));
    }

    public BackPressDispatcher getBackPressDispatcher() {
        if (this.backPressDispatcher == null) {
            this.backPressDispatcher = new BackPressDispatcher(getOnBackPressedDispatcher());
        }
        return this.backPressDispatcher;
    }
}
