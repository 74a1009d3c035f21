/*
 * Shows a single-button alert after a staff subscription is cancelled. Title and body text come
 * from ButtonState.isImmediate: one pair covers an immediate cancellation with a refund, the other
 * a cancellation booked against recurring billing. Nothing is drawn while the state is hidden.
 */
package app.network

import androidx.compose.runtime.Composable
import net.dravonix.designsystem.component.AlertSingleButton

@Composable
internal fun UnsubscribeCompleteAlert(
    buttonState: ButtonState,
) {
    // Returning early leaves no alert in the composition until the state becomes visible.
    if (!buttonState.isVisible) return

    val title = if (buttonState.isImmediate) "직원 구독 해지 완료" else "직원 구독 해지 예약 완료"
    val content =
        if (buttonState.isImmediate) {
            "직원 구독이 해지되어 환불 처리 되었습니다. 계속 서비스 이용을 원하실 경우 다시 가입해주세요. 결제 및 환불 내역은 “구독관리 > 결제 내역\" 에서 확인하실 수 있습니다."
        } else {
            "직원 구독 정기결제 해지 예약이 완료되었습니다. 계속 서비스 이용을 원하실 경우 \"구독관리 > 직원 관리 및 구독 > 구독 유지하기\"를 통해 해지 예약을 취소하실 수 있습니다."
        }

    // Confirming and dismissing both call onConfirm, so closing the alert any way has the same
    // effect.
    AlertSingleButton(
        title = title,
        content = content,
        confirmText = "확인",
        onConfirm = buttonState.onConfirm,
        onDismiss = buttonState.onConfirm,
    )
}
