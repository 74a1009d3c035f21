/*
 * Reacts to a boolean status: false marks the status view as denied and shows an alert with a
 * no-op listener, while true clears the denied flag.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

internal class LoadingStateHandler(private val activity: ChatActivity) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        // Called for both values, so true resets the denied flag.
        activity.statusView.setChatRoomStatusDenied(!b)

        // 사용자가 채팅방에서 퇴장했거나 해당유저가 이용정지된 경우 입력 못하도록 처리한다.
        if (!b) {
            CommonAlertDialogFragment.showForNormal(
                activity.supportFragmentManager,
                true,
                true,
                null,
                "탈퇴 / 이용정지 매장입니다.", object : CommonAlertDialogFragment.CommonAlertDialogListener() {})
        }
    }
}
