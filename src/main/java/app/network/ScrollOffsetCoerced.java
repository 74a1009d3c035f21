/*
 * Supplies the ScrollState position capped at maxOffset and returns it as a boxed Integer. For
 * example, 250 with maxOffset 200 gives 200, and 80 gives 80.
 */
package app.network;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ScrollOffsetCoerced implements Function0 {
    private ScrollState scrollState;
    private int maxOffset;

    public ScrollOffsetCoerced(ScrollState scrollState, int maxOffset) {
        this.scrollState = scrollState;
        this.maxOffset = maxOffset;
    }

    @Override
    public final Object invoke() {
        ScrollState state = scrollState;
        int max = maxOffset;
        // Only an upper bound is applied, so no lower clamp takes place here.
        return RangesKt.coerceAtMost(state.getValue(), max);
    }
}
