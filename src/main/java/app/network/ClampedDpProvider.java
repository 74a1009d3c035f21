/*
 * Turns the current scroll position into a boxed Dp, clamped to the range 0 to 14. A position of
 * 30 gives 14 dp, and a position of 5 gives 5 dp.
 */
package app.network;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ClampedDpProvider implements Function0 {
    private ScrollState scrollState;

    public ClampedDpProvider(ScrollState scrollState) {
        this.scrollState = scrollState;
    }

    public final Object invoke() {
        return Dp.box_impl(Dp.constructor_impl(
                (float) RangesKt.coerceIn(this.scrollState.getValue(), 0, 14)));
    }
}
