/*
 * Renders a RecyclerView row holding a BannerGroup as a Compose AiAdSecondRow, forwarding each
 * click value through onViewClick with EVENT_CLICK_GOODS.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.viewholder

import android.view.View
import app.network.AiAdSecondRow
import app.network.BannerSection.BannerGroup
import android.util.TypedValue
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import java.util.ArrayList

class SomeHomeTotalAiAdSecondRowViewHolder(itemView: View):
    ComposeViewHolder(itemView) {


    companion object {
        const val EVENT_CLICK_GOODS = 0
    }


    override fun setDataOnView(items: ArrayList<TypedValue>, itemForRecycler: TypedValue, position: Int) {
        val bannerGroup = itemForRecycler.obj as BannerGroup

        // Unlike the first-row holder, no caption is derived here, and the whole group goes
        // straight to the composable.
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            AiAdSecondRow(cell = bannerGroup,
                onClick = { onViewClick(
                    EVENT_CLICK_GOODS,
                    event = it
                ) }
            )
        }
    }
}
