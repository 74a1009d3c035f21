/*
 * Builds and shows the two-button alarm permission dialog when invoked, with its button clicks and
 * dismissal handled by an AlarmSetDialogListener for the same activity.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import app.network.AppUtils
import app.network.ResourceIds2
import kotlinx.coroutines.CoroutineScope
import net.dravonix.designsystem.component.AlertDialog

// 수신 설정 권한 설정 dialog 표시
internal class AlarmSetDialogLambda(private val activity: SomeAlarmSetActivity) : suspend (CoroutineScope) -> Unit {
    // 더블 버튼 알림창 생성 + 표시
    override suspend fun invoke(scope: CoroutineScope) {
        // The dialog is cancelable, so back or outside taps still reach the listener's onDismiss,
        // which calls toggleAlarm while alarmOn is true and notification permission is missing.
        AlertDialog.DoubleButtonAlertBuilder(activity)
            .setMessage(AppUtils.getString(ResourceIds2.string.loc_cart_61))
            .setButtonText(AppUtils.getString(ResourceIds2.string.loc_text_2844), AppUtils.getString(ResourceIds2.string.loc_cart_62))
            .setCancelable(true)
            .setAlertListener(AlarmSetDialogListener(activity))
            .build()
            .show()
    }
}
