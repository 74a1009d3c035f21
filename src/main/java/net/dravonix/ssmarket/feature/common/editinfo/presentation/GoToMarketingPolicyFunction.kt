/*
 * Wraps the view model's goToMarketingUsagePolicy as a () -> Unit, forwarding each invocation to
 * it.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

class GoToMarketingPolicyFunction(private val receiver: MyPageEditViewModel) : (() -> Unit) {
    override fun invoke() {
        receiver.goToMarketingUsagePolicy()
    }
}
