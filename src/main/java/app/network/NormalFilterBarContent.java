/*
 * Wraps a NormalFilterBarViewHolder so that invoke can call the static setDataOnView$lambda$0 with
 * the holder, the Composer and the unboxed Integer, returning that call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.normal.NormalFilterBarViewHolder;

public final class NormalFilterBarContent implements Function2 {
    private final NormalFilterBarViewHolder viewHolder;

    public NormalFilterBarContent(NormalFilterBarViewHolder normalFilterBarViewHolder) {
        this.viewHolder = normalFilterBarViewHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws on unboxing.
        return NormalFilterBarViewHolder.setDataOnView$lambda$0(this.viewHolder, (Composer) obj, ((Integer) obj2).intValue());
    }
}
