/*
 * Binds a recycler row holding a LaundryInfo to a Compose container, drawing the laundry section
 * from its items list after converting it with toStableList.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import shared.LaundryInfo
import shared.LaundryInfoSection
import x.RecyclerItem
import shared.toStableList

/**
 * 상세 정보 중 세탁 정보 섹션 홀더
 */
class DomeGoodsDetailLaundryInfoViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The cast throws on a null or non-LaundryInfo obj.
        val laundryInfo = itemForRecycler.obj as LaundryInfo
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // An empty items list leaves the content lambda emitting no UI, so no section is
            // drawn.
            if (!laundryInfo.items.isEmpty()) {
                LaundryInfoSection(items = laundryInfo.items.toStableList())
            }
        }
    }
}
