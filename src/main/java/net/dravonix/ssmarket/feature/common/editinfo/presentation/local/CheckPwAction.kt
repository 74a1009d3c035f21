/*
 * Exposes the view model's password check as a plain no-argument function value.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class CheckPwAction(
    private val viewModel: MyPageEditViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.checkPw()
    }
}
