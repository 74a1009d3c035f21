/*
 * Binds a title-and-count header row and, on tap, shows an informational tooltip below it in a
 * PopupWindow. setDataOnView passes the label and count to a SearchResultTitleAndCount composable,
 * whose tooltip callback calls showTooltip. The popup and its auto-dismiss job are fields shared
 * with onViewDetached, so detaching the row stops the timer and closes any open tooltip.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result.viewholder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.ArrayList
import androidx.compose.ui.Alignment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.tooltip.Tooltip
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import app.network.CountLabel
import app.network.SearchResultTitleAndCount
import app.network.TypedValue2 as TypedValue
import app.network.AppUtils.dpToPx

class SomeSinsangTalkSearchResultTitleAndCountViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    /**
     * Null before the first tap and after detach. Each showTooltip call that passes its guard
     * replaces it with a new window.
     */
    private var tooltipPopupWindow: PopupWindow? = null
    private var tooltipAutoDismissJob: Job? = null

    override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        val resultItem = itemForRecycler.obj as CountLabel
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // The whole compose container is used as the anchor, so the popup is placed relative
            // to the row, not to the tapped icon.
            SearchResultTitleAndCount(
                label = resultItem.label,
                count = resultItem.count,
                showTooltip = resultItem.showTooltip,
                onTooltipClick = { showTooltip((binding as ViewholderComposeContainerBinding).cvItem) },
            )
        }
    }

    override fun onViewDetached() {
        // The timer is cancelled first so it cannot act on a popup that is being cleared. Nulling
        // both fields lets the next tap start fresh.
        tooltipAutoDismissJob?.cancel()
        tooltipAutoDismissJob = null

        tooltipPopupWindow?.dismiss()
        tooltipPopupWindow = null
    }

    private fun showTooltip(anchorView: View) {
        // A tap while the tooltip is visible does nothing, so a second popup is not stacked on the
        // first.
        if (tooltipPopupWindow?.isShowing == true) return

        val contentView = FrameLayout(context).apply {
            id = android.R.id.content
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The popup lives in its own window, outside the anchor's view tree. The lifecycle and
            // saved-state owners are therefore copied from the anchor, because ComposeView needs
            // them to compose.
            setViewTreeLifecycleOwner(anchorView.findViewTreeLifecycleOwner())
            setViewTreeSavedStateRegistryOwner(anchorView.findViewTreeSavedStateRegistryOwner())
        }

        val composeView = ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                Tooltip(
                    text = "최근 1년간 하늘몰에서 주문한\n전체 주문 건수 및 주문 금액입니다.",
                    showArrow = false,
                    offsetX = -67,
                    horizontalAlignment = Alignment.Start,
                    onDismiss = {
                        tooltipPopupWindow?.takeIf { it.isShowing }?.dismiss()
                    }
                )
            }
        }

        contentView.addView(composeView)
        // The window is neither focusable nor outside-touchable, so taps elsewhere do not close
        // it. It is closed by the tooltip's onDismiss, the timer below, or onViewDetached.
        tooltipPopupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        ).apply {
            isOutsideTouchable = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Dismiss the tooltip automatically after two seconds
        tooltipAutoDismissJob?.cancel()
        // Cancelling any earlier job keeps a single countdown running. isShowing is checked
        // because the tooltip may already have been dismissed after the two seconds.
        tooltipAutoDismissJob = lifecycleScope.launch {
            delay(2000L)
            if (tooltipPopupWindow?.isShowing == true) {
                tooltipPopupWindow?.dismiss()
            }
        }

        // Dropped below the anchor, shifted 40 dp to the right with no vertical offset.
        tooltipPopupWindow?.showAsDropDown(
            anchorView,
            dpToPx(40),
            0,
        )
    }
}
