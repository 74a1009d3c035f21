/*
 * Function1 that casts its value to String, pairs it with the captured activity and forwards both
 * to ChatActivity.dispatch under its own key pair. It returns the result cast to Unit.
 */
package app.network;

import com.google.firebase.messaging.MessagingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatActivity;

public final class ChatStringActionHandler implements Function1 {
    private ChatActivity activity;
    public ChatStringActionHandler(ChatActivity activity) { this.activity = activity; }
    @Override
    public final Object invoke(Object value) {
        Object[] data = new Object[] { activity, (String) value };
        int token1 = MessagingKt.asBinder();
        int token2 = MessagingKt.asBinder();
        int token3 = MessagingKt.asBinder();
        return (Unit) ChatActivity.dispatch(data, -803593018, 803593037, token1, MessagingKt.asBinder(), token2, token3);
    }
}
