/*
 * Handles a weekly reservation result: a fetch failure also goes straight to the upload launcher,
 * loading does nothing, and the zero-remaining alert gets a ReserveAlertListener so its right
 * button follows the same membership check.
 */
package app.network

import androidx.fragment.app.FragmentActivity
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

// 남은 업로드 횟수가 있으면 바로 업로드로 이동하고, 없으면 안내 Alert 표시
// (멤버십이 활성 상태면 예약 안내 문구를 보여주고, 우측 버튼으로 업로드 이동)
suspend fun UploadStateCoroutine(
    activity: FragmentActivity,
    state: ResultWrapper<WeekReservationData>,
) {
    when (state) {
        is ResultWrapper.Success -> {
            val remaining = state.value.uploadRemain().remaining()
            // Zero or a negative count falls to the alert branch.
            if (remaining > 0) {
                DomeUploadLauncher.launch(activity)
            } else {
                // One flag picks both the message and whether the right button launches upload.
                val canReserve =  UserState.membershipStatus() == MembershipStatus.ACTIVE
                val title = AppUtils.text(ResourceIds3.StringIds.dome_upload_remain_zero_alert_title)
                val message = if (canReserve) {
                    AppUtils.text(ResourceIds3.StringIds.dome_upload_remain_zero_alert_but_can_reserve_message)
                } else {
                    AppUtils.text(ResourceIds3.StringIds.dome_upload_remain_zero_alert_message)
                }
                val listener = ReserveAlertListener(
                    canReserve, activity
                )
                CommonAlertDialogFragment.showForNormal(
                    activity.supportFragmentManager, true, true,
                    title, message,
                    listener,
                )
            }
        }
        // Loading returns without any dialog or launch.
        ResultWrapper.Loading -> Unit
        is ResultWrapper.Failure -> {
            DomeUploadLauncher.launch(activity)
        }
    }
}
