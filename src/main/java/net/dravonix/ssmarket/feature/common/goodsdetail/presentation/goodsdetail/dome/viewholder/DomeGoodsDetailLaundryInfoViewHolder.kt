/*
 * Binds a LaundryInfoUiModel row by converting its laundry list through ListConverter and passing
 * the result to LaundryInfoCompose. An empty list skips the conversion and draws nothing.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder

import android.view.View
import common.LaundryInfoCompose
import common.LaundryInfoUiModel
import app.network.ListConverter
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class DomeGoodsDetailLaundryInfoViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val laundryInfo = itemForRecycler.obj as LaundryInfoUiModel
        setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(binding.cvItem) {
            if(laundryInfo.laundryList.isNotEmpty()) {
                // The conversion sits inside the composition body, so it runs again whenever this
                // content recomposes, not once per bind.
                val washingList = ListConverter.convert(laundryInfo.laundryList)
                LaundryInfoCompose(
                    laundryList = washingList
                )
            } else {
                // empty view
            }
        }
    }
}
