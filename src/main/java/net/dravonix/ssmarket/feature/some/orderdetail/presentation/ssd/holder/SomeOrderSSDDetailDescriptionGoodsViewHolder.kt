/*
 * Binds one goods line of an order's description list. The recycler item's obj is cast to
 * OrderDetailDescriptionItem and handed to the data binding together with the shared view model,
 * and the price text is formatted in code. The currency comes from the view model's order data,
 * not from the item, so vm must be assigned before setDataOnView runs.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.holder

import android.view.View
import java.util.ArrayList
import x.RecyclerItem
import composeRuntime.OrderDetailResponse.OrderDetailPrices.OrderDetailDescriptionItem
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailDescriptionGoodsBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel

class SomeOrderSSDDetailDescriptionGoodsViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<ViewholderSomeOrderSsdDetailDescriptionGoodsBinding>(itemView) {

    var vm: SomeOrderDetailSSDViewModel? = null

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val postingItem = itemForRecycler.obj as OrderDetailDescriptionItem

        binding.bindViewModel(vm)
        binding.bindItem(postingItem)

        // A tap passes 0 to onViewClick.
        binding.actionView.setOnClickListener { onViewClick(0) }

        // A currency code containing "JP", such as "JPY", formats the price as yen, and any other
        // code, such as "KRW" or an empty one, gives won. The !! and getValueNN mean the order
        // data must already be loaded.
        binding.priceView.text = if (vm!!.orderDetailData().getValueNN().prices().currencyCode().contains("JP")) {
            symbolFormattedText(postingItem.price(), Currency.JPY)
        } else {
            symbolFormattedText(postingItem.price(), Currency.KRW)
        }
    }
}
