/*
 * Function1 that casts its value to Boolean, pairs it with the activity and forwards both to
 * ChatActivity.dispatch under its own key pair. Other types throw ClassCastException, and null
 * passes the cast.
 */
package app.network;

import com.google.firebase.messaging.MessagingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatActivity;

public final class ChatFlagHandler implements Function1 {
    private ChatActivity activity;
    public ChatFlagHandler(ChatActivity activity) { this.activity = activity; }
    @Override
    public final Object invoke(Object value) {
        Object[] data = new Object[] { activity, (Boolean) value };
        int token1 = MessagingKt.asBinder();
        int token2 = MessagingKt.asBinder();
        int token3 = MessagingKt.asBinder();
        return (Unit) ChatActivity.dispatch(data, -1445946295, 1445946300, token1, MessagingKt.asBinder(), token2, token3);
    }
}
