/*
 * Turns the view model's email marketing agreement update into a no-argument callback for the
 * screen.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class EmailAgreementAction(
    private val viewModel: MyPageEditViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.updateEmailMarketingAgreement()
    }
}
