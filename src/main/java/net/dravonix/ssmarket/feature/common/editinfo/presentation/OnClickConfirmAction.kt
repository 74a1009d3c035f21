/*
 * Wraps MyPageEditViewModel.onClickConfirm as a () -> Unit, and each invoke forwards once to the
 * held view model.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class OnClickConfirmAction(private val viewModel: MyPageEditViewModel) : () -> Unit {
  override fun invoke(): Unit = viewModel.onClickConfirm()
}
