/*
 * Runs one log-page action chosen by kind. Kind 0 scrolls to the last entry. Kind 1 runs a shell
 * command and posts kind 4 or 5 back to the UI thread depending on the result. Kinds 2 and 3 grow
 * or shrink the log text size by one within 8 to 24. Kind 4 shows a denial toast. Any other kind
 * clears the logs.
 */
package unnamed;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;

public final class OwnerTask implements Runnable {

    public final byte kind;

    public final LogsPage owner;

    public OwnerTask(LogsPage logsPage, byte kind) {
        this.kind = kind;
        this.owner = logsPage;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final LogsPage logsPage3 = this.owner;
                // Skipped when the activity is finishing or the list is empty, since size - 1
                // would then be -1.
                if (!logsPage3.activity.isFinishing() && logsPage3.adapter.items.size() > 0) {
                    logsPage3.recyclerView.scrollToPosition(logsPage3.adapter.items.size() - 1);
                }
                break;
            case 1:
                final LogsPage logsPage2 = this.owner;
                // Runs on the calling thread. A null result or a non-zero exit code posts kind 4,
                // and success posts kind 5.
                final ProcessResult processResultRunCommand = ShellRunner.runCommand(60L, NativeStrings.getString(-8524027760555091320L));
                if (processResultRunCommand == null || processResultRunCommand.exitCode != 0) {
                    logsPage2.activity.runOnUiThread(new OwnerTask(logsPage2, (byte) 4));
                } else {
                    logsPage2.activity.runOnUiThread(new OwnerTask(logsPage2, (byte) 5));
                }
                break;
            case 2:
                LogsPage logsPage = this.owner;
                LogAdapter logAdapter = logsPage.adapter;
                // For example, 23.5 grows to 24.0. At 24.0 the clamp gives the same value, and the
                // 0.1 tolerance skips any update.
                float fMin = Math.min(24.0f, logAdapter.textSize + 1.0f);
                if (Math.abs(logAdapter.textSize - fMin) > 0.1f) {
                    logAdapter.textSize = fMin;
                    logAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 3:
                final LogsPage logsPage4 = this.owner;
                final LogAdapter logAdapter3 = logsPage4.adapter;
                // For example, 8.5 shrinks to 8.0. At 8.0 nothing changes.
                final float fMax = Math.max(8.0f, logAdapter3.textSize - 1.0f);
                if (Math.abs(logAdapter3.textSize - fMax) > 0.1f) {
                    logAdapter3.textSize = fMax;
                    logAdapter3.notifyDataSetChanged();
                    break;
                }
                break;
            case 4:
                ToastUtils.show(this.owner.activity, R.string.root_denied);
                break;
            default:
                this.owner.clearLogs();
                break;
        }
    }
}
