/*
 * Compose content lambda for the chat room list itself: invoke unboxes the second argument as the
 * changed flags and calls the static ListContent with the captured fragment and the Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat.ChatRoomListFragment;

public final class ChatRoomListFragmentContentLambda implements Function2 {
    private ChatRoomListFragment fragment;

    public ChatRoomListFragmentContentLambda(ChatRoomListFragment fragment) {
        this.fragment = fragment;
    }

    public final Object invoke(Object p1, Object p2) {
        return ChatRoomListFragment.ListContent(this.fragment, (Composer) p1, ((Integer) p2).intValue());
    }

}
