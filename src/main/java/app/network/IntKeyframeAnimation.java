/*
 * Produces the integer value of a keyframe animation at a given progress within one keyframe.
 * getValue first picks the end value. A non-null result from the inherited valueCallback is
 * returned in place of the computed value. Otherwise MathUtils.lerp interpolates between the start
 * and end.
 */
package app.network;

import java.util.List;

public final class IntKeyframeAnimation extends BaseCombinedList {


    public IntKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    final Object getValue(Keyframe keyframe, float keyframeProgress) {
        if (keyframe.startValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // 784923401 은 정수 값이 아직 캐시되지 않았다는 표시다.
        int endValue;
        // A keyframe without an end value reuses its start value, so start and end are equal and
        // the result is that value at any progress.
        if (keyframe.endValue != null) {
            if (keyframe.endValueInt == 784923401) {
                keyframe.endValueInt = ((Integer) keyframe.endValue).intValue();

            }
            endValue = keyframe.endValueInt;
        } else {
            if (keyframe.startValueInt == 784923401) {
                keyframe.startValueInt = ((Integer) keyframe.startValue).intValue();
            }
            endValue = keyframe.startValueInt;
        }


        ValueCallback<Integer> valueCallback = this.valueCallback;

        // A null callback result falls through to interpolation, so the callback can override some
        // frames and leave the others unchanged.
        if (valueCallback != null) {
            Integer value = (Integer) valueCallback.getValue(
                    valueCallback.frameInfo.set(
                            keyframe.startFrame,
                            keyframe.endFrame.floatValue(),
                            (Integer) keyframe.startValue,
                            (Integer) endValue,
                            keyframeProgress,
                            linearProgress(),
                            progress()

                    )



            );

            if (value != null) {
                return value.intValue();
            }
        }

        // If the end value came from endValue, the start int may not be cached yet, so it is
        // filled in here before lerp reads it.
        if(keyframe.startValueInt == 784923401) {
            keyframe.startValueInt = ((Integer) keyframe.startValue).intValue();
        }

        // For example, a start of 10, an end of 20 and a keyframeProgress of 0.5 give 15.
        int interpolated = MathUtils.lerp(keyframe.startValueInt, endValue, keyframeProgress);
        return interpolated;

    }
}
