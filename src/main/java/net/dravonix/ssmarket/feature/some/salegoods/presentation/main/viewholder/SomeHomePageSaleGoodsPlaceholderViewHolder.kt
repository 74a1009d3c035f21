/*
 * Shows a static Compose placeholder in a row and ignores the list, item and position it is given.
 * Each bind first resets the row height to wrap content, because a recycled container may have
 * been collapsed by another holder. It then sets Placeholder as the Compose content of the
 * container's cvItem view.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.Modifier
import app.network.Placeholder
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeHomePageSaleGoodsPlaceholderViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val lp: ViewGroup.LayoutParams = binding.root.layoutParams
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            Placeholder(Modifier)
        }
    }
}
