/*
 * Adapts updateEmailMarketingAgreement to a () -> Unit, and each invoke forwards once to the held
 * MyPageEditViewModel with no arguments.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class UpdateEmailMarketingAgreementAction(private val viewModel: MyPageEditViewModel) : () -> Unit {
  override fun invoke(): Unit = viewModel.updateEmailMarketingAgreement()
}
