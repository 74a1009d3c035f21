/*
 * Forwards a chosen Int index to the view model's setter, so screen code can treat selection as a
 * plain function.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation

import net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel.MyPageEditViewModel

internal class SelectIndexFunction(
    private val viewModel: MyPageEditViewModel
) : (Int) -> Unit {
    override fun invoke(index: Int) = viewModel.setSelectIndex(index)
}
