/*
 * Turns the view model into a (BuildingOption) -> Unit callback that passes each received building
 * option unchanged to toggleBuildingOption.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption

internal class FilterBottomSheetFragmentV2ComposeContentClosure5(
    private val viewModel: FilterBottomSheetViewModelV2,
): (BuildingOption) -> Unit {
    override fun invoke(option: BuildingOption) {
        viewModel.toggleBuildingOption(option)
    }
}
