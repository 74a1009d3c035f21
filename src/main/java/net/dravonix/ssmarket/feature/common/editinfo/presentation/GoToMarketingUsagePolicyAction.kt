/*
 * Exposes MyPageEditViewModel.goToMarketingUsagePolicy as a () -> Unit that forwards to the held
 * view model whenever invoked.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class GoToMarketingUsagePolicyAction(private val viewModel: MyPageEditViewModel) : () -> Unit {
  override fun invoke(): Unit = viewModel.goToMarketingUsagePolicy()
}
