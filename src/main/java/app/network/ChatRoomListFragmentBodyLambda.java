/*
 * Compose content lambda for the chat room list body: invoke unboxes the second argument as the
 * changed flags and calls the static BodyContent with the captured fragment and the Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat.ChatRoomListFragment;

public final class ChatRoomListFragmentBodyLambda implements Function2 {
    private ChatRoomListFragment fragment;

    public ChatRoomListFragmentBodyLambda(ChatRoomListFragment fragment){
        this.fragment = (ChatRoomListFragment) fragment;
    }

    public final Object invoke(Object p1, Object p2) {
        return ChatRoomListFragment.BodyContent(this.fragment, (Composer) p1, ((Integer) p2).intValue());
    }

}
