/*
 * Same shape as ChatRoomListViewModelKeeper: an unassigned static view model field and the same
 * class name string.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat.ChatRoomListViewModel;

public final class ChatRoomListViewModelRef {
    static ChatRoomListViewModel keepFieldType;
    public static String className="net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat.ChatRoomListViewModel";
}
