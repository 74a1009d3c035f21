/*
 * Shows the compose tooltip overlay once, placed relative to the overlay layout. It returns unless
 * overlayPending is set. It then shifts the view vertically, makes it visible, clears the flag and
 * sets the compose content. Clearing the flag matters because the shift is relative to the current
 * y, so a rerun would move the view again.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.util.setSSMContent
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx

internal class ComposeOverlayCoroutine(
    private val activity: DomeGoodsDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            if (viewModel.overlayPending.not()) return

            val view = binding.composeOverlay
            // Lift the overlay above the layout when it is shown, otherwise push it down slightly
            val compensation = binding.overlayLayout.run {
                if (visibility == View.VISIBLE)
                    // Example: a height of 120 px, a top margin of 12 px and a 6.getDpToPx() of 18
                    // give 114, so the overlay moves up 114 px. When the layout is hidden, the
                    // overlay moves down 18 px instead.
                    height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) - 6.getDpToPx()
                else (-6).getDpToPx()
            }

            view.y -= compensation
            view.visibility = View.VISIBLE

            with(viewModel) {
                overlayPending = false
            }
            view.setSSMContent {
                ComposeOverlayContent(view = view)()
            }
        }
    }
}
