/*
 * Picks which benefit notice dialog to show from a FaqEvent value. Each branch fixes a Korean
 * title and message about cancelling, scheduling or completing a switch between the staff free
 * benefit and the free shipping coupon benefit. Every branch except Back shows a one-button alert
 * wired to onConfirm and onClose, while Back shows a two-button alert that routes to onKeep or
 * onChange. benefitType is read only in the Back, Select and Dismiss branches.
 */
package app.network

import androidx.compose.runtime.Composable
import net.dravonix.designsystem.component.Alert
import net.dravonix.designsystem.component.AlertSingleButton

/**
 * Because event defaults to null and every callback defaults to a no-op, a call with no arguments
 * draws nothing.
 */
@Composable
fun SelectiveBenefitChangeAlertCompose(
    event: FaqEvent? = null,
    benefitType:BenefitType = BenefitType.STAFF,
    onKeep:(()->Unit) = {},
    onChange: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    when(event) {
        // Expand and Search both report a cancelled reservation for next month and differ only in
        // naming the staff or the coupon benefit.
        FaqEvent.Expand -> {
            AlertSingleButton(
                label = "혜택 예약 취소 안내",
                description = "다음 달 예약된 직원 1명 무료 혜택이 취소되어, 이번 달과 동일한 혜택이 적용됩니다.",
                button = "확인",
                onClose = onClose,
                onConfirm = onConfirm,
            )
        }
        FaqEvent.Search -> {
            AlertSingleButton(
                label = "혜택 예약 취소 안내",
                description = "다음 달 예약된 신상배송 일반 배송비 무료 쿠폰 혜택이 취소되어, 이번 달과 동일한 혜택이 적용됩니다.",
                button = "확인",
                onClose = onClose,
                onConfirm = onConfirm,
            )
        }
        // Collapse and Load report a change that takes effect now, each with its own follow-up
        // instruction.
        FaqEvent.Collapse -> {
            AlertSingleButton(
                label = "혜택 변경 완료 안내",
                description = "지금부터 직원 1명 무료 혜택이 적용됩니다. 구독관리 > 직원 관리 및 구독 > [무료 구독] 버튼을 눌러 등록해 주세요.",
                button = "확인",
                onClose = onClose,
                onConfirm = onConfirm,
            )
        }
        FaqEvent.Load -> {
            AlertSingleButton(
                label = "혜택 변경 완료 안내",
                description = "지금부터 신상배송 일반 배송비 무료 쿠폰 할인 혜택이 적용됩니다. 쿠폰은 쿠폰함에서 확인 후 이용해주세요.",
                button = "확인",
                onClose = onClose,
                onConfirm = onConfirm,
            )
        }
        // Refresh and Retry report a change scheduled from next month.
        FaqEvent.Refresh -> {
            AlertSingleButton(
                label = "혜택 변경 예약 안내",
                description = "다음 달부터 신상배송 일반 배송비 무료 쿠폰 혜택이 적용됩니다.",
                button = "확인",
                onClose = onClose,
                onConfirm = onConfirm,
            )
        }
        FaqEvent.Retry -> {
            AlertSingleButton(
                label = "혜택 변경 예약 안내",
                description = "다음 달부터 직원 1명 무료 혜택이 적용됩니다.",
                button = "확인",
                onClose = onClose,
                onConfirm = onConfirm,
            )
        }
        FaqEvent.Back -> {
            // Any benefitType other than STAFF gets the coupon wording.
            val description = if (benefitType==BenefitType.STAFF) "직원 1명 무료 혜택 사용이 확인되어 이번 달 혜택 변경이 불가합니다. 다음 달부터 변경하시겠어요?"
              else "신상배송 일반 배송비 무료 쿠폰 혜택 사용이 확인되어 이번 달 혜택 변경이 불가합니다. 다음 달부터 변경하시겠어요?"
            // The secondary button keeps the current benefit through onKeep and the primary one
            // schedules the change through onChange, so onConfirm is never called from this
            // dialog.
            Alert(
                label = "혜택 변경 예약 안내",
                description = description,
                buttonSecondary = "혜택 유지하기",
                buttonPrimary = "변경 예약하기",
                onConfirmSecondary = onKeep,
                onConfirmPrimary = onChange,
                onClose = onClose,
            )
        }
        // Both events share one dialog whose message begins with benefitType.benefitName followed
        // by a fixed suffix.
        FaqEvent.Select,FaqEvent.Dismiss->{
            AlertSingleButton(
                label = "혜택 유지 완료 안내",
                description = "${benefitType.benefitName} 혜택이 유지됩니다.",
                button = "확인",
                onClose = onClose,
                onConfirm = onConfirm,
            )
        }
        // Nothing is composed for null, so no dialog appears.
        null -> {

        }
    }
}
