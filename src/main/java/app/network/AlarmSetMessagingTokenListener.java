/*
 * Completion listener that refreshes the Firebase messaging token for the alarm settings screen
 * once a Task finishes. It holds the messaging instance and the activity captured at construction
 * and passes both to FcmTokenRefresher.refresh.
 */
package app.network;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some.SomeAlarmSetActivity;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some.FcmTokenRefresher;

public final class AlarmSetMessagingTokenListener implements OnCompleteListener<Void> {
    private FirebaseMessaging messaging;
    private SomeAlarmSetActivity activity;

    public AlarmSetMessagingTokenListener(FirebaseMessaging firebaseMessaging, SomeAlarmSetActivity someAlarmSetActivity) {
        this.messaging = firebaseMessaging;
        this.activity = someAlarmSetActivity;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // The task's result and success flag are never examined, so refresh runs on every
        // completion, including failure or cancellation.
        FcmTokenRefresher.refresh(this.messaging, this.activity);
    }
}
