/*
 * Adapts setCertEmailValue to a (String) -> Unit, so the string given to invoke is passed
 * unchanged to the held view model.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class SetCertEmailValueAction(private val viewModel: MyPageEditViewModel) : (String) -> Unit {
  override fun invoke(p0: String): Unit = viewModel.setCertEmailValue(p0)
}
