/*
 * Loads category nodes from the view model's cart repository and puts them into the shared
 * category state, with only the first one selected; a null or empty result leaves the state
 * untouched.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.presentation

import app.network.CategoryItemMapper
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadCategoriesCoroutine(private val model: SomeCategoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val categoryNodes = model.cartRepository.loadCategoryNodes()
        // Returning here keeps the previously shown categories instead of clearing them.
        if (categoryNodes.isNullOrEmpty()) return

        // Only the categories field is replaced, and update retries the lambda if the state
        // changes concurrently.
        model._categoryState.update { state ->
            state.copy(
                categories = categoryNodes.mapIndexed { index, node ->
                    CategoryItemMapper.toCategoryItem(
                        node = node,
                        title = node.title,
                        isSelected = index == 0
                    )
                }.toImmutableList()
            )
        }
    }
}
