/*
 * Captures a comment UI model and its view holder, then on each call passes both to the comment
 * holder's static content function, along with the composer and the unboxed change flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder.SomeGoodsDetailCommentViewHolder;

// Kotlin lambda: function2
public final class CommentBindLambda implements Function2 {
    private CommentInfoUiModel comment;
    private SomeGoodsDetailCommentViewHolder viewHolder;

    public CommentBindLambda(CommentInfoUiModel comment, SomeGoodsDetailCommentViewHolder viewHolder) {
        this.comment = comment;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SomeGoodsDetailCommentViewHolder.setDataOnView$lambda$0(this.comment, this.viewHolder, (Composer) composer, ((Integer) changed).intValue());
    }
}
