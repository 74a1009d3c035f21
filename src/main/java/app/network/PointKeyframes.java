/*
 * Keyframe source for PointF values that chooses between a plain point evaluator and a path-based
 * animation by looking at the first keyframe's interpolators.
 */
package app.network;

import android.graphics.PointF;

import java.util.List;

public final class PointKeyframes implements KeyframeSource<PointF, PointF> {
	private final List<Keyframe<PointF>> keyframes;
	
	public PointKeyframes(List<Keyframe<PointF>> keyframes) {
		this.keyframes = keyframes;
	}
	
	@Override // KeyframeSource
	public final List<Keyframe<PointF>> getKeyframes() {
		return keyframes;
	}
	
	@Override // KeyframeSource
	public final boolean isStatic() {
		// Static only when there is exactly one keyframe and it has no interpolator of any kind.
		// An empty list, several keyframes, or any interpolator gives false.
		if (keyframes.size() == 1) {
			Keyframe<PointF> keyframe = keyframes.get(0);
			if (keyframe.interpolator == null &&
					keyframe.xInterpolator == null && keyframe.yInterpolator == null) {
				return true;
			}
		}
		return false;
	}
	
	@Override // KeyframeSource
	public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
		// Reads keyframes.get(0), so the list must not be empty. With no interpolators set, the
		// PointF evaluator is used; otherwise PathKeyframeAnimation is used.
		Keyframe<PointF> keyframe = keyframes.get(0);
		if (keyframe.interpolator == null && keyframe.xInterpolator == null &&
				keyframe.yInterpolator == null) {
			return new PointFKeyframeEvaluator(keyframes);
		}
		return new PathKeyframeAnimation(keyframes);
	}
}
