/*
 * Adapts the edit view model's app push marketing agreement update into a no-argument callback for
 * the screen.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class AppPushAgreementAction(
    private val viewModel: MyPageEditViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.updateAppPushMarketingAgreement()
    }
}
