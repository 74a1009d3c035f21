/*
 * Wraps the view model's SMS marketing agreement update as a no-argument function object; each
 * invoke makes exactly one update call.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

/**
 * 마케팅용 SMS 수신 동의 여부를 변경하는 콜백
 */
internal class SmsAgreementUpdateRef(
    private val viewModel: MyPageEditViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.updateSmsMarketingAgreement()
    }
}
