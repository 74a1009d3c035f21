/*
 * Shows the lens guide as a Compose bottom sheet and closes it, with state loss allowed, on
 * dismiss or when lens start is tapped. show opens a new sheet only when no fragment with the tag
 * exists or the existing one is not visible. This stops repeated calls from stacking sheets. After
 * the view is created, the dialog's behaviour is configured and kept in behavior.
 */
package app.network

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.math.roundToInt

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class LensGuideBottomSheetFragment : ComposeBottomSheetHiltFragment<BaseViewModel>() {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            val tag = "SomeLensGuideBottomSheetFragment"
            val fragment = fragmentManager.findFragmentByTag(tag)

            // A fragment that has the tag but is not visible does not block a new instance.
            if (fragment == null || !fragment.isVisible) {
                LensGuideBottomSheetFragment().showAllowingStateLoss(fragmentManager, tag)
            }
        }
    }

    override val vm: BaseViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        LensGuideBottomSheet(
            onDismiss = ::dismissAllowingStateLoss,
            onLensStartClick = ::dismissAllowingStateLoss
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if dialog is not a BottomSheetDialog.
        this.behavior = ((dialog as BottomSheetDialog).behavior.apply {
            asBinder(0)
            // The value is 90% of screenHeight, rounded, so a screenHeight of 2000 gives 1800.
            MediaDescriptionCompat = (ValueRegistry.screenHeight * 0.9f).roundToInt()
            onTransact(3)
        })
    }
}
