/*
 * Compose content for one chat row in a search result list. invoke casts the composer and the
 * boxed changed-flags integer and forwards them, together with the stored chat item and view
 * holder, to the view holder's static setDataOnView$lambda$0.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.viewholder.SomeSinsangTalkSearchResultChatItemViewHolder;

public final class ChatItemContent implements Function2 {
    private ChatItemData chatItem;
    private SomeSinsangTalkSearchResultChatItemViewHolder viewHolder;

    @Override
    public final Object invoke(Object composer, Object force) {
        // force is unboxed from Integer, so passing null or a non-Integer throws.
        return SomeSinsangTalkSearchResultChatItemViewHolder.setDataOnView$lambda$0(chatItem, viewHolder, (Composer) composer,
                ((Integer) force).intValue());
    }

    public ChatItemContent(ChatItemData chatItem, SomeSinsangTalkSearchResultChatItemViewHolder viewHolder) {
        this.chatItem = chatItem;
        this.viewHolder = viewHolder;
    }
}
