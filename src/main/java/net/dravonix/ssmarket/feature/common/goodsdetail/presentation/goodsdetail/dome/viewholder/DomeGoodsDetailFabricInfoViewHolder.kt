/*
 * Binds a FabricInfoUiModel row and draws FabricInfoCompose with quality, lining, fabrics and
 * fabric description only when isEmpty() is false. Otherwise the composition emits nothing, and
 * the compose view has no content for that row.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.viewholder

import android.view.View
import common.FabricInfoCompose
import common.FabricInfoUiModel
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class DomeGoodsDetailFabricInfoViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val fabricInfo = itemForRecycler.obj as FabricInfoUiModel
        setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(binding.cvItem) {
            // The check runs inside the content lambda, so an empty model still gets a
            // composition, just one with no children.
            if(!fabricInfo.isEmpty()) {
                FabricInfoCompose(
                    quality = fabricInfo.quality,
                    lining = fabricInfo.lining,
                    fabrics = fabricInfo.fabrics,
                    fabricDescription = fabricInfo.fabricDescription
                )
            } else {
                // empty view
            }
        }
    }
}
