/*
 * Draws non-plain preference rows in a RecyclerView as filled cards. getItemOffsets insets those
 * rows horizontally and adds space above and below groups, and onDraw paints each visible
 * non-plain row as a rounded path that extends into that space. As a result, consecutive rows of a
 * group merge into one card with rounded outer corners. Both passes map views to adapter positions
 * the same way and skip rows with no position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;

public final class CardItemDecoration extends RecyclerView.ItemDecoration {
   /**
    * Flag 1 is ANTI_ALIAS_FLAG, so the rounded edges are smoothed.
    */
   public final Paint fillPaint = new Paint(1);
   public final float cornerRadius;
   public final int inset;

   public CardItemDecoration(Context context) {
      cornerRadius = context.getResources().getDimension(R.dimen.card_corner_radius);
      // Unit 1 is COMPLEX_UNIT_DIP, so this is 16dp in pixels, for example 32 px at density 2.
      inset = (int)TypedValue.applyDimension(1, 16.0F, context.getResources().getDisplayMetrics());
      TypedValue value = new TypedValue();
      context.getTheme().resolveAttribute(R.attr.colorSurfaceContainer, value, true);
      fillPaint.setColor(value.data);
      fillPaint.setStyle(Paint.Style.FILL);
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
      int position;
      // A view whose holder is missing or detached gets position -1, and its offsets stay
      // untouched.
      if(holder != null) {
         position = holder.getAbsoluteAdapterPosition();
      } else {
         position = -1;
      }

      ItemClickCallback adapter = (ItemClickCallback)parent.getAdapter();
      if(adapter != null && position != -1) {
         PreferenceItem item = (PreferenceItem)adapter.items.get(position);
         // Plain rows keep zero offsets and later get no card drawn.
         if(item.owner != Category.PLAIN) {
            outRect.right = outRect.left = inset;
            // Checked items and the first row get 16dp above; a first row that also starts a group
            // gets 16 + 8 = 24dp.
            if(item.checked || position == 0) {
               outRect.top = (int)TypedValue.applyDimension(1, 16.0F, parent.getResources().getDisplayMetrics());
            }

            if(item.owner == Category.GROUPED) {
               float spacing = TypedValue.applyDimension(1, 8.0F, parent.getResources().getDisplayMetrics());
               if(adapter.isGroupStart(position)) {
                  outRect.top += (int)spacing;
               }

               // Only group ends get bottom space, and it replaces rather than adds to any
               // existing bottom value.
               if(adapter.isGroupEnd(position)) {
                  outRect.bottom = (int)spacing;
               }
            }
         }
      }
   }

   @Override
   public final void onDraw(Canvas canvas, RecyclerView parent) {
      ItemClickCallback adapter = (ItemClickCallback)parent.getAdapter();
      if(adapter != null) {
         for(int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
            int position;
            if(holder != null) {
               position = holder.getAbsoluteAdapterPosition();
            } else {
               position = -1;
            }

            if(position != -1) {
               // The view type is compared with Category ordinals while getItemOffsets reads
               // item.owner, so the two must stay in agreement for cards to line up with their
               // gaps.
               int viewType = adapter.getItemViewType(position);
               if(viewType != Category.PLAIN.ordinal()) {
                  boolean groupStart = adapter.isGroupStart(position);
                  boolean groupEnd = adapter.isGroupEnd(position);
                  float left = child.getLeft();
                  float right = child.getRight();
                  float spacing;
                  if(viewType == Category.GROUPED.ordinal()) {
                     spacing = TypedValue.applyDimension(1, 8.0F,
                           child.getResources().getDisplayMetrics());
                  } else {
                     spacing = 0.0F;
                  }

                  // The card reaches up into the 8dp gap above a group start and down into the gap
                  // below a group end; rows of other categories use zero spacing and therefore
                  // fill only their own bounds.
                  float top = child.getTop() - (groupStart ? spacing : 0.0F);
                  float bottom = child.getBottom();
                  if(!groupEnd) {
                     spacing = 0.0F;
                  }

                  RectF bounds = new RectF(left, top, right, bottom + spacing);
                  float radius = this.cornerRadius;
                  // Only the outer corners of a group are rounded
                  float[] radii = groupStart ? groupEnd ? new float[]{radius, radius, radius, radius} : new float[]{radius, radius, 0.0F, 0.0F}
                        : groupEnd ? new float[]{0.0F, 0.0F, radius, radius} : new float[]{0.0F, 0.0F, 0.0F, 0.0F};
                  // A fresh Path is built for each visible row on every draw.
                  Path path = new Path();
                  PathUtils.roundRect(bounds, radii, path);
                  canvas.drawPath(path, this.fillPaint);
               }
            }
         }
      }
   }
}
