/*
 * Binds one recycler row, whose item object must be a FabricInfo, to a Compose container; the
 * content lambda given to cvItem draws the fabric section from the name, material, care and note
 * fields, or nothing when the info reports itself empty.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import shared.FabricInfo
import shared.FabricInfoSection
import x.RecyclerItem

/**
 * 상세 정보 중 소재 정보 섹션 홀더
 */
class DomeGoodsDetailFabricInfoViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The cast throws if obj is null or of another type, so only FabricInfo items may be
        // routed to this holder.
        val fabricInfo = itemForRecycler.obj as FabricInfo
        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            if (!fabricInfo.isEmpty()) {
                FabricInfoSection(
                    name = fabricInfo.name,
                    material = fabricInfo.material,
                    care = fabricInfo.care,
                    note = fabricInfo.note
                )
            }
        }
    }
}
