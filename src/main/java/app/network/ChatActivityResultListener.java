/*
 * Activity-result callback that packs the captured activity and the ActivityResult into an Object
 * array and passes it to ChatActivity.dispatch with two fixed int keys and four
 * MessagingKt.asBinder() values.
 */
package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatActivity;

public final class ChatActivityResultListener implements ActivityResultCallback<ActivityResult> {
    private ChatActivity activity;
    public ChatActivityResultListener(ChatActivity activity) { this.activity = activity; }
    @Override
    public final void onActivityResult(ActivityResult result) {
        Object[] data = new Object[] { activity, result };
        // The asBinder call inside the dispatch argument list runs after these three, so it is the
        // fourth call, yet it is passed between token1 and token2.
        int token1 = MessagingKt.asBinder();
        int token2 = MessagingKt.asBinder();
        int token3 = MessagingKt.asBinder();
        // Routed through the activity's keyed dispatcher
        ChatActivity.dispatch(data, 726597537, -726597525, token1, MessagingKt.asBinder(), token2, token3);
    }
}
