/*
 * Pulls a long value out of an object, with the kind byte choosing how: 0 gives clamped download
 * bytes, 1 gives clamped interval plus clamped upload bytes, 2 gives a file's last-modified time,
 * and any other kind gives a data point's value.
 */
package unnamed;

import com.github.lanvadex.data.SubscriptionItem;

import java.io.File;
import java.util.function.ToLongFunction;

public final class ByteSwitchLongFunction implements ToLongFunction {

    public final byte kind;

    public ByteSwitchLongFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final long applyAsLong(Object obj) {
        switch (this.kind) {
            case 0:
                return Math.max(0L, ((SubscriptionItem) obj).downloadBytes);
            case 1:
                SubscriptionItem subscriptionItem = (SubscriptionItem) obj;
                // Each part is clamped to zero on its own, so an interval of -5 with 100 upload
                // bytes gives 100.
                long max = Math.max(0L, subscriptionItem.updateInterval);
                return Math.max(0L, subscriptionItem.uploadBytes) + max;
            case 2:
                return ((File) obj).lastModified();
            default:
                return ((DataPoint) obj).value;
        }
    }
}
