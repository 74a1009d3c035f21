/*
 * Wraps MyPageEditViewModel.sendEmailVerificationCode as a () -> Unit, running it on the held view
 * model at each invoke.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class SendEmailVerificationCodeAction(private val viewModel: MyPageEditViewModel) : () -> Unit {
  override fun invoke(): Unit = viewModel.sendEmailVerificationCode()
}
