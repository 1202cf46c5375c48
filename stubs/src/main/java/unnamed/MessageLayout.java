/*
 * Stand-in for com.google.android.material.textfield.TextInputLayout, the outlined input field of
 * the app's dialogs: every call its callers make is the real class's own.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class MessageLayout extends TextInputLayout {
    public MessageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
