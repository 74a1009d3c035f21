/*
 * Produces a PointF for a keyframe and its progress. An optional value callback may supply the
 * result; otherwise the point is interpolated linearly between the keyframe's start and end
 * points. The one-progress getValue uses the same fraction for x and y.
 */
package app.network;

import android.graphics.PointF;

import java.util.List;

public final class PointFKeyframeEvaluator extends BaseCombinedList<PointF> {
    /**
     * Reused for every result that does not come from the callback, so each call overwrites the
     * point returned by the previous call.
     */
    private final PointF pointF;

    @Override // app.network.BaseCombinedList
    protected final Object getValue(Keyframe keyframe, float keyframeProgress, float xProgress, float yProgress) {
        return interpolate(keyframe, keyframeProgress, xProgress, yProgress);
    }

    public PointFKeyframeEvaluator(List<Keyframe<PointF>> list) {
        super(list);
        this.pointF = new PointF();
    }

    /**
     * Both endpoints must be non-null or IllegalStateException is thrown. On the callback path
     * endFrame is unboxed, and a null callback result falls through to linear interpolation.
     */
    private PointF interpolate(Keyframe<PointF> keyframe, float keyframeProgress, float xProgress, float yProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointF startPoint = keyframe.startValue;
        // For start (0,0), end (10,20), xProgress 0.5 and yProgress 0.25, the result is (5,5).
        PointF endPoint = keyframe.endValue;
        if (this.valueCallback != null) {
            ValueCallback3<PointF> callback = this.valueCallback;
            float startFrame = keyframe.startFrame;
            Float endFrame = keyframe.endFrame;
            PointF callbackValue = callback.getValue(callback.interpolator.getInterpolation(startFrame, endFrame.floatValue(), startPoint, endPoint, keyframeProgress, getCurrentProgress(), getOverallProgress()));
            if (callbackValue != null) {
                return callbackValue;
            }
        }
        // Interpolate x and y independently with their own progress values
        this.pointF.set(startPoint.x + (xProgress * (endPoint.x - startPoint.x)), startPoint.y + (yProgress * (endPoint.y - startPoint.y)));
        return this.pointF;
    }

    @Override // app.network.BaseCombinedList
    public final Object getValue(Keyframe keyframe, float progress) {
        return interpolate(keyframe, progress, progress, progress);
    }
}
