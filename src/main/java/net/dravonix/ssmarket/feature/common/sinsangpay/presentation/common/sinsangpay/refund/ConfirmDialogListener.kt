package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

/**
 * 확인 dialog listener 클래스
 * 오른쪽 버튼이 눌리면 activity의 확인 처리를 실행합니다.
 */
class ConfirmDialogListener internal constructor(private val activity: SinsangCashRefundRequestActivity) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    /**
     * Only the right button confirms; other buttons keep the default listener behaviour.
     */
    override fun onRightButtonClicked() = activity.onConfirmed()
}
