/*
 * Keyframe holding PointF values that also builds a Path from start to end using the source
 * keyframe's two control points; the constructor builds it once.
 */
package app.network;

import android.graphics.Path;
import android.graphics.PointF;

public final class PointFKeyframePath extends Keyframe<PointF> {
  Path path;

  private final Keyframe<PointF> keyframe;

  public PointFKeyframePath(AnimationComposition composition, Keyframe<PointF> keyframe) {
    super(composition, (PointF) keyframe.startValue, (PointF) keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator,
      keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
    this.keyframe = keyframe;
    createPath();
  }

  public final void createPath() {
    int i;
    if (endValue != null && startValue != null && startValue.equals(((PointF)endValue).x, ((PointF)endValue).y)) {
      i = 1;
    } else {
      i = 0;
    }
    // A path is built only when both ends exist and differ; for example, a start of (1,2) and an
    // end of (1,2) set i to 1 and leave path as it was, which is null after construction.
    if (startValue != null && endValue != null && i == 0) {
      path = PathUtils.createPath(startValue, endValue, keyframe.controlPoint1, keyframe.controlPoint2);
    }
  }
}
