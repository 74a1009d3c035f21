/*
 * Builds a StarsModel from a rating's truncated whole part and its leftover fraction.
 */
package app.network;

import kotlin.ranges.RangesKt;

public final class StarsModelFactory {
    public static final StarsModel create(double rating) {
        int wholeStars = (int) rating;
        // A whole part of 5 gives five full stars; any other whole part outside 1..4 gives zero,
        // ignoring the fraction.
        if (wholeStars <= 0 || wholeStars >= 5) {
            if (wholeStars == 5) {
                return new StarsModel(5, false);
            }
            return new StarsModel(0, false);
        }

        double fraction = rating - wholeStars;

        // Fractions in [0, 0.25) round down, those in [0.25, 0.75) add a half star, and the rest
        // round up. So 2.5 gives (2, half) and 3.8 gives (4, no half).
        if (RangesKt.rangeUntil(0.0, 0.25).contains(fraction)) {
            return new StarsModel(wholeStars, false);
        }
        if (RangesKt.rangeUntil(0.25, 0.75).contains(fraction)) {
            return new StarsModel(wholeStars, true);
        }
        return new StarsModel(wholeStars + 1, false);
    }
}
