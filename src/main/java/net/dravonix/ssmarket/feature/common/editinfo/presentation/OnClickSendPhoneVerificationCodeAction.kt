/*
 * Adapts onClickSendPhoneVerificationCode to a () -> Unit so the send step can be handed around,
 * and each invoke calls the held view model.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class OnClickSendPhoneVerificationCodeAction(private val viewModel: MyPageEditViewModel) : () -> Unit {
  override fun invoke(): Unit = viewModel.onClickSendPhoneVerificationCode()
}
