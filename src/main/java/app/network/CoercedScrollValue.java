/*
 * Returns the current scroll position, capped at an upper bound read from a State on each call,
 * boxed as an Integer. With position 500 and bound 200 it yields 200; with position 50 it yields
 * 50.
 */
package app.network;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class CoercedScrollValue implements Function0 {
    private ScrollState scrollState;
    private State maxState;

    public CoercedScrollValue(ScrollState scrollState, State maxState) {
        this.scrollState = scrollState;
        this.maxState = maxState;
    }

    public final Object invoke() {
        return Integer.valueOf(
                RangesKt.coerceAtMost(this.scrollState.getValue(), ((Number) this.maxState.getValue()).intValue()));
    }
}
