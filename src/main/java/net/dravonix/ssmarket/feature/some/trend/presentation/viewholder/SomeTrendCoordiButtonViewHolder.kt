/*
 * Shows a full-width Compose refresh button for a SectionState item in a RecyclerView row, or
 * shrinks the row to 1 pixel when the item has no usable data. A click on the button goes out
 * through onViewClick with EVENT_TYPE_REFRESH_CLICK.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.ArrayList
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendCoordiButtonBinding
import app.network.DirectButtonComponent
import x.RecyclerItem as ItemForRecycler
import app.network.ResourceIds
import app.network.SectionState
import app.network.AppUtils

class SomeTrendCoordiButtonViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeTrendCoordiButtonBinding>(itemView) {

    /**
     * Only itemForRecycler.obj is read here, and the choice between the two branches rests on it
     * alone.
     */
    override fun setDataOnView(items: ArrayList<ItemForRecycler>, itemForRecycler: ItemForRecycler, position: Int) {
        // A safe cast gives null for any obj that is not a SectionState, so such items also take
        // the collapse branch.
        val data = itemForRecycler.obj as? SectionState

        if (data == null || data.items.isEmpty()) {
            // Collapse the row when there is nothing to show
            binding.root.layoutParams.let {
                it.height = 1
                // Assigning the params back through the setter, not only changing the field, makes
                // the view request a new layout.
                binding.root.layoutParams = it
            }
        } else {
            // Holders are recycled, so a holder collapsed by an earlier empty item would stay 1
            // pixel tall unless its height is reset here.
            binding.root.layoutParams.let {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.root.layoutParams = it
            }

            binding.composeView.layoutParams.let {
                // The view height comes from AppUtils.dpToPx while the composable uses 40.dp; both must
                // change together to keep the button unclipped.
                it.height = AppUtils.dpToPx(40)
                binding.composeView.layoutParams = it
            }

            binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                DirectButtonComponent(
                    onClick = { onViewClick(EVENT_TYPE_REFRESH_CLICK) },
                    txt = stringResource(id = ResourceIds.StringIds.loc_trend_09),
                    imgRes = R.drawable.ic_refresh_1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                )
            }
        }
    }

    companion object {
        const val EVENT_TYPE_REFRESH_CLICK = 2
    }
}
