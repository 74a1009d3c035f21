/*
 * Callback for an IntSize that splits the packed size into width and height and stores each, as a
 * float, in its own mutable float state.
 */
package app.network;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeStateUpdater implements Function1 {
    private MutableFloatState widthState;
    private MutableFloatState heightState;

    @Override
    public final Object invoke(Object size) {
        // unbox_impl yields the long packed inside the IntSize; an argument that is not an IntSize
        // throws ClassCastException.
        return invoke(((IntSize) size).unbox_impl());
    }

    // The packed size holds the width in the upper 32 bits and the height in the lower 32 bits.
    public final Unit invoke(long packedSize) {
        // For 640 by 480, packedSize is 640 << 32 | 480, so the shift gives 640 and the low 32-bit
        // mask gives 480.
        this.widthState.setFloatValue((float) ((int) (packedSize >> 32)));
        this.heightState.setFloatValue((float) ((int) (packedSize & 4294967295L)));
        return Unit.INSTANCE;
    }

    public SizeStateUpdater(MutableFloatState widthState, MutableFloatState heightState) {
        this.widthState = widthState;
        this.heightState = heightState;
    }
}
