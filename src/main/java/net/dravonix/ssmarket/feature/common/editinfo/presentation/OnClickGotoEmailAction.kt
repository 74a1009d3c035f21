/*
 * Exposes the view model's onClickGotoEmail as a no-argument function, forwarding every invoke to
 * the held MyPageEditViewModel.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class OnClickGotoEmailAction(private val viewModel: MyPageEditViewModel) : () -> Unit {
  override fun invoke(): Unit = viewModel.onClickGotoEmail()
}
