/*
 * Draws a scrolling line chart of timestamped values covering roughly the last minute, with dashed
 * grid lines at the current scale and at half of it, an optional filled area under the curve, and
 * a tooltip for a touched point. Callers push points through setDataPoints, which trims old
 * points, restores the selection by timestamp and calls animateToTarget. animateToTarget eases
 * displayValue toward the visible peak, and valueToY scales every drawn y against displayValue.
 * onDraw maps time to x through timeToX, measured against the wall clock or against pauseTime, and
 * while live it requests another frame on every pass so the points keep sliding left.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class TrendChartView extends View {
   public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   public final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   public final Path linePath = new Path();
   public final Path fillPath = new Path();
   /**
    * onDraw joins these in list order, not in time order.
    */
   public final ArrayList<DataPoint> dataPoints = new ArrayList<>();
   public final SimpleDateFormat dateFormat = new SimpleDateFormat(NativeStrings.getString(2518439641754252998L), Locale.getDefault());
   public final Handler handler = new Handler(Looper.getMainLooper());
   /**
    * Posted 3000 ms after a touch ends, and removed whenever a new touch starts or the view
    * detaches.
    */
   public final TaskRunnable hideSelectionTask = new TaskRunnable(this, (byte)17);
   public float minValue = 0.01F;
   /**
    * Starts at 0.01, so the 0.011 check in animateToTarget sees a fresh view and jumps straight to
    * its first target instead of animating.
    */
   public float displayValue = 0.01F; // Animated value used for drawing
   public float targetValue = 0.01F; // Actual value to animate towards
   public boolean showFill = false;
   public String unit = "";
   public String label = "";
   /**
    * Index into dataPoints of the highlighted point, or -1. It is recomputed from selectedTime
    * whenever the list is replaced.
    */
   public int selectedIndex = -1;
   /**
    * Timestamp of the last touched point, kept so the selection follows the same sample after
    * setDataPoints rebuilds the list; -1 means nothing has been selected yet.
    */
   public long selectedTime = -1L;
   public int textColor = Color.parseColor(NativeStrings.getString(2097909987918300121L));
   /**
    * When positive, it replaces the current time in every time calculation, which freezes the
    * chart at that instant and stops the per-frame redraw.
    */
   public long pauseTime = -1L;
   public ValueAnimator animator;

   public TrendChartView(MainActivity context) {
      super(context, null);
      
      linePaint.setStyle(Paint.Style.STROKE);
      linePaint.setStrokeWidth(4.0F);
      linePaint.setStrokeCap(Paint.Cap.ROUND);
      linePaint.setStrokeJoin(Paint.Join.ROUND);
      
      fillPaint.setStyle(Paint.Style.FILL);
      
      gridPaint.setStyle(Paint.Style.STROKE);
      gridPaint.setStrokeWidth(2.0F);
      gridPaint.setColor(Color.parseColor(NativeStrings.getString(-3098936570542871234L)));
      gridPaint.setPathEffect(new DashPathEffect(new float[]{10.0F, 10.0F}, 0.0F));
      
      textPaint.setTextSize(24.0F);
      textPaint.setColor(this.textColor);
      
      labelPaint.setStyle(Paint.Style.FILL);
   }

   public static float timeToX(long time, long currentTime, float width) {
      // Rounds the clock down to a multiple of 16 ms, e.g. 1000010 becomes 1000000. A point 1500
      // ms older than that lands at the right edge, and one 61500 ms older lands at the left edge.
      long adjustedCurrentTime = currentTime - currentTime % 16L;
      long timeDiff = adjustedCurrentTime - 1500L - time;
      // 60000 ms span the full width. With width 600, a point 31500 ms older than the rounded
      // clock gives diff 30000 and x 300; newer points fall past the right edge and older ones get
      // negative x.
      return width - (float)timeDiff * width / 60000.0F;
   }

   public final float valueToY(float value, float height) {
      // Reserves 10% of the height at the bottom and 25% at the top, leaving 65% for data. For
      // height 200: padding 20, graph 130, so displayValue maps to y 50 and 0 maps to y 180.
      float dataHeightPadding = height * 0.1F; // 10%
      float graphHeight = height - height * 0.25F - dataHeightPadding;
      // Keeps the scale positive when the view has no height yet.
      if (graphHeight <= 0.0F) graphHeight = 1.0F;
      
      // Clamping at 0.01 keeps the division finite. Values above displayValue are drawn above the
      // top grid line, which happens while the scale is still animating upward.
      float safeCap = Math.max(this.displayValue, 0.01F);
      return height - dataHeightPadding - (value / safeCap) * graphHeight;
   }

   public final String formatValue(float value) {
      // Large values are scaled down only when the unit contains this substring: 2500000 is passed
      // as 2.5 to the first format, and 2500 as 2.5 to the second.
      if (this.unit.contains(NativeStrings.getString(7363153270086076497L))) {
         if (value >= 1000000.0F) {
            return String.format(Locale.getDefault(), NativeStrings.getString(7193586311067180577L), value / 1000.0F / 1000.0F);
         }
         if (value >= 1000.0F) {
            return String.format(Locale.getDefault(), NativeStrings.getString(-137111118376638658L), value / 1000.0F);
         }
      }
      // Whole numbers, and any value when the unit is empty, print as truncated ints, so 3.7 with
      // no unit shows 3. Fractional values with a unit go through the format string.
      if (!this.unit.isEmpty() && value != (float)((int)value)) {
         return String.format(Locale.getDefault(), NativeStrings.getString(-5143147654648264482L), value);
      } else {
         return String.valueOf((int)value);
      }
   }

   public final void animateToTarget() {
      // maxData starts at minValue, so an empty list or a list of small values yields minValue as
      // the target. The 61500 ms cutoff matches the left edge from timeToX (the 60000 ms width
      // plus the 1500 ms offset).
      float maxData = minValue;

      // ピーク値の同期（pauseTime があれば、それを基準とする）
      long sync = (pauseTime > 0) ? pauseTime : System.currentTimeMillis();
      for (DataPoint p : dataPoints) {
         // 表示範囲内の点だけを最大値の対象にする
         if (sync - p.time < 61500L) {
            if (p.value > maxData) maxData = p.value;
         }
      }

      // Only update if the target value has actually changed
      if (Math.abs(this.targetValue - maxData) < 0.001F) {
         return;
      }

      this.targetValue = maxData;

      // Only one animator runs at a time. The new one starts from whatever displayValue the old
      // one left.
      if (this.animator != null) {
         this.animator.cancel();
      }

      // Update immediately if the view is not yet attached or the displayValue is too small
      if (!isAttachedToWindow() || this.displayValue <= 0.011f) {
         this.displayValue = this.targetValue;
         invalidate();
         return;
      }

      this.animator = ValueAnimator.ofFloat(this.displayValue, this.targetValue);
      this.animator.setDuration(800L);
      this.animator.setInterpolator(new DecelerateInterpolator());
      this.animator.addUpdateListener(new AnimationUpdater(this, (byte)5));
      this.animator.start();
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Drops the pending selection task and the scale animation when the view leaves the window.
      handler.removeCallbacks(hideSelectionTask);
      if (animator != null) {
         animator.cancel();
         displayValue = targetValue;
      }
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      
      ArrayList<DataPoint> safeList = this.dataPoints;
      int count = safeList.size();
      
      float width = getWidth();
      float height = getHeight();
      // This is the same reference time used by onTouchEvent and setDataPoints, so a paused chart
      // draws, hit-tests and trims against one instant.
      long sync = pauseTime > 0 ? pauseTime : System.currentTimeMillis();

      // Grid lines follow the animated scale, not the target, so they glide to a new peak rather
      // than jump.
      float topValue = this.displayValue;
      float yTop = this.valueToY(topValue, height);
      float yBottom = this.valueToY(topValue / 2.0F, height);
      
      Paint paint = this.gridPaint;
      canvas.drawLine(0.0F, yTop, width, yTop, paint);
      canvas.drawLine(0.0F, yBottom, width, yBottom, paint);

      String topLabel = formatValue(topValue) + (this.unit.isEmpty() ? "" : (" " + this.unit));
      String bottomLabel = formatValue(topValue / 2.0F) + (this.unit.isEmpty() ? "" : (" " + this.unit));
      
      Paint textPaint = this.textPaint;
      // Labels are drawn at 7 sp converted to pixels, then the size is restored so the tooltip
      // below uses the paint's original size.
      float originalTextSize = textPaint.getTextSize();
      float fontSize = 7.0F;
      textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize, getResources().getDisplayMetrics()));
      canvas.drawText(topLabel, width - textPaint.measureText(topLabel) - 10.0F, yTop - 5.0F, textPaint);
      canvas.drawText(bottomLabel, width - textPaint.measureText(bottomLabel) - 10.0F, yBottom - 5.0F, textPaint);
      textPaint.setTextSize(originalTextSize);

      // With fewer than two points only the grid and labels are drawn and no further frame is
      // requested, so redrawing stops until something invalidates the view.
      if (count >= 2) {
         Path p1 = this.linePath;
         p1.reset();
         
         Path fp = this.fillPath;
         fp.reset();

         boolean isFirst = true;
         float prevX = 0.0F, prevY = 0.0F;
         for (int i = 0; i < count; ++i) {
            DataPoint p = (DataPoint) safeList.get(i);
            float currX = TrendChartView.timeToX(p.time, sync, width);
            float currY = this.valueToY(p.value, height);
            
            if (isFirst) {
               p1.moveTo(currX, currY);
               // The fill path starts at the bottom under the first point, so closing it later
               // encloses the whole area beneath the curve.
               fp.moveTo(currX, height);
               fp.lineTo(currX, currY);
               isFirst = false;
            } else {
               // 3次ベジェ曲線 (なめらかカーブ)
               float cpX = (prevX + currX) / 2.0f;
               // Both control points share the midpoint x, one at prevY and one at currY, so each
               // segment leaves and arrives level. From (0,100) to (100,50) the controls are
               // (50,100) and (50,50).
               p1.cubicTo(cpX, prevY, cpX, currY, currX, currY);
               fp.cubicTo(cpX, prevY, cpX, currY, currX, currY);
            }
            prevX = currX;
            prevY = currY;
         }
         
         // The bottom edge is added only when fill is shown. The line is drawn after the fill so
         // it sits on top.
         if (this.showFill) {
            fp.lineTo(prevX, height);
            fp.close();
            canvas.drawPath(fp, this.fillPaint);
         }
         canvas.drawPath(p1, linePaint);

         // Marks the selected point with a full-height vertical line and a 10 px circle in the
         // line paint, then draws a white rounded tooltip.
         if (this.selectedIndex != -1 && this.selectedIndex < count) {
            DataPoint sp = (DataPoint) safeList.get(this.selectedIndex);
            float cx = TrendChartView.timeToX(sp.time, sync, width);
            canvas.drawLine(cx, 0.0F, cx, height, linePaint);
            canvas.drawCircle(cx, this.valueToY(sp.value, height), 10.0F, linePaint);

            Date tooltipDate = new Date(sp.time);
            String timeStr = dateFormat.format(tooltipDate);
            String valStr = formatValue(sp.value);
            String tooltipText = String.format(NativeStrings.getString(-872427839464813154L), this.label, timeStr, valStr, this.unit);
            
            float tw = textPaint.measureText(tooltipText);
            // The box is centred on the marker with 15 px padding on each side, spans y 10 to 75,
            // and holds the text baseline at 50.
            RectF r = new RectF(cx - tw / 2.0F - 15.0F, 10.0F, cx + tw / 2.0F + 15.0F, 75.0F);
            
            // Shifts the box back inside a 5 px margin: a left of -20 moves it right by 25. The
            // right check runs second, so on a view narrower than the box the right margin wins.
            if (r.left < 5.0F) r.offset(-r.left + 5.0F, 0.0F);
            if (r.right > getWidth() - 5) r.offset((float)(getWidth() - 5) - r.right, 0.0F);

            labelPaint.setColor(-1);
            labelPaint.setShadowLayer(10.0F, 0.0F, 4.0F, Color.parseColor(NativeStrings.getString(-5758982486802234552L)));
            canvas.drawRoundRect(r, 12.0F, 12.0F, labelPaint);
            
            // Clears the shadow and restores the text color so later draws are unaffected.
            labelPaint.clearShadowLayer();
            textPaint.setColor(Color.BLACK);
            canvas.drawText(tooltipText, r.left + 15.0F, 50.0F, textPaint);
            textPaint.setColor(this.textColor);
         }
         
         // While live, requests the next frame so points keep moving as the clock advances. A
         // paused chart redraws only on an explicit invalidate.
         if (pauseTime <= 0) {
            postInvalidateOnAnimation();
         }
      }
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // DOWN and MOVE select the point nearest in x, UP and CANCEL schedule the hide task, and
      // every handled event returns true so the view keeps receiving the gesture.
      switch (event.getAction()) {
         case MotionEvent.ACTION_DOWN:
         case MotionEvent.ACTION_MOVE: {
            // Cancels a pending hide so the selection stays while the finger is down.
            handler.removeCallbacks(hideSelectionTask);
            float touchX = event.getX();
            ArrayList<DataPoint> safeList = this.dataPoints;
            int count = safeList.size();
            if (count >= 2) {
               float v = (float)getWidth();
               long sync = pauseTime > 0 ? pauseTime : System.currentTimeMillis();
               float minDiff = Float.MAX_VALUE;
               int closestIndex = -1;

               for (int i = 0; i < count; ++i) {
                  DataPoint p = (DataPoint) safeList.get(i);
                  float pX = timeToX(p.time, sync, v);
                  float diff = Math.abs(pX - touchX);
                  if (diff < minDiff) {
                     minDiff = diff;
                     closestIndex = i;
                  }
               }

               // Only points within 50 px of the finger count; otherwise the previous selection is
               // kept.
               if (closestIndex != -1 && minDiff < 50.0F) {
                  selectedIndex = closestIndex;
                  // Storing the time lets setDataPoints find this same sample after the list is
                  // rebuilt.
                  selectedTime = safeList.get(closestIndex).time;
                  invalidate();
               }
            }
            return true;
         }
         case MotionEvent.ACTION_UP:
         case MotionEvent.ACTION_CANCEL:
            performClick();
            // Performs a click, then runs the hide task after 3000 ms unless another touch arrives
            // first.
            handler.postDelayed(hideSelectionTask, 3000L);
            return true;
         default:
            return super.onTouchEvent(event);
      }
   }

   public void setDataPoints(List<DataPoint> newPoints) {
      // Replaces the list rather than merging into it; null leaves it empty.
      dataPoints.clear();
      if (newPoints != null) {
         long sync = pauseTime > 0 ? pauseTime : System.currentTimeMillis();
         for (DataPoint p : newPoints) {
            // 71.5秒より古い点は保持しない
            if (sync - p.time < 71500L) {
               // The 71500 ms limit keeps 10000 ms of points beyond the 61500 ms visible range.
               dataPoints.add(p);
            }
         }
      }
      
      // selectedIndex の復元
      if (selectedTime != -1L) {
         // If the selected sample is gone, the index becomes -1 but selectedTime is kept, so a
         // later list containing that time selects it again.
         selectedIndex = -1;
         for (int i = 0; i < dataPoints.size(); i++) {
            if (dataPoints.get(i).time == selectedTime) {
               selectedIndex = i;
               break;
            }
         }
      }

      // The explicit invalidate is still needed because animateToTarget returns early when the
      // peak is unchanged.
      animateToTarget();
      invalidate();
   }

   public void setGridColor(int color) {
      int alpha = Color.alpha(color);
      if (alpha == 255) {
         // Opaque colors get alpha 0x4d, so 0xFF112233 becomes 0x4D112233. Colors that are already
         // translucent are used as given.
         gridPaint.setColor(color & 0xffffff | 0x4d000000);
      } else {
         gridPaint.setColor(color);
      }

      invalidate();
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public void setLineColor(int color) {
      linePaint.setColor(color);
      // The fill uses the line color at alpha 0x26, so 0xFF112233 fills with 0x26112233.
      fillPaint.setColor(color & 0xffffff | 0x26000000);
      invalidate();
   }

   public void setMinMaxValue(float max) {
      // Sets the lower bound that the scale target never goes below, then re-targets the scale.
      minValue = max;
      animateToTarget();
      invalidate();
   }

   public void setPauseTime(long time) {
      // Any positive time freezes the chart; zero or a negative value resumes live scrolling, and
      // the invalidate restarts the frame loop.
      pauseTime = time;
      invalidate();
   }

   public void setShowFill(boolean show) {
      showFill = show;
      invalidate();
   }

   public void setTextColor(int color) {
      textColor = color;
      textPaint.setColor(color);
      invalidate();
   }

   public void setUnit(String unit) {
      // The unit and label setters do not invalidate, so changes show on the next draw.
      this.unit = unit;
   }
}
