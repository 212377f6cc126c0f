/*
 * Supplies shared easing curves as static TimeInterpolator instances, plus helpers that blend two
 * values by a fraction. lerpClamped turns a target into that fraction and calls lerp, while
 * lerpInt applies the same formula and rounds.
 */
package animation.curves;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class Interpolators {
    public static final TimeInterpolator linear = new LinearInterpolator();

    public static final TimeInterpolator standard = new FastOutSlowInInterpolator();
    public static final TimeInterpolator accelerate = new FastOutLinearInInterpolator();
    public static final TimeInterpolator decelerateAccelerate = new LinearOutSlowInInterpolator();
    public static final TimeInterpolator decelerate = new DecelerateInterpolator();

    // Linear interpolation from 'from' to 'to' by the fraction 'interval'.
    public static float lerp(float from, float to, float interval) {
        // The fraction is not limited to 0..1: from 10 to 20 gives 12.5 at 0.25 and 25 at 1.5.
        return from + interval * (to - from);
    }

    // Maps target's position between knownMin and knownMax onto from..to, clamped at both ends.
    public static float lerpClamped(float from, float to, float knownMin, float knownMax, float target){
        // Bounds are tested before dividing, so if knownMin equals knownMax every target returns
        // early and the division never sees zero.
        if (target <= knownMin){
            return from;
        } else if (target >= knownMax){
            return to;
        }
        else {
            // Example: from 0 to 100 over 10..30 with target 15 gives fraction 0.25 and result 25.
            return lerp(from, to, (target - knownMin) / (knownMax - knownMin));
        }
    }

    public static int lerpInt(int from, int to, float interval) {
        // Only the offset is rounded, with halves going upward: 0 to 3 at 0.5 gives 0 + round(1.5)
        // = 2, and 3 to 0 gives 3 + round(-1.5) = 2.
        return from + Math.round(interval * (to - from));
    }
}
