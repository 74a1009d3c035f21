/*
 * Divides one State's integer by another's and returns the result as a Float. While the scroll
 * position is exactly zero it returns 0 instead.
 */
package app.network;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ScrollFractionCalculator implements Function0 {
    private ScrollState scrollState;
    private State numerator;
    private State denominator;

    public ScrollFractionCalculator(ScrollState scrollState, State numerator, State denominator) {
        this.scrollState = scrollState;
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public final Object invoke() {
        if (this.scrollState.getValue() != 0) {
            // The numerator is cast to float first, so this is not integer division: 3 over 4
            // gives 0.75. A zero denominator yields infinity or NaN rather than an exception.
            return Float.valueOf(((float) ((Number) this.numerator.getValue()).intValue())
                    / ((Number) this.denominator.getValue()).intValue());
        }
        return Float.valueOf(0.0f);
    }
}
