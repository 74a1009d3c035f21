/*
 * Turns two Compose states and a Density into a Dp value. Each invoke reads both states afresh, so
 * the result follows later changes to either one.
 */
package app.network;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;

import kotlin.jvm.functions.Function0;

// Vertical distance from the start offset to the end offset, in Dp.
public final class OffsetDifferenceProvider implements Function0<Dp> {
    private Density density;
    private MutableState startOffset;
    private MutableState endOffset;

    @Override
    public final Dp invoke() {
        // Both states must hold IntOffset values, and only y is used. Example: start y 100 and end
        // y 340 at density 2 give 240 px, which is 120 Dp. If end lies above start, the result is
        // negative.
        int start = IntOffset.getY_impl(((IntOffset) this.startOffset.getValue()).unbox_impl());
        int end = IntOffset.getY_impl(((IntOffset) this.endOffset.getValue()).unbox_impl());
        return Dp.box_impl(this.density.toDp_u2uoSUM(end - start));
    }

    public OffsetDifferenceProvider(Density density, MutableState startOffset, MutableState endOffset) {
        this.density = density;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
