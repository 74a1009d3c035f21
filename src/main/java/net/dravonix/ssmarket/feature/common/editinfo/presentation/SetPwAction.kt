/*
 * Wraps setPw as a (String) -> Unit, and each invoke passes its string unchanged to the held view
 * model.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class SetPwAction(private val viewModel: MyPageEditViewModel) : (String) -> Unit {
  override fun invoke(p0: String): Unit = viewModel.setPw(p0)
}
