/*
 * Shows a bottom sheet in which the user picks a category for an upload and passes the result back
 * to the upload screen. A Compose sheet reads the category view model's LiveData and sends taps
 * back to the handlers here. Those handlers set isSelected flags on the category objects in place
 * and then call refresh. Once the view is created, the sheet is sized, the Compose content is set,
 * the state is observed, and the upload view model's current category is handed over as the
 * starting selection.
 */
package app.network

import net.dravonix.ssmarket.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentComposeBottomSheetBinding
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category.DomeUploadCategoryBottomSheetViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category.DomeUploadCategoryBottomSheetViewModel.CategoryState
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category.LoadCategory

class DomeUploadCategoryBottomSheet : BaseHiltBottomSheetDialogFragment2<FragmentComposeBottomSheetBinding, BaseViewModel>() {
    /**
     * Scoped to the activity, so it is the same instance the upload screen uses; that is how a
     * chosen category outlives this sheet.
     */
    private val uploadViewModel by activityViewModels<DomeUploadViewModel>()
    /**
     * Scoped to this fragment; it holds the list, the selection and the stored selection path, and
     * ends with the sheet.
     */
    private val categoryViewModel by viewModels<DomeUploadCategoryBottomSheetViewModel>()

    override val vm: BaseViewModel
        get() = categoryViewModel

    override val bindingInflater: (
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentComposeBottomSheetBinding
        get() = FragmentComposeBottomSheetBinding::inflate

    private fun initComposeView() {
        binding.composeView.setSSMContent {
            AppTheme {
                // Until each LiveData emits, the sheet draws an empty list and no selected or
                // confirmed category.
                val categories = categoryViewModel.categories.observeAsState(ArrayList())
                val selectedCategory = categoryViewModel.selectedCategory.observeAsState(null)
                val confirmedCategory = categoryViewModel.confirmedCategory.observeAsState(null)

                // Refresh feeds the current list back through setCategories before calling
                // refresh.
                CategorySheet(
                    title = stringResource(R.string.loc_text_2879),
                    categories = categories.value,
                    selectedCategory = selectedCategory.value,
                    confirmedCategory = confirmedCategory.value,
                    onCategoryTapped = { id -> onCategoryTapped(id) },
                    onCategoryChosen = { id -> onCategoryChosen(id) },
                    onCategoryConfirm = { id -> confirmCategory(id) },
                    onRefresh = {
                        categoryViewModel.setCategories(categoryViewModel.categories.requireValue())
                        categoryViewModel.categories.refresh()
                    },
                    onDismiss = { dismissAllowingStateLoss() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the dialog to be a BottomSheetDialog; a behavior is created first if
        // none exists yet.
        val dialog = dialog as BottomSheetDialog
        if (dialog.behavior == null) dialog.ensureBehavior()
        val behavior = dialog.behavior
        behavior.apply {
            onTransact(3)
            asBinder(ValueRegistry.screenHeight - AppUtils.toPx(178))
        }
        with(binding.composeView) {
            val layoutParams = this.layoutParams
            // The Compose view gets the same value that is passed to the behavior: the screen
            // height minus AppUtils.toPx(178). For example, 2400 minus a toPx result of 534 gives
            // 1866.
            layoutParams.height = ValueRegistry.screenHeight - AppUtils.toPx(178)
            this.layoutParams = layoutParams
        }

        initComposeView()

        // Observed with the view lifecycle as owner, so the observer ends with this sheet; a Selected
        // state hands the category to the upload view model and closes the sheet.
        categoryViewModel.state.observe(viewLifecycleOwner) {
           when (it) {
               is CategoryState.Selected -> {
                   uploadViewModel.onCategorySelected(it.category)
                   dismissAllowingStateLoss()
               }
               else -> {}
           }
        }
        // Runs after the observer is registered, seeding the selection from the category the
        // upload view model resolves.
        categoryViewModel.selectMatchingCategories(
            uploadViewModel.resolveCategory()
        )
    }

    private fun confirmCategory(id: Long) {
        // The load runs in the category view model's scope, so its lifetime follows that view
        // model rather than the view.
        categoryViewModel.viewModelScope.launch(block = LoadCategory(categoryViewModel, id))
    }

    private fun onCategoryChosen(id: Long) {
        // Clears the flag on the entry matching the previous selectedCategory, then flags the
        // newly chosen one; selectedCategory itself is not changed here.
        categoryViewModel.categories.requireValue().firstOrNull {
            it.id() == categoryViewModel.selectedCategory.value?.id()
        }?.isSelected = false
        categoryViewModel.categories.requireValue().firstOrNull { it.id() == id }?.let { category ->
            category.isSelected = true
            // Restore the stored selection path below the chosen top-level category
            if (categoryViewModel.selectedPath.size > 1 && category.id() == categoryViewModel.selectedPath[0].id()) {
                // Indexes 1 and 2 of the stored path are read only after index 0 matches and the
                // path holds at least two entries.
                category.children().firstOrNull { child ->
                    child.id() == categoryViewModel.selectedPath[1].id()
                }?.run {
                    isSelected = true
                    if (children().isNotEmpty()) {
                        if (categoryViewModel.selectedPath.size == 3) {
                            this.children().firstOrNull { grandChild ->
                                grandChild.id() == categoryViewModel.selectedPath[2].id()
                            }?.isSelected = true
                        }
                    }
                }
            }
        }
        // The flags were changed on objects already in the list, so the list itself is not
        // replaced; refresh is called afterwards.
        categoryViewModel.categories.refresh()
    }

    private fun onCategoryTapped(id: Long) {
        // Only children of the current selectedCategory are looked up; with no selection or no
        // matching child, the tap does nothing.
        val selected = categoryViewModel.selectedCategory.value?.children()?.find { it.id() == id } ?: return
        if (selected.children().isEmpty()) {
            // A child with no children of its own is reloaded by id instead of being toggled.
            categoryViewModel.reloadCategory(id)
        } else {
            val category = selected
            // Tapping a child that is already selected clears the selection, so a second tap
            // undoes the first; otherwise the selection is cleared and this child alone is
            // flagged.
            if (category.isSelected) {
                categoryViewModel.resetSelection()
            } else {
                categoryViewModel.resetSelection()
                categoryViewModel.selectedCategory.value?.children()
                    ?.find { it.id() == id }
                    ?.run {
                        isSelected = true
                    }
            }
            categoryViewModel.categories.refresh()
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // Each call creates a new sheet and shows it under a fixed tag.
            DomeUploadCategoryBottomSheet()
                .show(fragmentManager, "DomeUploadCategoryBottomSheetV2")
        }
    }
}
