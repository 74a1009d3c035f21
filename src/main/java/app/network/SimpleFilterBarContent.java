/*
 * Binds a SimpleFilterBarViewHolder and its FilterButtonState. On invoke it hands them, with the
 * Composer and the unboxed Integer, to the holder class's static setDataOnView$lambda$0 and
 * returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.simple.SimpleFilterBarViewHolder;

public final class SimpleFilterBarContent implements Function2 {
    private final SimpleFilterBarViewHolder viewHolder;
    private final SimpleFilterBarViewHolder.FilterButtonState buttonState;

    public SimpleFilterBarContent(SimpleFilterBarViewHolder.FilterButtonState filterButtonState, SimpleFilterBarViewHolder simpleFilterBarViewHolder) {
        this.buttonState = filterButtonState;
        this.viewHolder = simpleFilterBarViewHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The button state comes before the holder, both here and in the constructor. A null
        // Integer throws NullPointerException on unboxing.
        return SimpleFilterBarViewHolder.setDataOnView$lambda$0(this.buttonState, this.viewHolder, (Composer) obj, ((Integer) obj2).intValue());
    }
}
