/*
 * Exposes updateMarketingUsageAndReceiveAgreement as a no-argument function, and every invoke
 * forwards directly to the held MyPageEditViewModel.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class UpdateMarketingUsageAndReceiveAgreementAction(private val viewModel: MyPageEditViewModel) : () -> Unit {
  override fun invoke(): Unit = viewModel.updateMarketingUsageAndReceiveAgreement()
}
