/*
 * Shows a short message; callers run it on the main thread.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class UiMessages {
    private UiMessages() {
    }

    public static void show(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }
}
