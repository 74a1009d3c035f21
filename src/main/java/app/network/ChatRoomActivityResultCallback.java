/*
 * Receives an activity result and hands it, with the captured fragment, to the fragment's static
 * dispatch entry as an argument array.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.messaging.MessagingKt;

public final class ChatRoomActivityResultCallback implements ActivityResultCallback {
    private OrderChatFragment fragment;

    public ChatRoomActivityResultCallback( OrderChatFragment fragment) {
        this.fragment = fragment;
    }

    public final void onActivityResult(Object p1) {
        Object[] args = { this.fragment, (ActivityResult) p1 };
        // Three ids are drawn before a fourth inside the call, and dispatch takes them as fourth,
        // third, first, then second, so keep this order when editing; a result that is not an
        // ActivityResult fails at the cast above.
        int first = MessagingKt.nextId();
        int second = MessagingKt.nextId();
        int third = MessagingKt.nextId();
        OrderChatFragment.dispatch(MessagingKt.nextId(), third, first, 732275951, -732275945, second, args);
    }
}
