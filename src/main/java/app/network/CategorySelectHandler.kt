/*
 * Exposes the view model as a (Category) -> Unit callback, so UI code can pass each chosen
 * category straight to onCategorySelect.
 */
package app.network

import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Category
import net.dravonix.ssmarket.feature.some.trend.presentation.storestyle.StoreStyleManagementBottomSheetViewModel

internal class CategorySelectHandler(
    private val viewModel: StoreStyleManagementBottomSheetViewModel,
) : (Category) -> Unit {
    override fun invoke(category: Category) {
        viewModel.onCategorySelect(category)
    }
}
