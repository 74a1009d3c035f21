/*
 * Wraps the view model as a (Style) -> Unit callback, handing each selected style to
 * onStyleSelect.
 */
package app.network

import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Style
import net.dravonix.ssmarket.feature.some.trend.presentation.storestyle.StoreStyleManagementBottomSheetViewModel

internal class StyleSelectHandler(
    private val viewModel: StoreStyleManagementBottomSheetViewModel,
) : (Style) -> Unit {
    override fun invoke(style: Style) {
        viewModel.onStyleSelect(style)
    }
}
