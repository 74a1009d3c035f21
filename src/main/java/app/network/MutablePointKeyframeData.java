/*
 * Keyframe data for MutablePoint values. createAnimation builds a PointKeyframeEvaluator over the
 * keyframes stored by the KeyframeData superclass.
 */
package app.network;

import java.util.List;

public final class MutablePointKeyframeData extends KeyframeData<MutablePoint, MutablePoint> {
	public MutablePointKeyframeData(List<Keyframe<MutablePoint>> keyframes) {
		super(keyframes);
	}
	
	@Override
	public final BaseKeyframeAnimation<MutablePoint, MutablePoint> createAnimation() {
		return new PointKeyframeEvaluator(keyframes);
	}
}
