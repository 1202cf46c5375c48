/*
 * Full-size, non-interactive layer over the connections list that draws the particles of removed
 * cards. ConnectionsAdapter fills particles (with colours in colorPalette) and asks for a redraw;
 * each frame moves every started particle along its velocity, fades it out over its lifetime and
 * drops it when that is over, and keeps redrawing while particles remain. speedScale is the screen
 * density, so particles travel the same distance in dp on every screen.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public final class ConnectionEffectOverlay extends View {
    /** Read by ConnectionsAdapter before an effect starts; the effect places particles from 0. */
    public static final int anchorOffset = 0;

    public final ArrayList particles = new ArrayList();
    public final ArrayList colorPalette = new ArrayList();
    public final Random random = new Random();
    public final float speedScale;
    public final Paint paint = new Paint();

    public ConnectionEffectOverlay(Context context) {
        super(context);
        this.speedScale = context.getResources().getDisplayMetrics().density;
        setClickable(false);
        setFocusable(false);
        setWillNotDraw(false);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (particles.isEmpty()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float unit = speedScale;
        Iterator iterator = particles.iterator();
        while (iterator.hasNext()) {
            ParticleEffect particle = (ParticleEffect) iterator.next();
            long age = now - particle.startTimeMillis;
            if (age < 0) {
                continue;
            }
            if (age >= particle.durationMillis) {
                iterator.remove();
                continue;
            }
            float progress = (float) age / particle.durationMillis;
            float x = particle.startX + particle.velocityX * age;
            float y = particle.startY + particle.velocityY * age;
            int color = particle.colorIndex < colorPalette.size() ? (Integer) colorPalette.get(particle.colorIndex) : 0;
            int alpha = Math.round(255 * particle.alpha * (1.0f - progress));
            paint.setColor((alpha << 24) | (color & 0xFFFFFF));
            float size = (particle.variant + 1) * 0.5f * unit;
            canvas.drawRect(x, y, x + size, y + size, paint);
        }
        if (!particles.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
