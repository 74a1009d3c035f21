/*
 * Captures a view state and the top-info view holder, and passes both, with the composer and the
 * unboxed change flags, to the holder's static content function on each call.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailTopInfoViewHolder;

// Kotlin lambda: function2
public final class TopInfoBindLambda implements Function2 {
    private ViewState viewState;
    private SomeGoodsDetailTopInfoViewHolder viewHolder;

    public TopInfoBindLambda(ViewState viewState, SomeGoodsDetailTopInfoViewHolder viewHolder) {
        this.viewState = viewState;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SomeGoodsDetailTopInfoViewHolder.setDataOnView$lambda$0(this.viewState, this.viewHolder, (Composer) composer, ((Integer) changed).intValue());
    }
}
