/*
 * Produces float values for a keyframe animation. For a given keyframe and progress, it either
 * takes a value from an installed callback or blends the keyframe's start and end floats.
 * getFloatValue returns the current keyframe's value unboxed, and getValue boxes the same result
 * for the base class.
 */
package app.network;

import java.util.List;

public final class FloatKeyframeAnimator extends BaseCombinedList {
  public FloatKeyframeAnimator(List keyframes) {
    super(keyframes);
  }

  private float interpolateValue(Keyframe<Float> keyframe, float progress) {
    // Both ends must be present before either path runs, including the callback path.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    // A callback that returns null falls through to the plain interpolation below.
    if (valueCallback != null) {
      AnimationValueCallback<Float> callback = valueCallback;
      Float value = (Float) callback.getValue(callback.frameInfo.set(
          keyframe.startFrame, keyframe.endFrame.floatValue(),
          keyframe.startValue, keyframe.endValue, progress, getStartProgress(), getEndProgress()));

      if (value != null) {
        return value.floatValue();
      }
    }

    // -3.9876458E6 marks a float value that has not been cached yet
    if (keyframe.startValueFloat == -3.9876458E6f) {
      keyframe.startValueFloat = keyframe.startValue.floatValue();
    }
    // The cached floats are written back onto the keyframe, so later frames for the same keyframe
    // skip the unboxing.
    float startValue = keyframe.startValueFloat;

    if (keyframe.endValueFloat == -3.9876458E6f) {
      keyframe.endValueFloat = keyframe.endValue.floatValue();
    }

    return MiscUtils.lerp(startValue, keyframe.endValueFloat, progress);
  }

  public final float getFloatValue() {
    return interpolateValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
  }

  @Override
  final Object getValue(Keyframe keyframe, float keyframeProgress) {
    return Float.valueOf(interpolateValue(keyframe, keyframeProgress));
  }
}
