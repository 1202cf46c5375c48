/*
 * Builds motion data from an animator resource: a set gives its child animators, and a single
 * animator is wrapped in a list of one. Every animator must be an ObjectAnimator; its value
 * holders and its timing are stored in two maps keyed by property name. Equality and hashing use
 * only the timings.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class MotionSpec {
    public final SimpleArrayMap timings;
    public final SimpleArrayMap propertyValues;
    public MotionSpec() {
        this.timings = new SimpleArrayMap(0);
        this.propertyValues = new SimpleArrayMap(0);
    }

    /**
     * Returns null when inflation fails (logging the resource id), when no animator is produced,
     * or when any child is not an ObjectAnimator.
     */
    public static MotionSpec load(Context context, int i) {
        try {
            Animator loadAnimator = AnimatorInflater.loadAnimator(context, i);
            if (loadAnimator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) loadAnimator).getChildAnimations());
            }
            if (loadAnimator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(loadAnimator);
                return fromAnimators(arrayList);
            }
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(i), e);
        }
        return null;
    }

    public static MotionSpec fromAnimators(ArrayList arrayList) {
        MotionSpec motionSpec = new MotionSpec();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            if (animator instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                String propertyName = objectAnimator.getPropertyName();
                PropertyValuesHolder[] values = objectAnimator.getValues();
                motionSpec.propertyValues.put(propertyName, values);
                String propertyName2 = objectAnimator.getPropertyName();
                long startDelay = objectAnimator.getStartDelay();
                long duration = objectAnimator.getDuration();
                TimeInterpolator interpolator = objectAnimator.getInterpolator();
                MotionTiming timing = new MotionTiming();
                // The defaults are overwritten a few lines below with the animator's own repeat
                // count and mode.
                timing.repeatCount = 0;
                timing.repeatMode = 1;
                timing.delay = startDelay;
                timing.duration = duration;
                timing.interpolator = interpolator;
                timing.repeatCount = objectAnimator.getRepeatCount();
                timing.repeatMode = objectAnimator.getRepeatMode();
                motionSpec.timings.put(propertyName2, timing);
            } else {
                // One animator of the wrong type rejects the whole list through illegalArgument,
                // and null is returned.
                ArgumentChecker.illegalArgument("Animator must be an ObjectAnimator: ", animator);
                return null;
            }
        }
        return motionSpec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        // propertyValues is ignored, so two specs with equal timings compare equal even if their
        // values differ.
        return this.timings.equals(((MotionSpec) obj).timings);
    }

    /**
     * Built from timings alone, which keeps it consistent with equals.
     */
    public final int hashCode() {
        return this.timings.hashCode();
    }

    public final String toString() {
        String name = MotionSpec.class.getName();
        int identityHashCode = System.identityHashCode(this);
        return "\n" + name + "{" + Integer.toHexString(identityHashCode) + " timings: " + this.timings + "}\n";
    }
}
