/*
 * Wraps the view model's email verification code check as a no-argument callback the screen can
 * call.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class CertifyEmailCodeAction(
    private val viewModel: MyPageEditViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.certifyEmailVerificationCode()
    }
}
