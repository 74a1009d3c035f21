/*
 * Shows the same coupon information content in a Compose-backed list row; the list, item and
 * position passed in are not read.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import common.CouponInfoContent
import common.ItemWrapper

class SSDCartBottomCouponInfoViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    override fun setDataOnView(list: ArrayList<ItemWrapper>, item: ItemWrapper, position: Int) {
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(
            CouponInfoContent.content()
        )
    }
}
