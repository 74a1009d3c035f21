/*
 * Forwards its captured Function0, with the Composer and unboxed Integer it receives, to
 * GoodsDetailImageSlideImageItemViewHolder.imageItemContent and returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.imageslide.presentation.imageslide.viewholder.GoodsDetailImageSlideImageItemViewHolder;

public final class ViewHolderImageContent implements Function2 {
    /**
     * Set once in the constructor and reused on every invoke.
     */
    private Function0 content;
    public ViewHolderImageContent(Function0 content) {
        this.content = content;
    }
    @Override
    public final Object invoke(Object left, Object right) {
        return GoodsDetailImageSlideImageItemViewHolder.imageItemContent(content, (Composer) left, ((Integer) right).intValue());
    }
}
