/*
 * Collects category groups from the repository and rebuilds `categories` on each emission, putting
 * a default entry with id 0 first in every group. `refreshing` stays raised while each emission is
 * rebuilt.
 */
package net.dravonix.ssmarket.feature.some.categorymenu

import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getString
import shared.CategoryGroup
import shared.CategoryRepository
import net.dravonix.ssmarket.R
import shared.ViewModelParams

class SomeCategoryViewModel @Inject constructor(
    params: ViewModelParams,
    private val repository: CategoryRepository
): BaseViewModel(params) {

    companion object

    /**
     * This is set only when the first emission arrives, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var categories: List<CategoryGroup>

    suspend fun loadCategories() {
        repository.getAllCategories().collect {
            refreshing = true

            if (!it.isNullOrEmpty()) {
                categories = it.map { parent ->
                    // Each group starts with a default entry whose id is 0
                    val list = arrayListOf<CategoryGroup.Item>()
                    val name = R.string.loc_text_2455.getString()
                    val item = CategoryGroup.Item(
                        id = 0L,
                        text = name
                    )
                    list.add(item)
                    // A group with exactly one item keeps only the default entry: items [A] become
                    // [default], while items [A, B] become [default, A, B].
                    if (parent.items.size > 1) {
                        parent.items.forEach { item -> list.add(item) }
                    }

                    parent.copy(
                        items = list.toList()
                    )
                }
            } else {
                // A null or empty emission replaces the previous groups with an empty list.
                categories = listOf()
            }

            refreshing = false
        }
    }
}
