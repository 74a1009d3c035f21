/*
 * Captures the category, age and style choices at construction, then, when invoked with the save
 * response, pushes them into the shared view model; the response value itself is never read.
 */
package net.dravonix.ssmarket.feature.some.storestyle.presentation

import app.network.KeyedRequest
import app.network.ApiResponse2
import app.network.ResourceIds2
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Age
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Category
import net.dravonix.ssmarket.core.ui.storestyle.uimodel.Style

// Applies the saved style settings to the view model and signals that saving finished.
class SaveStyleLambda(
    private val viewModel: SomeStoreStyleManagementViewModel,
    private val category: Category?,
    private val age: Age?,
    private val withItems: Boolean,
    private val styles: ImmutableList<Style>
) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(response: ApiResponse2) {
        viewModel.run {
            setRefreshing(false)
            emitToast(ResourceIds2.StringIds.loc_mypage_style_32)
            updateCategory(category)
            updateAge(age)
            // Styles are replaced only when withItems is true; otherwise the view model keeps its
            // current list. toList() turns the immutable list into the plain List that
            // updateStyles takes.
            if (withItems)
                updateStyles(styles.toList())
            launchEmitEvent(KeyedRequest("EVENT_SAVE_COMPLETED"))
        }
    }
}
