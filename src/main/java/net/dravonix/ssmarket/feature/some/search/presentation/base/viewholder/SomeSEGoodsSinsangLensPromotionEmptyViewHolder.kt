/*
 * Renders a RecyclerView row as a fixed-size Compose block. setDataOnView ignores its list, item
 * and position. It fills the compose container with SinsangLensPromotionEmptyCompose at full width
 * and 334.dp tall, and reports that composable's click through onViewClick with a fixed event
 * code.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.base.viewholder

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import net.dravonix.ssmarket.feature.some.search.presentation.compose.SinsangLensPromotionEmptyCompose
import app.network.TypedValue2

class SomeSEGoodsSinsangLensPromotionEmptyViewHolder(itemView: View): ComposeViewHolder(itemView) {

    companion object {
        /**
         * The only event code this holder passes to onViewClick, so a listener sees 0 for a click
         * on this row.
         */
        const val EVENT_TYPE_CLICK = 0
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The cast throws ClassCastException if the holder's binding is anything other than
        // ViewholderComposeContainerBinding.
        val viewBinding = binding as ViewholderComposeContainerBinding
        viewBinding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            SinsangLensPromotionEmptyCompose(
                Modifier.fillMaxWidth().height(334.dp)
            ) {
                onViewClick(EVENT_TYPE_CLICK)
            }
        }
    }
}
