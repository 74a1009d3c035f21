/*
 * Hosts AutoInputBottomSheetContent in a dialog fragment that opens expanded. showSheet stores the
 * initial text and a preset key in arguments. On save the sheet posts the edited text and that key
 * through parentFragmentManager under REQUEST_KEY, then closes itself. A caller needs a result
 * listener for REQUEST_KEY on that same manager to read RESULT_VALUE and RESULT_PRESET_KEY.
 */
package app.network

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

internal class DomeUploadAutoInputBottomSheet : HiltBottomSheetFragmentA<BaseViewModel>() {

    override val vm: BaseViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = dialog ?: return
        // If the dialog or its sheet view is not there yet, the sheet keeps its default layout and
        // state.
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        bottomSheet.fitsSystemWindows = false
        // Only a BottomSheetDialog exposes the behavior calls used below; any other dialog
        // type returns here untouched.
        val cropDialog = this.dialog as? BottomSheetDialog ?: return
        if (cropDialog.behavior == null) {
            cropDialog.ensureBehavior()
        }
        cropDialog.behavior?.apply {
            // With skipCollapsed set, dragging down from expanded hides the sheet rather than
            // leaving it collapsed.
            skipCollapsed = true
            onTransact(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    @Composable
    override fun ComposeContent() {
        // If arguments are missing, the field starts empty.
        val initialValue = arguments?.getString(ARG_INITIAL_VALUE) ?: ""
        AutoInputBottomSheetContent(
            value = initialValue,
            onResult = { result ->
                parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle().apply {
                    putString(RESULT_VALUE, result)
                    // The preset key goes back unchanged, so the listener can tell which preset
                    // the text is for. A missing key falls back to an empty string.
                    putString(RESULT_PRESET_KEY, arguments?.getString(ARG_PRESET_KEY) ?: "")
                })
                dismissAllowingStateLoss()
            },
            onDismiss = ::dismissAllowingStateLoss
        )
    }

    companion object {
        private const val ARG_INITIAL_VALUE = "ARG_INITIAL_VALUE"
        private const val ARG_PRESET_KEY = "ARG_PRESET_KEY"

        /**
         * Result keys are public for the listening side. The argument keys stay private because
         * only showSheet writes them.
         */
        const val REQUEST_KEY = "DomeUploadAutoInputBottomSheet_result"
        const val RESULT_VALUE = "RESULT_VALUE"
        const val RESULT_PRESET_KEY = "RESULT_PRESET_KEY"

        fun showSheet(fragmentManager: FragmentManager, initialValue: String, presetKey: String) {
            DomeUploadAutoInputBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_INITIAL_VALUE, initialValue)
                    putString(ARG_PRESET_KEY, presetKey)
                }
            }.show(fragmentManager, "DomeUploadAutoInputBottomSheet")
        }
    }
}
