package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.network.CartRepository
import app.network.CategoryNode
import app.Injectable
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeUploadCategoryBottomSheetViewModel @Injectable constructor(
    savedStateHandle: SavedStateHandle,
    internal val cartRepository: CartRepository
) : BaseViewModel(savedStateHandle) {
    internal val categories = MutableLiveData(ArrayList<CategoryNode>())
    /**
     * First top-level node with isSelected, or null when none or the list is empty.
     */
    val selectedCategory = categories.map { categories -> categories.firstOrNull { it.isSelected } }
    /**
     * Recomputed on each categories emission, so selection flags changed in place only show after
     * categories is notified.
     */
    val selectedSubCategory: LiveData<CategoryNode?> = categories.map { selectedChild }
    internal var selectedCategories = ArrayList<CategoryNode>()
    private val selectedChild
        get() = selectedCategory.value?.children?.firstOrNull { it.isSelected }
    var state = MutableLiveData<CategoryState>()

    internal suspend fun loadCategory(categoryId: Long) {
        // Throws if the repository returns null for this id.
        state.value = CategoryState.Selected(cartRepository.fetchCategory(categoryId)!!)
    }

    /**
     * Clears isSelected recursively through all descendants; does not notify categories.
     */
    fun clearSelection(categories: List<CategoryNode>) {
        categories.forEach {
            it.isSelected = false
            if (it.children.isNotEmpty())
                clearSelection(it.children)
        }
    }

    /**
     * Clears only the first selected child of the selected top-level node.
     */
    fun deselectChild() {
        selectedCategory.value?.children?.firstOrNull { it.isSelected }?.isSelected = false
    }


    sealed class CategoryState {
        class Selected(val category: CategoryNode) : CategoryState()
    }
}
