/*
 * Adapts sending the email verification code on the view model into a no-argument callback.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class SendEmailCodeAction(
    private val viewModel: MyPageEditViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.sendEmailVerificationCode()
    }
}
