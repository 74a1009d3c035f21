/*
 * Compose content lambda bound to one channel item: invoke unboxes the changed-flags integer and
 * draws that item through the view holder's static ViewHolderContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat.viewholder.ChatRoomListViewHolder;

public final class ChatRoomListViewHolderContentLambda implements Function2 {
    private ChannelList.Channel2 item;

    public Object invoke(Object p1, Object p2) {
        // A null or non-Integer second argument throws here, before anything is drawn.
        int intValue = ((Integer)((Object) p2)).intValue();
        return (Object) ChatRoomListViewHolder.ViewHolderContent(item, (Composer) p1, intValue);
    }

    public ChatRoomListViewHolderContentLambda(ChannelList.Channel2 channel2){
        this.item=channel2;
    }
}
