/*
 * Exposes the view model's dialog setter as a Boolean callback; each call passes its flag straight
 * through unchanged.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class IsShowDialogFunction(
    private val viewModel: MyPageEditViewModel
) : (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) = viewModel.setIsShowDialog(isShow)
}
