/*
 * Wraps the view model's updateMarketingUsageAndReceiveAgreement as a () -> Unit, the same method
 * UpdateMarketingUsageRetryFunction calls.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

class MarketingUsageAgreementFunction(private val receiver: MyPageEditViewModel) : (() -> Unit) {
    override fun invoke() {
        receiver.updateMarketingUsageAndReceiveAgreement()
    }
}
