/*
 * Renders a recycler row that shows a goods count. The bound item's object is cast to
 * GoodsCountItem and its count is read once. A Compose row is then set into the binding's
 * ComposeView, with a string-resource label beside the count, which is drawn in the primary color.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation.holder

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storehome.databinding.SomeStoreHomeGoodsCountBinding
import x.GoodsCountItem
import x.RecyclerItem

class SomeStoreHomeGoodsCountViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeStoreHomeGoodsCountBinding>(itemView) {
    /**
     * This throws ClassCastException if the item's obj is not a GoodsCountItem; items and position
     * are not used.
     */
    override fun setDataOnView(items: ArrayList<RecyclerItem?>, itemForRecycler: RecyclerItem, position: Int) {
        (itemForRecycler.obj as GoodsCountItem).let { item ->
            val count = item.count
            // count is read before this block, so the composition shows the value from this bind
            // call.
            binding.composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                // Because fillMaxWidth comes before size, the row keeps the full parent width and
                // only its height becomes 56dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(56.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    HorizontalSpacer(width = 16.dp)
                    DravonixText(
                        text = stringResource(R.string.loc_text_1369),
                        style = DravonixFont.sh3sb16,
                        color = DravonixColor.g100
                    )
                    HorizontalSpacer(width = 4.dp)
                    DravonixText(
                        text = count.toString(), style = DravonixFont.sh3sb16,
                        color = DravonixColor.primary01
                    )
                    // Takes whatever width the texts and spacers leave, so the trailing 16dp
                    // spacer sits at the row's end.
                    Box(modifier = Modifier.weight(1f))
                    HorizontalSpacer(width = 16.dp)
                }
            }
        }
    }
}
