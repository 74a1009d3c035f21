/*
 * Wraps the view model's updateSmsMarketingAgreement as a () -> Unit, calling it once per
 * invocation.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

class UpdateSmsMarketingFunction(private val receiver: MyPageEditViewModel) : (() -> Unit) {
    override fun invoke() {
        receiver.updateSmsMarketingAgreement()
    }
}
