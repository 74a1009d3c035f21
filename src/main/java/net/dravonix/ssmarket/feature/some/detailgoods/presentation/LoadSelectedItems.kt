/*
 * Builds the category row: it loads the category tree, keeps the child nodes whose ids are in the
 * view model's selectedIds, and publishes them after the all-category entry.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import kotlinx.coroutines.CoroutineScope

internal class LoadSelectedItems(
    private val model: SomeHomePageDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val map = model
            .cartRepository
            .loadCategories()
            ?.flatMap { category -> category.children }
            ?.filter { category -> model.selectedIds.contains(category.id) }
            ?.associateBy { category -> category.id }
            .orEmpty()
        // The order follows selectedIds, and ids with no match are dropped. If any child matches,
        // allCategory is flagged as selected.
        model.categoryListState.value =
            listOf(model.allCategory) +
            model.selectedIds
                .mapNotNull { id -> map[id] }
                .onEach { model.allCategory.isSelected = true }
    }
}
