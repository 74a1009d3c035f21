/*
 * Keyframe source for Integer values. createAnimation builds an IntKeyframeAnimation over the
 * keyframes stored by KeyframeData.
 */
package app.network;

import java.util.List;

public final class IntegerKeyframeSource extends KeyframeData<Integer, Integer> {
	public IntegerKeyframeSource(List<Keyframe<Integer>> keyframes) {
		super(keyframes);
	}
	
	@Override
	public final BaseKeyframeAnimation<Integer, Integer> createAnimation() {
		return new IntKeyframeAnimation(keyframes);
	}
}
