/*
 * Restart block that re-runs ChatItem with every argument captured from the first composition.
 * Compose can call it with a new composer to recompose just that item.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatItemUpdateBlock implements Function2 {
    private String chatId;
    private String roomName;
    private String message;
    private long timestamp;
    private long lastUpdated;
    private boolean isRead;
    private int unreadCount;
    private Function0 onClick;
    /**
     * Raw changed mask from the original call. It is not sent as-is, because invoke sets its
     * lowest bit first.
     */
    private int changed;
    private int flags;

    /**
     * The force argument is ignored. changed | 1 sets bit 0 before updateChangedFlags adjusts the
     * mask, so a captured changed of 6 is passed on as updateChangedFlags(7). flags is forwarded
     * unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        // Recomposes the item with the captured arguments.
        ChatItemKt.ChatItem(chatId, roomName, message, timestamp, lastUpdated, isRead, unreadCount, onClick,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public ChatItemUpdateBlock(String chatId, String roomName, String message, long timestamp, long lastUpdated, boolean isRead, int unreadCount, Function0 onClick, int changed, int flags) {
        this.chatId = chatId;
        this.roomName = roomName;
        this.message = message;
        this.timestamp = timestamp;
        this.lastUpdated = lastUpdated;
        this.isRead = isRead;
        this.unreadCount = unreadCount;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }
}
