/*
 * Turns MyPageEditViewModel.setEmail into a (String) -> Unit, forwarding each invoked string
 * unchanged to the held view model.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class SetEmailAction(private val viewModel: MyPageEditViewModel) : (String) -> Unit {
  override fun invoke(p0: String): Unit = viewModel.setEmail(p0)
}
