package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network.CartRepository
import app.network.CategoryNode
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeUploadCategoryBottomSheetViewModel @Inject constructor(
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
        get() = categories.value?.firstOrNull { it.isSelected }?.children?.firstOrNull { it.isSelected }
    var state = MutableLiveData<CategoryState>()

    /** The chosen path (top, middle and leaf categories) as the sheet restores it. */
    internal val selectedPath: List<CategoryNode> get() = selectedCategories

    /** The category the upload form holds, shown as chosen. */
    val confirmedCategory: LiveData<CategoryNode?> = categories.map { selectedCategories.lastOrNull() }

    /** Shows the given top categories with nothing marked (the sheet's way back to them). */
    fun setCategories(categories: ArrayList<CategoryNode>) {
        clearSelection(categories)
        this.categories.value = categories
    }

    /** Unmarks the chosen sub-category, closing it. */
    fun resetSelection() = deselectChild()

    /** Takes a leaf sub-category ([ReloadCategory]). */
    fun reloadCategory(categoryId: Long) {
        viewModelScope.launch(block = ReloadCategory(this, categoryId))
    }

    /** Loads the categories and marks the path down to [category] ([SelectMatchingCategories]). */
    fun selectMatchingCategories(category: CategoryNode) {
        viewModelScope.launch(block = SelectMatchingCategories(this, category))
    }

    internal suspend fun loadCategory(categoryId: Long) {
        // Throws if the repository returns null for this id.
        state.value = CategoryState.Selected(cartRepository.findCategory(categoryId)!!)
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
