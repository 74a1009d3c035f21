/*
 * Shows a goods item's basic info in Compose inside the cvItem container. The BasicInfoData
 * carried by the recycler item supplies the name, brand, price, original price, discount rate and
 * unit info to GoodsBasicInfo.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.holder

import android.view.View
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import shared.BasicInfoData
import shared.GoodsBasicInfo
import x.RecyclerItem

class DomeGoodsDetailBasicInfoViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {

        // The cast throws ClassCastException when obj is not a BasicInfoData.
        val info = itemForRecycler.obj as BasicInfoData

        binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            // All three click callbacks are passed as null, so this row sets no handlers for name,
            // brand or share clicks.
            GoodsBasicInfo(
                info.goodsName,
                info.brandName,
                info.price,
                info.originalPrice,
                info.discountRate,
                info.unitInfo,
                onNameClick = null,
                onBrandClick = null,
                onShareClick = null
            )
        }
    }
}
