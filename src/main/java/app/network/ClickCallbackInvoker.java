/*
 * Keeps a callback and one ranking item from construction and hands both to
 * GoodsItemViewHolder.onGoodsClickAlt on every click. The clicked view is never read.
 */
package app.network;

import android.view.View;

import kotlin.jvm.functions.Function2;

// 클릭 시 콜백과 항목을 GoodsItemViewHolder.onGoodsClickAlt로 전달하는 리스너.
public final class ClickCallbackInvoker implements View.OnClickListener {
    private Function2 callback;
    private GoodsRanking.RankingItem item;

    public ClickCallbackInvoker(Function2 callback, GoodsRanking.RankingItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Only the target method sets this listener apart from ClickCallbackForwarder.
        GoodsItemViewHolder.onGoodsClickAlt(callback, item);
    }
}
