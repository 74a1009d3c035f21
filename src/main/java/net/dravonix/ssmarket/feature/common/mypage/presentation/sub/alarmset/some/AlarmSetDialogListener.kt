package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import app.network.requireValue
import app.network.NotificationPermissionHelper
import net.dravonix.designsystem.component.AlertDialog

// 수신 설정 dialog 버튼 분기
class AlarmSetDialogListener(private val activity: SomeAlarmSetActivity) : AlertDialog.DoubleButtonAlertListener() {
    // 부정 버튼 → dialog 닫기
    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    // 긍정 버튼 → activity 에 확인 처리 위임 후 dialog 닫기
    override fun onRightButtonClick(dialog: AlertDialog) {
        SomeAlarmSetActivity.onAlarmSetConfirmed(activity)
        dialog.dismiss()
    }

    // 취소 시 실제 알림 권한 없는 경우에만 체크 원복
    override fun onDismiss(dialog: AlertDialog) {
        super.onDismiss(dialog)
        if (activity.viewModel.alarmOn.requireValue()) {
            if (!NotificationPermissionHelper.hasPermission(activity.requireActivity())) {
                activity.viewModel.toggleAlarm()
            }
        }
    }
}
