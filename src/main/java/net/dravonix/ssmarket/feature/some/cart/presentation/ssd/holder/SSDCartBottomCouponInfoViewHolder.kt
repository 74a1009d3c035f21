/*
 * Binds a cart footer row that shows coupon information as Compose content.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd.holder

import android.view.View
import composeRuntime.CouponInfoContent
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract

class SSDCartBottomCouponInfoViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderComposeContainerBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        // Nothing passed to this method is used to build the content. Each bind sets
        // CouponInfoContent.content() on the cvItem container through the shared helper, so every
        // instance shows the same coupon block.
        getBinding().cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool(
            CouponInfoContent.content()
        )
    }
}
