package app.network

import androidx.compose.runtime.Composable
import net.dravonix.designsystem.component.Alert

/**
 * 직원구독 무료 혜택 부여 확인 Alert
 */
@Composable
fun FreeSubscribeConfirmAlert(
    state: StaffConfirmAlertUiModel
) {
    // Returning early composes nothing, so the alert disappears when isVisible is false.
    if (!state.isVisible) return

    val roleText = AppUtils.format(state.role)
    val title = "직원 1명 무료혜택 부여"
    val bodyText = "${state.staffName}(${roleText})에게 신상플러스 멤버십 무료 이용 혜택을 부여하시겠습니까?"

    // The left button ("취소") and dismissal both invoke onDismiss, and the right button ("확인")
    // invokes onConfirm.
    Alert(
        title = title,
        body = bodyText,
        leftButtonText = "취소",
        rightButtonText = "확인",
        onLeftClick = state.onDismiss,
        onRightClick = state.onConfirm,
        onDismissRequest = state.onDismiss
    )
}
