/*
 * An AnimatableProperty over Integer keyframes; each createAnimation call builds a new
 * IntKeyframeTrack from the stored keyframe list.
 */
package app.network;

import java.util.List;

public final class IntPagingSource extends AnimatableProperty<Integer, Integer> {
    public IntPagingSource(List<KeyframeEntry<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public final KeyframeAnimator<Integer, Integer> createAnimation() {
        return new IntKeyframeTrack(this.keyframes);
    }
}
