/*
 * Binds a recycler row holding a SizeInfo to a Compose container, passing its sizes list through
 * toStableList into the size section.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import x.RecyclerItem
import shared.SizeInfo
import shared.SizeInfoSection
import shared.toStableList

/**
 * 상세 정보 중 사이즈 정보 섹션 홀더
 */
class DomeGoodsDetailSizeInfoViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The cast throws on a null or non-SizeInfo obj, so only SizeInfo items may be routed to
        // this holder.
        val sizeInfo = itemForRecycler.obj as SizeInfo
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // When sizes is empty the lambda emits no UI and the section is skipped.
            if (!sizeInfo.sizes.isEmpty()) {
                SizeInfoSection(
                    sizeInfo.sizes.toStableList()
                )
            }
        }
    }
}
