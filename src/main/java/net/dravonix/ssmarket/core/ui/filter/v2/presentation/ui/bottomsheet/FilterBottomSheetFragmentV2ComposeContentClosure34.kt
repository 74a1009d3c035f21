/*
 * Provides an (Option) -> Unit callback over the view model that passes each received option,
 * untouched, to toggleStoreStyleOption on every call.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option

internal class FilterBottomSheetFragmentV2ComposeContentClosure34(
    private val viewModel: FilterBottomSheetViewModelV2,
): (Option) -> Unit {
    override fun invoke(option: Option) {
        viewModel.toggleStoreStyleOption(option)
    }
}
