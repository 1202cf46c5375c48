/*
 * Styles a list that sits inside a rounded card: the given padding in dp goes above and below the
 * rows, and rows scroll through that padding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerStyler {
    private RecyclerStyler() {
    }

    public static void applyStyle(RecyclerView recyclerView, int paddingDp) {
        int padding = Math.round(paddingDp * recyclerView.getResources().getDisplayMetrics().density);
        recyclerView.setPadding(recyclerView.getPaddingLeft(), padding, recyclerView.getPaddingRight(), padding);
        recyclerView.setClipToPadding(false);
    }
}
