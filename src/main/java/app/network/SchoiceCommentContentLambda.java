/*
 * Compose content callback capturing a CommentInfoUiModel and its view holder. Each invocation
 * hands them, with the Composer and flags, to SchoiceGoodsDetailCommentViewHolder's static
 * setDataOnView$lambda$0.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.viewholder.SchoiceGoodsDetailCommentViewHolder;

public final class SchoiceCommentContentLambda implements Function2 {

    private CommentInfoUiModel comment;

    private SchoiceGoodsDetailCommentViewHolder holder;

    public SchoiceCommentContentLambda(CommentInfoUiModel comment, SchoiceGoodsDetailCommentViewHolder holder) {
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The comment model goes first and the holder second. changed must be a non-null Integer
        // or unboxing throws.
        return SchoiceGoodsDetailCommentViewHolder.setDataOnView$lambda$0(comment, holder, (Composer) composer, ((Integer) changed).intValue());
    }
}
