/*
 * Function1 that pairs any value with the captured activity in an Object array and forwards it to
 * ChatActivity.dispatch under its own pair of fixed keys, plus four asBinder() values.
 */
package app.network;

import com.google.firebase.messaging.MessagingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatActivity;

public final class ChatCallbackHandler implements Function1 {
    private ChatActivity activity;
    public ChatCallbackHandler(ChatActivity activity) { this.activity = activity; }

    @Override
    public final Object invoke(Object value) {
        ChatActivity current = activity;
        Object[] data = new Object[] { current, value };
        int token1 = MessagingKt.asBinder();
        int token2 = MessagingKt.asBinder();
        int token3 = MessagingKt.asBinder();
        // The result is cast to Unit, so if dispatch returns any other type here, the cast throws
        // ClassCastException.
        return (Unit) ChatActivity.dispatch(data, -325597807, 325597809, token1, MessagingKt.asBinder(), token2, token3);
    }
}
