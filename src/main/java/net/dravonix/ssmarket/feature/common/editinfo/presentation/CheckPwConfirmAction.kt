/*
 * Wraps MyPageEditViewModel.checkPwConfirm as a () -> Unit, and each invoke runs the confirmation
 * check on the held view model.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class CheckPwConfirmAction(private val viewModel: MyPageEditViewModel) : () -> Unit {
  override fun invoke(): Unit = viewModel.checkPwConfirm()
}
