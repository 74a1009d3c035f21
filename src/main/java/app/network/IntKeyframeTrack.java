/*
 * Produces integer values from a keyframe list. getKeyframeValue and getCurrentValue both go
 * through getValue, which throws when a start or end value is null. When valueCallback is set,
 * endFrame is non-null and the callback returns non-null, getValue uses that result. Otherwise it
 * lerps between the two ints with progress clamped to the range 0 to 1.
 */
package app.network;

import java.util.List;

public final class IntKeyframeTrack extends BaseCombinedList {
    public IntKeyframeTrack(List list) {
        super(list);
    }

    @Override
    final Object getKeyframeValue(Keyframe keyframe, float f) {
        return Integer.valueOf(getValue(keyframe, f));
    }

    private int getValue(Keyframe<Integer> keyframe, float f) {
        Integer num;
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        } else if (this.valueCallback == null || keyframe.endFrame == null || (num = (Integer) this.valueCallback.getValue(this.valueCallback.frameInfo.set(keyframe.startFrame, keyframe.endFrame.floatValue(), keyframe.startValue, keyframe.endValue, f, getLinearProgress(), getProgress()))) == null) {
            // No callback value available: interpolate between the keyframe's start and end values.
            return ColorLerp.lerp(MathUtils.clamp(f, 0.0f, 1.0f), keyframe.startValue.intValue(), keyframe.endValue.intValue());
        } else {
            return num.intValue();
        }
    }

    public final int getCurrentValue() {
        // Uses the current keyframe and interpolated progress instead of a fraction supplied by
        // the caller.
        return getValue(getCurrentKeyframe(), getInterpolatedProgress());
    }
}
