/*
 * Adapts setCertPhoneValue to a (String) -> Unit, so whatever string invoke receives goes
 * unchanged to the held MyPageEditViewModel.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class SetCertPhoneValueAction(private val viewModel: MyPageEditViewModel) : (String) -> Unit {
  override fun invoke(p0: String): Unit = viewModel.setCertPhoneValue(p0)
}
