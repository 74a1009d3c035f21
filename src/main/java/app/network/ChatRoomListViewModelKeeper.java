/*
 * Holds a static view model field, unassigned in this class, and that view model's fully qualified
 * class name as a public string.
 */
package app.network;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat.ChatRoomListViewModel;

public final class ChatRoomListViewModelKeeper {
    static ChatRoomListViewModel keepFieldType;
    public static String className="net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat.ChatRoomListViewModel";
}
