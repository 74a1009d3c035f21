/*
 * Interpolates gradient stops between keyframes. The constructor sizes one GradientStops buffer to
 * the largest color count among the keyframe start values, and valueAt fills that buffer in place
 * on every call and returns it. As a result, each result is overwritten by the next call, and a
 * caller that keeps a value must copy it first.
 */
package app.network;

import java.util.List;

public final class GradientStopsInterpolator extends BaseCombinedList {
    private final GradientStops interpolatedStops;

    public GradientStopsInterpolator(List list) {
        super(list);

        // Keyframes whose start value is null are skipped. If every start value is null, or the
        // list is empty, the buffer gets zero slots.
        int maxStops = 0;
        for (int i = 0; i < list.size(); i++) {
            Keyframe keyframe = (Keyframe) list.get(i);
            GradientStops value = (GradientStops) keyframe.startValue;
            if (value != null) {
                maxStops = Math.max(maxStops, value.colors.length);
            }
        }
        // Only start values are checked when sizing the buffer; end values do not change its
        // length.
        interpolatedStops = new GradientStops(new float[maxStops], new int[maxStops]);
    }

    /**
     * Interpolates between the stops in {@code startValue} and {@code endValue} based on
     * {@code fraction} and returns the result.
     */
    @Override
    final Object valueAt(Keyframe keyframe, float fraction) {
        // The buffer is shared across calls; every branch below writes into it rather than
        // allocating a new one.
        GradientStops interpolated = interpolatedStops;
        GradientStops startValue = (GradientStops) keyframe.startValue;
        GradientStops endValue = (GradientStops) keyframe.endValue;
        // Identical endpoints need no blending, so the start value is copied whatever the fraction
        // is.
        if (startValue.equals(endValue)) {
            interpolated.copyFrom(startValue);
            return interpolated;
        }

        // Fractions outside 0 to 1 are clamped to the nearer endpoint; for example, -0.2 copies
        // startValue and 1.5 copies endValue.
        if (fraction <= 0) {
            interpolated.copyFrom(startValue);
        } else if (fraction >= 1) {
            interpolated.copyFrom(endValue);
        } else {
            // Blending pairs the stops by index, so both gradients must have the same number of
            // colors; 3 stops against 4 throws.
            if (startValue.colors.length != endValue.colors.length) {
                throw new IllegalArgumentException(
                        "Cannot interpolate between gradients. Lengths vary (" +
                                startValue.colors.length + " vs " + endValue.colors.length + ")");
            }
            // Each stop blends its position with MathUtil.lerp and its color with
            // ColorInterpolator.evaluate using the same fraction.
            for (int i = 0; i < startValue.colors.length; i++) {
                interpolated.positions[i] = MathUtil.lerp(
                        startValue.positions[i], endValue.positions[i], fraction);
                interpolated.colors[i] = ColorInterpolator.evaluate(fraction,
                        startValue.colors[i], endValue.colors[i]);
            }
            // Set remaining colors to last one
            for (int i = startValue.colors.length; i < interpolated.positions.length; i++) {
                // Copy the last positions and color
                interpolated.positions[i] = interpolated.positions[startValue.colors.length - 1];
                // For example, with a 4-slot buffer and 2 stops, slots 2 and 3 take slot 1's
                // blended position and color, so the buffer never holds stale values from an
                // earlier call.
                interpolated.colors[i] = interpolated.colors[startValue.colors.length - 1];
            }
        }
        // This is the same instance as interpolated in every branch.
        return interpolatedStops;
    }
}
