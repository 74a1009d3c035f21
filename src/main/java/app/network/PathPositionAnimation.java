/*
 * Keyframe animation that turns a progress value into a point along a keyframe's path, or returns
 * a value callback's result when the callback supplies one. A single PathMeasure, point and pair
 * of arrays are reused for every call, so each returned PointF is the same mutable object.
 */
package app.network;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathPositionAnimation extends BaseCombinedList {
    private final float[] position;
    private final PathMeasure pathMeasure;
    private final PointF point;
    private PointFKeyframePath lastKeyframe;
    private final float[] tangent;

    public PathPositionAnimation(List list) {
        super(list);
        this.point = new PointF();
        this.position = new float[2];
        this.tangent = new float[2];
        this.pathMeasure = new PathMeasure();
    }

    @Override
    public final Object getValue(AnimationKeyframe keyframe, float progress) {
        PointFKeyframePath pathKeyframe = (PointFKeyframePath) keyframe;
        Path path = pathKeyframe.path;
        // The callback is consulted only for keyframes with an end frame, and a null result falls
        // back to the path.
        if (this.valueCallback != null && keyframe.endFrame != null) {
            ValueCallback<PointF> valueCallback = this.valueCallback;

            PointF callbackValue = valueCallback.getValue(valueCallback.frameInfo.set(
                    pathKeyframe.startFrame, pathKeyframe.endFrame.floatValue(), pathKeyframe.startValue, pathKeyframe.endValue, getLinearKeyframeProgress(), progress, getProgress()));

            if (callbackValue != null) {
                return callbackValue;
            }
        }

        if (path == null) {
            return (PointF) keyframe.startValue;
        }

        // Re-measuring only when the keyframe object changes avoids rebuilding the measure on
        // every frame of the same segment.
        if (this.lastKeyframe != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.lastKeyframe = pathKeyframe;
        }

        float length = this.pathMeasure.getLength();
        // Progress may fall outside 0..1; for example, 1.2 on a path of length 100 gives 120.
        // getPosTan pins that to the end point, and the offset below adds the tangent times 20.
        float pathPosition = progress * length;
        this.pathMeasure.getPosTan(pathPosition, this.position, this.tangent);
        this.point.set(this.position[0], this.position[1]);
        // Outside the path, continue along the tangent at the nearest end.
        if (pathPosition < 0.0f) {
            this.point.offset(this.tangent[0] * pathPosition, this.tangent[1] * pathPosition);
        } else if (pathPosition > length) {
            this.point.offset(this.tangent[0] * (pathPosition - length), this.tangent[1] * (pathPosition - length));
        }
        return this.point;
    }
}
