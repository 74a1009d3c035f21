/*
 * Draws the header row for a sponsored category section in the goods detail list. setDataOnView
 * reads the row's payload as the section name and composes a divider, spacing and a SponsoredTitle
 * inside the bound container's cvItem.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.viewholder

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import app.network.AppUtils
import app.network.ResourceIds2
import app.network.SponsoredTitle
import app.network.TypedValue2

internal class SomeGoodsDetailCategotyAdTopViewHolder(itemView: View) : ComposeViewHolder(itemView) {
    companion object {
        const val EVENT_CLICK_MORE = 0
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // Unlike the other holders, this one casts the payload inside the content lambda, so a
            // non-String obj fails when the content is composed rather than when setDataOnView
            // runs.
            val section: String = itemForRecycler.obj as String

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HorizontalDivider(
                    color = DravonixColor.G10,
                    thickness = 8.dp,
                )

                // Together with the 8dp spacer after the title, this frames the 16dp-indented
                // title below the divider.
                VerticalSpacer(20.dp)

                // The title joins the section name and a localized suffix with one space. For a
                // section of "Shoes", the text is "Shoes " followed by the string for
                // loc_text_2279.
                SponsoredTitle(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    title = "$section ${AppUtils.getString(ResourceIds2.StringIds.loc_text_2279)}",
                )

                VerticalSpacer(8.dp)
            }
        }
    }
}
