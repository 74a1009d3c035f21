/*
 * Compose content lambda for the order chat room parameters: it passes the captured changed flags
 * as they are and ignores its own second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ChatRoomParamLambda implements Function2 {
    private int changed=0;
    private OrderChatFragment fragment;

    public final Object invoke(Object p1, Object p2) {
        return (Object) OrderChatFragment.ChatRoomParam(this.fragment, this.changed, (androidx.compose.runtime.Composer) p1);
    }

    public ChatRoomParamLambda(OrderChatFragment arg2,int int1){
        this.fragment = arg2;
        this.changed = int1;
    }
}
