/*
 * Compose content for the "show more" row in search results. invoke forwards the stored view
 * holder, the composer and the unboxed flags to the holder's static setDataOnView$lambda$0.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.viewholder.SomeSinsangTalkSearchResultShowMoreViewHolder;

public final class ShowMoreContent implements Function2 {
    private SomeSinsangTalkSearchResultShowMoreViewHolder viewHolder;

    @Override
    public final Object invoke(Object composer, Object force) {
        // The flags come from force, so that argument must be a non-null Integer, or the cast or
        // unboxing throws.
        return SomeSinsangTalkSearchResultShowMoreViewHolder.setDataOnView$lambda$0(viewHolder, (Composer) composer,
                ((Integer) force).intValue());
    }

    public ShowMoreContent(SomeSinsangTalkSearchResultShowMoreViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
