/*
 * Shows a bottom sheet of temporarily saved items for the upload screen, using a view-binding
 * layout that hosts Compose content. A fragment-scoped view model supplies the list state. It is
 * created from the activity-scoped upload view model's current draft and selected item. User
 * actions reach either view model through remembered callbacks. Opening a saved item either
 * dismisses the sheet and notifies the upload view model, or asks first when the draft is unsaved.
 * On dismissal, stored items are handed back to the upload view model.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.tempsave

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadTempSavedGoodsBottomSheetBinding
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel
import app.network.ValueRegistry as BottomInsetListener
import app.network.DomeUploadTempSavedItemsViewModel
import app.network.TempSavedItemsBaseSheet
import app.network.TempSavedItemsContent

class DomeUploadTempSavedItemsBottomSheet : TempSavedItemsBaseSheet<FragmentDomeUploadTempSavedGoodsBottomSheetBinding, BaseViewModel>() {
    /**
     * The factory lambda below reads this field, so it must be injected before viewModel is first
     * accessed; reading an uninitialized lateinit throws.
     */
    @Inject
    lateinit var viewModelFactory: DomeUploadTempSavedItemsViewModel.Factory

    /**
     * The lambda runs only on first access and captures the upload draft and selected item id as
     * they are at that moment. The id is null when nothing is selected, and the fragment arguments
     * are passed through unchanged.
     */
    internal val viewModel: DomeUploadTempSavedItemsViewModel by viewModels(factoryProducer = {
        val factory = viewModelFactory
        val currentDraft = domeViewModel.uploadDraft().value
        val selectedId = domeViewModel.selectedGoods()?.wgIdx
        DomeUploadTempSavedItemsViewModel.provideFactory(
            factory, currentDraft, selectedId, this, arguments
        )
    })
    /**
     * Scoped to the hosting activity, so the sheet reads and writes the same upload state as the
     * screen that opened it.
     */
    internal val domeViewModel: DomeUploadViewModel by activityViewModels()

    /**
     * Exposes the sheet's own view model to the base class under its general type.
     */
    override val vm: BaseViewModel get() = viewModel
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeUploadTempSavedGoodsBottomSheetBinding get() =
        FragmentDomeUploadTempSavedGoodsBottomSheetBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This cast relies on the base sheet creating a BottomSheetDialog; any other dialog type
        // throws here.
        val sheetDialog = dialog as BottomSheetDialog
        val behavior = sheetDialog.behavior

        // Open expanded, sized from 80% of the screen height
        behavior.apply {
            this.state = BottomSheetBehavior.STATE_EXPANDED
            this.maxHeight = (BottomInsetListener.screenHeight * 0.8).toInt()
            // With hiding and dragging turned off, the sheet cannot be swiped away and closes only
            // through dismiss calls.
            this.isHideable = false
            this.isDraggable = false
        }

        binding.composeView.setSSMContent {
            val state by viewModel.tempSavedItems.collectAsState()

            // Keying remember on viewModel keeps the same callback instances across
            // recompositions.
            val onReload = remember(viewModel) { viewModel::reload }
            val onClearSelected = remember(viewModel) { viewModel::clearSelected }
            val onTransactItem = remember(viewModel) { TempSavedItemsTransactForwarder(viewModel) }
            val onReadItem = remember(viewModel) { TempSavedItemsReadForwarder(viewModel) }
            // Remembered without keys because it captures only the fragment, which the listener
            // receives to act on a confirmed deletion.
            val onDeleteConfirm: () -> Unit = remember {
                {
                    CommonAlertDialogFragment.showForNormal(
                        childFragmentManager,
                        showOnlyConfirmButton = false,
                        cancelable = true,
                        title = null,
                        content = "선택한 임시저장 상품을 삭제하시겠어요?",
                        commonAlertDialogListener = TempSavedItemsDeleteClickListener(this@DomeUploadTempSavedItemsBottomSheet)
                    )
                }
            }
            // Opens the chosen item right away, or asks first when the current input is unsaved
            val onItemRead: (Long) -> Unit = remember {
                { wgIdx: Long ->
                    if (domeViewModel.isDraftSaved()) {
                        // The allowing-state-loss variant avoids an exception if this runs after
                        // the fragment's state has been saved.
                        dismissAllowingStateLoss()
                        domeViewModel.onTempSavedSelected(wgIdx)
                    } else {
                        // The listener carries wgIdx so the chosen item can still be opened once
                        // the user confirms.
                        CommonAlertDialogFragment.showForNormal(
                            childFragmentManager,
                            showOnlyConfirmButton = false,
                            cancelable = true,
                            title = null,
                            content = "작성한 상품정보가 저장되지 않았어요. 이동하시겠어요?",
                            commonAlertDialogListener = TempSavedItemsConfirmListener(this@DomeUploadTempSavedItemsBottomSheet, wgIdx)
                        )
                    }
                }
            }
            val onDismissRequest = remember(this) { TempSavedItemsDismissForwarder(this) }

            TempSavedItemsContent(
                state = state,
                onReload = onReload,
                onClearSelected = onClearSelected,
                onTransactItem = onTransactItem,
                onReadItem = onReadItem,
                onDeleteConfirm = onDeleteConfirm,
                onItemRead = onItemRead,
                onDismissRequest = onDismissRequest
            )
        }

        // Launched in the fragment's lifecycleScope rather than the view's, so it is cancelled
        // only when the fragment is destroyed.
        lifecycleScope.launch(block = TempSavedLifecycleCoroutine(this))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hand the stored items back to the upload screen unless the list state is empty
        if (!viewModel.tempSavedItems.value.isEmpty) {
            // The items come from the view model's draftStore at dismissal time, not from the
            // displayed list state.
            domeViewModel.saveDraft(viewModel.draftStore.load().items)
        }
        super.onDismiss(dialog)
    }

    companion object {
        private const val TAG = "DomeUploadTempSavedGoodsBottomSheet"

        fun show(manager: FragmentManager) {
            // A new sheet is shown only when no fragment with this tag is already found in the
            // manager.
            if (manager.findFragmentByTag(TAG) == null) {
                DomeUploadTempSavedItemsBottomSheet().show(manager, TAG)
            }
        }
    }
}
