/*
 * Stand-in for androidx.activity.result.ActivityResultLauncher: wraps the launcher that
 * registerForActivityResult returned and hands every call to it.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public final class ResultLauncher<I> extends ActivityResultLauncher<I> {
    private final ActivityResultLauncher<I> launcher;

    public ResultLauncher(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        this.launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        this.launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return this.launcher.getContract();
    }
}
