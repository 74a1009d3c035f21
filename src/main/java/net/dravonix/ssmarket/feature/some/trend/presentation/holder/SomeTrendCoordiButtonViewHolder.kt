/*
 * Binds a row holding a Compose refresh button, shown only when the CoordiButtonData payload has
 * items and otherwise collapsed to 1 pixel. Taps on the button are passed to the owner through
 * onViewClick.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.holder

import android.view.View
import android.view.ViewGroup
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendCoordiButtonBinding
import x.CoordiButtonData
import x.Modifier
import net.dravonix.ssmarket.R
import x.RecyclerItem
import x.TrendButton
import x.dp
import x.fillMaxWidth
import x.height
import x.stringResource

class SomeTrendCoordiButtonViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeTrendCoordiButtonBinding>(itemView) {

    companion object {
        const val EVENT_TYPE_REFRESH_CLICK = 2
    }

    /**
     * A payload that is not CoordiButtonData or has an empty items list takes the run branch;
     * beyond being non-empty, the items are not read.
     */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        (itemForRecycler.obj as? CoordiButtonData)?.takeIf { it.items.isNotEmpty() }?.let { _ ->
            binding.layoutContainer.layoutParams = binding.layoutContainer.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // getDpToPx(40) sizes the host view in pixels to match the 40.dp height on the
            // button's Modifier.
            binding.composeView.layoutParams = binding.composeView.layoutParams.apply {
                height = getDpToPx(40)
            }

            binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                // A tap sends EVENT_TYPE_REFRESH_CLICK through onViewClick with no obj, and the
                // content is set again on every bind.
                TrendButton(
                    onSearchTrendRefreshClick = {
                        onViewClick(EVENT_TYPE_REFRESH_CLICK)
                    },
                    buttonText = stringResource(id = R.string.loc_trend_09),
                    buttonIconResource = R.drawable.ic_refresh_1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                )
            }
        } ?: run {
            // Only the container is collapsed; composeView keeps the content and 40dp height an
            // earlier bind gave it.
            binding.layoutContainer.layoutParams = binding.layoutContainer.layoutParams.apply {
                height = 1
            }
        }
    }
}
