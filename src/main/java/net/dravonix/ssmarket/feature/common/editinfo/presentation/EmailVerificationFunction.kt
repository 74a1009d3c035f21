/*
 * Adapts the edit view model into a no-argument callback that starts email code certification
 * whenever it is invoked.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class EmailVerificationFunction(
    private val viewModel: MyPageEditViewModel
) : () -> Unit {
    override fun invoke() = viewModel.certifyEmailVerificationCode()
}
