/*
 * Binds the order summary row from the OrderDetail carried in the recycler item. A feature flag
 * chooses the button label, the divider is hidden while the view model reports the list expanded,
 * and the total, item price and shipping fee are written as exchanged text.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.holder

import android.view.View
import composeRuntime.FeatureFlags
import composeRuntime.OrderDetail
import x.RecyclerItem
import composeRuntime.TextResources.StringResourceIds
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailBottomBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailViewModel

class SomeOrderDetailBottomViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeOrderDetailBottomBinding>(itemView) {

    var vm: SomeOrderDetailViewModel? = null

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // Throws ClassCastException unless the item's obj is an OrderDetail.
        val order = itemForRecycler.obj as OrderDetail

        binding.bindOrder(order)
        binding.buttonText.text = if (FeatureFlags.useNewFlavor(
                arrayOf<Any>(), -336680063, 336680064, System.currentTimeMillis().toInt()
            ) as Boolean
        ) {
            getString(StringResourceIds.loc_text_2775)
        } else {
            getString(StringResourceIds.loc_text_2776)
        }
        // vm is dereferenced with !!, so it must be set before binding or this line throws
        // NullPointerException.
        binding.divider.visibility =
            if (vm!!.isExpanded()) View.GONE else View.VISIBLE

        order.store().run {
            // The sum is taken before formatting, e.g. price 10000 plus fee 2500 is formatted once
            // as 12500.
            binding.totalPriceText.text = (price() + shippingFee()).exchangedText()
            binding.priceText.text = price().exchangedText()
            binding.feeText.text = shippingFee().exchangedText()
        }
    }
}
