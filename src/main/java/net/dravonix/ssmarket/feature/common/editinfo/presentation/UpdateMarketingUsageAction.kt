/*
 * Wraps updateMarketingUsageAndReceiveAgreement as a () -> Unit, the same view model call that
 * UpdateMarketingUsageAndReceiveAgreementAction makes.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class UpdateMarketingUsageAction(private val viewModel: MyPageEditViewModel) : () -> Unit {
  override fun invoke(): Unit = viewModel.updateMarketingUsageAndReceiveAgreement()
}
