/*
 * Wraps setRePw as a (String) -> Unit, so the string handed to invoke reaches the held
 * MyPageEditViewModel unchanged.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class SetRePwAction(private val viewModel: MyPageEditViewModel) : (String) -> Unit {
  override fun invoke(p0: String): Unit = viewModel.setRePw(p0)
}
