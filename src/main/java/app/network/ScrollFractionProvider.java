/*
 * Supplies the scroll progress as a Float by dividing the captured integer state by maxOffset. For
 * example, a value of 30 with maxOffset 120 gives 0.25.
 */
package app.network;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ScrollFractionProvider implements Function0 {
    private ScrollState scrollState;
    private int maxOffset;
    private State scrollValue;

    public ScrollFractionProvider(ScrollState scrollState, int maxOffset, State scrollValue) {
        this.scrollState = scrollState;
        this.maxOffset = maxOffset;
        this.scrollValue = scrollValue;
    }

    @Override
    public final Object invoke() {
        float fraction;
        // The zero check is on scrollState, not on the divided value. This is float division, so a
        // maxOffset of 0 gives Infinity or NaN rather than throwing.
        if (scrollState.getValue() != 0) fraction = (float) ((Number) scrollValue.getValue()).intValue() / (float) maxOffset;
        else fraction = 0.0F;

        return Float.valueOf(fraction);
    }
}
