/*
 * Wraps the view model's updateMarketingUsageAndReceiveAgreement as a () -> Unit, the same call
 * MarketingUsageAgreementFunction makes.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

class UpdateMarketingUsageRetryFunction(private val receiver: MyPageEditViewModel) : (() -> Unit) {
    override fun invoke() {
        receiver.updateMarketingUsageAndReceiveAgreement()
    }
}
