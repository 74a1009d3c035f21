/*
 * Wraps the view model as an (Age) -> Unit callback, forwarding each selected age to onAgeSelect
 * unchanged.
 */
package app.network

import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Age
import net.dravonix.ssmarket.feature.some.trend.presentation.storestyle.StoreStyleManagementBottomSheetViewModel

internal class AgeSelectHandler(
    private val viewModel: StoreStyleManagementBottomSheetViewModel,
) : (Age) -> Unit {
    override fun invoke(age: Age) {
        viewModel.onAgeSelect(age)
    }
}
