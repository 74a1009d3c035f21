/*
 * Binds a row whose item holds a FormattedReport to GoodsDetailBasicInfoCompose, handing over the
 * name, prices, discount rate, code and badges. Every click callback is passed as null, so this
 * row wires no share, like or inquiry action.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder

import android.view.View
import app.network.FormattedReport
import app.network.GoodsDetailBasicInfoCompose
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class DomeGoodsDetailBasicInfoViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The unchecked cast throws ClassCastException for any other item type, so only
        // FormattedReport items may be routed to this holder.
        val basicInfo = itemForRecycler.obj as FormattedReport
        setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(binding.cvItem) {
            GoodsDetailBasicInfoCompose(
                basicInfo.goodsName,
                basicInfo.salePrice,
                basicInfo.originalPrice,
                basicInfo.discountRate,
                basicInfo.goodsCode,
                basicInfo.badges,
                onShareClick = null,
                onLikeClick = null,
                onInquiryClick = null
            )
        }
    }
}
