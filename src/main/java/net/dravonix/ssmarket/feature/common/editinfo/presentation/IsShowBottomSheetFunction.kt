/*
 * Exposes the view model's bottom sheet setter as a Boolean callback; each call passes its flag
 * straight through unchanged.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class IsShowBottomSheetFunction(
    private val viewModel: MyPageEditViewModel
) : (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) = viewModel.setIsShowBottomSheet(isShow)
}
