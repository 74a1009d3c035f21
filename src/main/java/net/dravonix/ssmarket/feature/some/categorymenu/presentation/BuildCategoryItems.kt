/*
 * Fetches buildings from the view model's repository and publishes them to uiState as a two-level
 * category list. A null or empty fetch returns without touching uiState, so earlier items stay.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.presentation

import app.network.CategoryItem
import app.network.DisplayMode
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class BuildCategoryItems(private val viewModel: SomeCategoryViewModel) {
    /**
     * Group names come from the DisplayMode whose eventValue equals the category id as text; for
     * example, id 3 matches "3". With no match, the name is empty.
     */
    suspend operator fun invoke(it: CoroutineScope) {
        viewModel.repository.fetchBuildings().let {
            if (!it.isNullOrEmpty()) {
                // One group per category id; only the first group starts expanded
                it.groupBy { it.categoryId }
                    .entries.mapIndexed { index, it ->
                        CategoryItem(
                            id = it.key.toLong(),
                            name = DisplayMode.values().firstOrNull { mod -> mod.eventValue == it.key.toString() }?.text
                                ?: "",
                            isExpandable = index == 0,
                            list = it.value.map {
                                // Leaves keep each building's id and name, are never expandable
                                // and have an empty list.
                                CategoryItem(id = it.id, name = it.name, isExpandable = false, list = persistentListOf())
                            }.toImmutableList()
                        )
                    }.toImmutableList().let { items ->
                        viewModel.uiState.update { state -> state.copy(items = items) }
                    }
            }
        }
    }

}
