/*
 * Each time it is invoked, it writes a Dp value derived from a measured IntSize into the held
 * MutableState and returns Unit.
 */
package app.network;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class SizeToDpUpdater implements Function1 {

    public SizeToDpUpdater(final MutableState state) {
        this.state = state;
    }

    /**
     * Casts the argument to IntSize and unboxes its packed long, and the int cast keeps only the
     * low 32 bits before DensityConverter.pxToDp runs. Any argument that is not an IntSize throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object size) {
        // 하위 32비트(높이)를 dp 값으로 바꿔 상태에 저장
        this.state.setValue(Dp.box_impl(Dp.constructor_impl(DensityConverter.pxToDp((int) ((IntSize) size).unbox_impl()))));
        return kotlin.Unit.INSTANCE;
    }

    private final MutableState state;
}
