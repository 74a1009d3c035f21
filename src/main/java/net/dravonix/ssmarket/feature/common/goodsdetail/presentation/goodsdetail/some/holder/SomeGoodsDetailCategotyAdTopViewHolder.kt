/*
 * Draws a category heading for category ads in a RecyclerView row, using Compose in the binding's
 * cvItem. The row's obj is the category name, which is joined with a localized string resource.
 * The text sits below an 8dp divider, with a 20dp gap above it, 16dp horizontal padding and an 8dp
 * gap below it.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.holder

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composeRuntime.CategoryAdText
import net.dravonix.ssmarket.R
import x.RecyclerItem
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import java.util.ArrayList

class SomeGoodsDetailCategotyAdTopViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {

    companion object {
        const val EVENT_CLICK_MORE = 0
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // The cast runs inside the composable block, so an obj that is not a String fails when
            // the content is composed, not when setDataOnView is called.
            val category = itemForRecycler.obj as String
            Column {
                HorizontalDivider(color = DravonixColor.G10, thickness = 8.dp)
                VerticalSpacer(20.dp)
                val textModifier = Modifier
                    .padding(horizontal = 16.dp)
                val text = getString(R.string.loc_text_2279)

                // The category comes first, then one space, then the resource text, so a category
                // of "Shoes" becomes "Shoes " followed by that text.
                CategoryAdText(
                    textModifier,
                    "${category} $text"
                )
                VerticalSpacer(8.dp)
            }
        }
    }
}
