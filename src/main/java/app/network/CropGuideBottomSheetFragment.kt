/*
 * Shows the crop guide in a bottom-sheet dialog that closes from either guide callback and is set
 * to open expanded once its view exists. The static show finds any earlier sheet by a fixed tag
 * and skips showing a new one while that sheet is visible.
 */
package app.network

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.math.roundToInt
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment

internal class CropGuideBottomSheetFragment :
    BaseComposeBottomSheetDialogFragment<BaseViewModel>() {
    override val vm: BaseViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Both callbacks use dismissAllowingStateLoss, so closing does not throw after the host
        // has saved its state.
        CropGuide(
            onDismiss = ::dismissAllowingStateLoss,
            onDropPhoto = ::dismissAllowingStateLoss,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The cast assumes the dialog created by the base class is a BottomSheetDialog; any other type
        // throws here.
        val bottomSheetDialog = dialog as BottomSheetDialog
        if (bottomSheetDialog.behavior == null) {
            bottomSheetDialog.ensureBehavior()
        }

        val behavior = bottomSheetDialog.behavior.apply {
            asBinder(0)
            // Sets MediaDescriptionCompat to 90% of ValueRegistry.screenHeight, rounded: a height
            // of 2000 gives 1800.
            MediaDescriptionCompat = ValueRegistry.screenHeight.times(0.9f).roundToInt()
            onTransact(BottomSheetBehavior.STATE_EXPANDED)
        }

        this.behavior = behavior
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            val current = fragmentManager.findFragmentByTag("SomeCreditOcrCropGuideBottomSheetFragment")

            // A hidden sheet with this tag does not block a new one; only a visible one does.
            if (current != null && current.isVisible) return

            CropGuideBottomSheetFragment().showAllowingStateLoss(
                fragmentManager,
                "SomeCreditOcrCropGuideBottomSheetFragment"
            )
        }
    }
}
