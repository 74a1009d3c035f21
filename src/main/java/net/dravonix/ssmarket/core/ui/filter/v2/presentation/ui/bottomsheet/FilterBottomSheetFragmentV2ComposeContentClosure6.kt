/*
 * Two-argument callback that takes a building option and a floor option and forwards both, in that
 * same order, to toggleFloorOption on the held view model, without checking or changing either.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingFloorOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.BuildingOption

internal class FilterBottomSheetFragmentV2ComposeContentClosure6(
    private val viewModel: FilterBottomSheetViewModelV2,
): (BuildingOption, BuildingFloorOption) -> Unit {
    override fun invoke(option: BuildingOption, floor: BuildingFloorOption) {
        viewModel.toggleFloorOption(option, floor)
    }
}
