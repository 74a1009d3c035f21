/*
 * Captures comment data and its view holder, and forwards both, with the Composer and changed
 * flags from invoke, to DomeGoodsDetailCommentViewHolder.setDataOnView$lambda$0.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder.DomeGoodsDetailCommentViewHolder;

public final class DomeGoodsDetailCommentLambda implements Function2 {
    private CommentInfoUiModel commentInfo;
    private DomeGoodsDetailCommentViewHolder viewHolder;

    public DomeGoodsDetailCommentLambda(CommentInfoUiModel commentInfo, DomeGoodsDetailCommentViewHolder viewHolder) {
        this.commentInfo = commentInfo;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed flags are passed through unmodified. A null or non-Integer second argument
        // fails at the cast or unboxing before the call runs.
        return DomeGoodsDetailCommentViewHolder.setDataOnView$lambda$0(this.commentInfo, this.viewHolder, (Composer) composer, ((Integer) changed).intValue()
        );
    }
}
