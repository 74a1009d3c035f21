/*
 * Shows a guide bottom sheet whose Compose content dismisses the sheet on click, tolerating state
 * loss. Once the view exists, it adjusts the sheet behavior so the collapsed state is skipped.
 */
package app.network

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class VideoBadgeGuideBottomSheet : GoodsDetailBaseBottomSheetFragment<BaseViewModel>() {

    override val vm: BaseViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        VideoBadgeGuideContent(
            onClick = ::dismissAllowingStateLoss
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        behavior?.apply {
            onTransact(3)
            skipCollapsed = true
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // Showing on a destroyed manager or after state is saved would throw, so the request
            // is dropped instead.
            if (!fragmentManager.isDestroyed && !fragmentManager.isStateSaved) {
                VideoBadgeGuideBottomSheet().show(fragmentManager, "VideoBadgeGuideBottomSheet")
            }
        }
    }
}
