/*
 * Shows a bottom sheet where the user edits three text presets, then sends the edited values back
 * to the caller. The companion show call packs up to three presets into the arguments.
 * ComposeContent reads them back into a list for the editing content. On save, the sheet publishes
 * three result strings through the parent fragment manager under a fixed request key, then
 * dismisses itself.
 */
package app.network

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeUploadAutoInputEditBottomSheet : HiltBottomSheetFragmentC<BaseViewModel>() {

    companion object {
        /**
         * Presets beyond the third are dropped and missing ones become empty strings, so ["a"] is
         * stored as "a", "", "".
         */
        fun show(fragmentManager: FragmentManager, presets: List<String>) {
            DomeUploadAutoInputEditBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("preset_1", presets.getOrElse(0) { "" })
                    putString("preset_2", presets.getOrElse(1) { "" })
                    putString("preset_3", presets.getOrElse(2) { "" })
                }
            }.show(fragmentManager, "DomeUploadAutoInputEditBottomSheet")
        }
    }

    /**
     * The fragment itself serves as the store owner, so the view model is scoped to this sheet.
     */
    private val viewModelOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Falls back to empty creation extras and the fragment's default factory when the owner does
     * not supply them.
     */
    override val vm: BaseViewModel by createViewModelLazy(
        BaseViewModel::class,
        { viewModelOwner.viewModelStore },
        { (viewModelOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty },
        { (viewModelOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: defaultViewModelProviderFactory }
    )

    @Composable
    override fun ComposeContent() {
        // Missing arguments become empty strings, so this list always holds exactly three entries.
        val presets = persistentListOf(
            arguments?.getString("preset_1") ?: "",
            arguments?.getString("preset_2") ?: "",
            arguments?.getString("preset_3") ?: ""
        )
        AutoInputEditBottomSheetContent(
            items = presets,
            onSave = { newPresets ->
                parentFragmentManager.setFragmentResult(
                    "DomeUploadAutoInputEditBottomSheet_result",
                    Bundle().apply {
                        // Results mirror the argument layout with three keys, and absent entries
                        // are written as empty strings. A listener must be registered on the
                        // parent fragment manager under the same request key to receive them.
                        putString("result_preset_1", newPresets.getOrElse(0) { "" })
                        putString("result_preset_2", newPresets.getOrElse(1) { "" })
                        putString("result_preset_3", newPresets.getOrElse(2) { "" })
                    }
                )
                dismissAllowingStateLoss()
            },
            onDismiss = ::dismissAllowingStateLoss
        )
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every lookup is null-safe, so nothing is configured if the dialog or the sheet container
        // is absent.
        dialog?.findViewById<android.view.View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
            fitsSystemWindows = false
            (dialog as? BottomSheetDialog)?.let {
                // The behavior is created if absent before it is configured. The block is skipped
                // when the dialog is not a BottomSheetDialog or the view is not found.
                if (it.behavior == null) it.ensureBehavior()
                it.behavior?.apply {
                    // With collapsing skipped, the sheet moves between expanded and hidden without
                    // stopping at the collapsed height.
                    skipCollapsed = true
                    onTransact(3)
                }
            }
        }
    }
}
