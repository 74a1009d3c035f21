/*
 * Exposes the view model's password confirmation check as a no-argument function value.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class CheckPwConfirmAction(
    private val viewModel: MyPageEditViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.checkPwConfirm()
    }
}
