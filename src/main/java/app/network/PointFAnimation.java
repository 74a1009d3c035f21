/*
 * Combines two Float keyframe animations into one PointF, driving both from a single progress
 * value. read passes the progress to each child, caches their onConnected values in point, then
 * calls asInterface on each entry of the inherited onTransact list. Both value getters build their
 * result from point, replacing the x or y part with the output of that axis's value callback when
 * the callback and a current keyframe exist. The result is always the same resultPoint instance,
 * so a caller that keeps it will see it change on the next computation.
 */
package app.network;

import android.graphics.PointF;

import java.util.Collections;

/**
 * An animation for an animatable of PointF by animating its x and y parts separately.
 */
public final class PointFAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    /**
     * point caches the plain child values from the last read, and resultPoint is the single
     * instance returned by computePoint.
     */
    private final PointF point = new PointF();
    private final PointF resultPoint = new PointF();
    private final BaseKeyframeAnimation<Float, Float> xAnimation;
    private final BaseKeyframeAnimation<Float, Float> yAnimation;
    /**
     * These are package-private and start out null; while either one is null, its axis is taken
     * directly from point.
     */
    ValueCallback3<Float> xValueCallback;
    ValueCallback3<Float> yValueCallback;

    public PointFAnimation(
            BaseKeyframeAnimation<Float, Float> xAnimation, BaseKeyframeAnimation<Float, Float> yAnimation) {
        // The base gets an empty list, since the values come from the two child animations; the
        // constructor then calls read with the inherited onTransact() value so point is filled
        // before first use.
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        read(onTransact());
    }

    @Override
    public final void read(float progress) {
        xAnimation.read(progress);
        yAnimation.read(progress);
        point.set(xAnimation.onConnected(), yAnimation.onConnected());
        for (int i = 0; i < onTransact.size(); i++) {
            onTransact.get(i).asInterface();
        }
    }

    /**
     * Builds the result in two steps: x comes from the callback or point.x with y zeroed, then y
     * is replaced from the callback or point.y. For example, point (3, 5) with only an x callback
     * returning 7 gives (7, 5).
     */
    private PointF computePoint() {
        Float xValue = null;
        Float yValue = null;
        if (xValueCallback != null) {
            Keyframe keyframe1 = xAnimation.asInterface();
            // A null current keyframe skips the callback, leaving this axis to fall back on point.
            if (keyframe1 != null) {
                // When keyframe1.onTransact is null, IconCompatParcelizer is passed as both the
                // first and second arguments.
                xValue = (Float) xValueCallback.asBinder(xValueCallback.onTransact.onTransact(
                        keyframe1.IconCompatParcelizer,
                        keyframe1.onTransact == null ?
                        keyframe1.IconCompatParcelizer : keyframe1.onTransact.floatValue(),
                        (Float) keyframe1.onConnected,
                        (Float) keyframe1.read,
                        xAnimation.RemoteActionCompatParcelizer(),
                        xAnimation.asBinder(),
                        xAnimation.onTransact()));
            }
        }
        if (yValueCallback != null) {
            Keyframe keyframe1 = yAnimation.asInterface();
            if (keyframe1 != null) {
                yValue = (Float) yValueCallback.asBinder(yValueCallback.onTransact.onTransact(
                        keyframe1.IconCompatParcelizer,
                        keyframe1.onTransact == null ?
                        keyframe1.IconCompatParcelizer : keyframe1.onTransact.floatValue(),
                        (Float) keyframe1.onConnected,
                        (Float) keyframe1.read,
                        yAnimation.RemoteActionCompatParcelizer(),
                        yAnimation.asBinder(),
                        yAnimation.onTransact()));
            }
        }
        // Setting y to 0 here is temporary, because the y step below always overwrites it.
        if (xValue == null) {
            resultPoint.set(point.x, 0);
        } else {
            resultPoint.set(xValue, 0);
        }
        if (yValue == null) {
            resultPoint.set(resultPoint.x, point.y);
        } else {
            resultPoint.set(resultPoint.x, yValue);
        }
        return resultPoint;
    }

    @Override
    public final PointF onConnected() {
        return computePoint();
    }

    @Override
    final PointF onTransact(Keyframe<PointF> keyframe, float keyframeProgress) {
        return computePoint();
    }
}
