/*
 * Binds one option line under a goods item. It casts the item's obj to OrderOptionItem, binds it
 * with the view model, and then sets the title, memo and price in code. Unlike the goods holder,
 * it reads prices through safe calls, so a missing view model or unloaded order data only skips
 * setting the price.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.holder

import android.view.View
import java.util.ArrayList
import x.RecyclerItem
import composeRuntime.OrderDetailResponse.OrderDetailPrices.OrderDetailDescriptionItem.OrderOptionItem
import composeRuntime.TextResources.StringResourceIds
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailDescriptionOptionBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailSSDViewModel

class SomeOrderSSDDetailDescriptionOptionViewHolder(itemView: View)
    : ViewHolderGeneralAbstract<ViewholderSomeOrderSsdDetailDescriptionOptionBinding>(itemView) {

    var vm: SomeOrderDetailSSDViewModel? = null

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        binding.bindViewModel(vm)

        val optionItem = itemForRecycler.obj as OrderOptionItem

        binding.bindItem(optionItem)

        // Before purchase the title is one of two fixed strings, picked by hasPrice. After
        // purchase it is the option's own text, or a fallback string when that text is blank or
        // only whitespace.
        binding.optionTitle.text = if (optionItem.beforeBuying) {
            if (optionItem.hasPrice) {
                getString(StringResourceIds.loc_text_976)
            } else {
                getString(StringResourceIds.loc_text_3088)
            }
        } else {
            optionItem.optionText.ifBlank { getString(StringResourceIds.loc_text_598) }
        }
        // Both branches set the visibility, so each bind decides from this item alone whether the
        // memo shows. A blank memo uses GONE, so the view takes no space.
        if (optionItem.memo.isBlank()) {
            binding.memoView.visibility = View.GONE
        } else {
            binding.memoView.visibility = View.VISIBLE
            binding.memoView.text = optionItem.memo
        }

        // A tap passes 0 to onViewClick, the same as the goods line.
        binding.actionView.setOnClickListener { onViewClick(0) }

        vm?.orderDetailData()?.value?.prices()?.let {
            // Follows the same rule as the goods line: a code containing "JP" gives yen, and all
            // others give won.
            binding.priceView.text = if (it.currencyCode().contains("JP")) {
                symbolFormattedText(optionItem.price, Currency.JPY)
            } else {
                symbolFormattedText(optionItem.price, Currency.KRW)
            }
        }
    }
}
