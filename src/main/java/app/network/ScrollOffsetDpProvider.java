/*
 * Supplies a boxed Dp equal to the scroll position clamped to the range 0 to 14. For example, 9
 * becomes 9.dp and 40 becomes 14.dp.
 */
package app.network;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ScrollOffsetDpProvider implements Function0 {
    private ScrollState scrollState;

    public ScrollOffsetDpProvider(ScrollState scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        // The clamped integer is used directly as the dp amount, with no pixel-to-dp density
        // conversion.
        return Dp.box_impl(Dp.constructor_impl((float) RangesKt.coerceIn(scrollState.getValue(), 0, 14)));
    }
}
