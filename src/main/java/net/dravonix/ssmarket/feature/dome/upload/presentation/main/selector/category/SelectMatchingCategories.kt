/*
 * Coroutine block launched by selectMatchingCategories. It replaces the view model's categories
 * with a fresh fetch, then searches middle and leaf nodes for the target id; top-level nodes are
 * never compared. On a hit it marks the match and its ancestors selected and appends them top-down
 * to selectedCategories.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category

import app.network.CategoryNode
import app.network.refresh as notifyChanged
import app.network.requireValue
import kotlinx.coroutines.CoroutineScope

class SelectMatchingCategories(
    private val model: DomeUploadCategoryBottomSheetViewModel,
    private val category: CategoryNode
) : suspend (CoroutineScope) -> Unit {

    // Loads all categories and marks the path down to the one whose id matches [category] as selected
    override suspend fun invoke(scope: CoroutineScope) {
        val categories =
            model.cartRepository.refreshCategories().orEmpty()
        model.categories.value = ArrayList(categories)
        for (mainCategory in model.categories.requireValue()) {
            for (middleCategory in mainCategory.children) {
                if (middleCategory.id == category.id) {
                    mainCategory.isSelected = true
                    middleCategory.isSelected = true
                    // selectedCategories is appended to, not cleared, so any earlier entries stay
                    // ahead of this path.
                    model.selectedCategories.add(mainCategory)
                    model.selectedCategories.add(middleCategory)
                    model.categories.notifyChanged()
                    // Returning here ends the search at the first match; the later notify is not
                    // reached.
                    return
                }
                for (subCategory in middleCategory.children) {
                    if (subCategory.id == category.id) {
                        mainCategory.isSelected = true
                        middleCategory.isSelected = true
                        subCategory.isSelected = true
                        model.selectedCategories.add(mainCategory)
                        model.selectedCategories.add(middleCategory)
                        model.selectedCategories.add(subCategory)
                        model.categories.notifyChanged()
                        return
                    }
                }
            }
        }
        model.categories.notifyChanged()
    }
}
