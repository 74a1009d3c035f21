/*
 * Wraps the view model's updateEmailMarketingAgreement as a () -> Unit, calling it once per
 * invocation.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

class UpdateEmailMarketingFunction(private val receiver: MyPageEditViewModel) : (() -> Unit) {
    override fun invoke() {
        receiver.updateEmailMarketingAgreement()
    }
}
