/*
 * Stand-in for androidx.core.view.WindowInsetsCompat: a stands for its implementation, whose
 * i(typeMask) gives the insets of those WindowInsetsCompat.Type types, and b for their top edge.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class c66 {
    public final WindowInsetsCompat insets;
    public final Impl a;

    public c66(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new Impl(insets);
    }

    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public Edges i(int typeMask) {
            return new Edges(insets.getInsets(typeMask));
        }
    }

    public static final class Edges {
        public final int b;

        Edges(Insets insets) {
            this.b = insets.top;
        }
    }
}
