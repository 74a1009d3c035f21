/*
 * Interpolates a 2D point between a keyframe's start and end values. A registered value callback
 * is asked first and may supply the point itself; otherwise x and y are each blended by
 * keyframeProgress. The blended result is written into one point object that the evaluator owns.
 */
package app.network;

public final class PointKeyframeEvaluator extends BaseCombinedList {
    /**
     * Every interpolated result is this same instance, overwritten on each call, so a caller that
     * keeps a returned point sees it change on the next getValue.
     */
    private final MutablePoint reusablePoint;

    public PointKeyframeEvaluator(java.util.List keyframes) {
        super(keyframes);
        this.reusablePoint = new MutablePoint();
    }

    @Override
    public final java.lang.Object getValue(AnimationKeyframe keyframe, float keyframeProgress) {
        // Both ends must be present; either one being null throws before any cast or callback
        // runs.
        if (keyframe.startValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        MutablePoint startPoint = (MutablePoint) keyframe.startValue;
        MutablePoint endPoint = (MutablePoint) keyframe.endValue;
        // A non-null callback result wins and skips interpolation entirely; a null result falls
        // through to the plain blend below. endFrame is unboxed only on this path.
        if (this.valueCallback != null) {
            ValueCallback3<MutablePoint> valueCallback = this.valueCallback;
            float startFrame = keyframe.startFrame;
            float endFrame = keyframe.endFrame.floatValue();
            float linearProgress = getLinearKeyframeProgress();
            float progress = getProgress();
            MutablePoint obj = valueCallback.resolve(valueCallback.frameInfo.update(startFrame, endFrame, startPoint, endPoint, keyframeProgress, linearProgress, progress));
            if (obj != null) {
                return obj;
            }
        }
        // x and y are blended independently with the same keyframeProgress, then copied into the
        // shared point rather than into a new object.
        float x = MathUtils.lerp(startPoint.x, endPoint.x, keyframeProgress);
        float y = MathUtils.lerp(startPoint.y, endPoint.y, keyframeProgress);
        reusablePoint.x = x;
        reusablePoint.y = y;
        return reusablePoint;
    }
}
