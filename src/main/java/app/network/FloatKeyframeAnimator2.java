/*
 * Holds float keyframes and builds a new FloatKeyframeAnimator over them on every createAnimation
 * call.
 */
package app.network;

import java.util.List;

public final class FloatKeyframeAnimator2 extends AnimatableProperty<Float, Float> {
    public FloatKeyframeAnimator2(List<Keyframe<Float>> list) {
        super(list);
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        return new FloatKeyframeAnimator(super.keyframes);
    }
}
