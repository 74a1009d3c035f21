/*
 * Captures one item and renders it by handing it, with the composer and unboxed change flags, to
 * the category ad top holder's static content function; no holder instance is kept.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailCategotyAdTopViewHolder;

// Kotlin lambda: function2
public final class CategoryAdTopBindLambda implements Function2 {
    private TypedValue2 item;

    public CategoryAdTopBindLambda(TypedValue2 item) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SomeGoodsDetailCategotyAdTopViewHolder.setDataOnView$lambda$0(this.item, (Composer) composer, ((Integer) changed).intValue());
    }
}
