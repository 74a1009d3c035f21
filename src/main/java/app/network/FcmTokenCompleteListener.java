/*
 * Bridges a finished FCM token request to token registration. When the Firebase task completes,
 * the stored FirebaseMessaging instance and activity are passed to FcmTokenHelper.registerToken.
 */
package app.network;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity.FcmTokenRequest.FcmTokenHelper;

// FCM 발급 완료 이벤트 수신 및 토큰 등록 워크플로우 연결 클래스
public final class FcmTokenCompleteListener implements OnCompleteListener {

    private FirebaseMessaging messaging;

    private DomeAlarmSetActivity activity;

    /**
     * @param messaging : FirebaseMessaging (FCM 토큰을 요청한 인스턴스)
     */
    public FcmTokenCompleteListener(FirebaseMessaging messaging, DomeAlarmSetActivity activity) {
        this.messaging = messaging;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // The task argument is never inspected, so a failed or cancelled task also reaches
        // registerToken.
        FcmTokenHelper.registerToken(messaging, activity);
    }
}
