/*
 * Shows sale ratio filter chips as Compose content in a home page row and sends chip taps to the
 * owner. Each bind unwraps a Status holding a StoreListFilter and resets the row to wrap content.
 * The composition then chooses what to draw from the filter status: a loading version of the
 * chips, the chips in a row fixed at 112 dp, or a 1 px row for a failure or an empty filter list.
 * Taps are forwarded through onViewClick with EVENT_CLICK_CHIP.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.network.AppUtils
import app.network.SaleRatioChipsCompose
import kotlinx.collections.immutable.toImmutableList
import app.network.Status2
import app.network.StoreListFilter
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeHomePageSaleGoodsSaleRatioChipsViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val status: Status = (itemForRecycler.obj as Status)
        val chips: StoreListFilter = (status.obj as StoreListFilter)
        val lp: ViewGroup.LayoutParams = binding.root.layoutParams
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT

        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // These height changes run inside the composable lambda, so they take effect when the
            // content composes, not at bind time.
            when (chips.status) {
                is Status2.Failure -> {
                    // This is a raw 1 px height, not converted from dp, and nothing is composed in
                    // this branch.
                    binding.root.layoutParams.height = 1
                }
                Status2.Loading -> {
                    SaleRatioChipsCompose()
                }
                Status2.Ready -> {
                    if (chips.filters.isEmpty()) {
                        binding.root.layoutParams.height = 1
                    } else {
                        binding.root.layoutParams.height = AppUtils.dpToPx(112)
                        SaleRatioChipsCompose(chips.filters.toImmutableList()) {
                            onViewClick(EVENT_CLICK_CHIP, it)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val EVENT_CLICK_CHIP: Int = 0
    }

}
