/*
 * Compose content for one chat row in the dome search results. invoke unboxes the changed flags
 * and forwards them, with the stored chat item and view holder, to that view holder's static
 * setDataOnView$lambda$0.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.viewholder.DomeSinsangTalkSearchResultChatItemViewHolder;

public final class DomeChatItemLambda implements Function2 {
    private ChatItemData chatItem;
    private DomeSinsangTalkSearchResultChatItemViewHolder viewHolder;

    @Override
    public final Object invoke(Object composer, Object force) {
        // The Integer cast and unboxing throw on a null or non-Integer second argument.
        return DomeSinsangTalkSearchResultChatItemViewHolder.setDataOnView$lambda$0(chatItem, viewHolder,
                (Composer) composer, ((Integer) force).intValue());
    }

    public DomeChatItemLambda(ChatItemData chatItem, DomeSinsangTalkSearchResultChatItemViewHolder viewHolder) {
        this.chatItem = chatItem;
        this.viewHolder = viewHolder;
    }
}
