/*
 * Stand-in for media3's ExoPlayer.Builder fields as the inlined setters fill them: the context, the
 * media source factory and load control suppliers, and whether build was called. PlayerImpl
 * builds the real player from them.
 */
package unnamed;

import android.content.Context;

public final class PlayerBuilder {
    public final Context context;
    public boolean buildCalled;
    public FixedSupplier mediaSourceFactorySupplier;
    public FixedSupplier loadControlSupplier;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
