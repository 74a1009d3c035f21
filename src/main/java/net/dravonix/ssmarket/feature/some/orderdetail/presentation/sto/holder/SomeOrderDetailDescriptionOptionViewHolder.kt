/*
 * Binds one option line of a description from an OrderDetail.Description.Option, reporting taps on
 * the option view and showing the current and original prices.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.holder

import android.view.View
import composeRuntime.OrderDetail
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailDescriptionOptionBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailViewModel

class SomeOrderDetailDescriptionOptionViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeOrderDetailDescriptionOptionBinding>(itemView) {

    var vm: SomeOrderDetailViewModel? = null

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // Any obj that is not an Option throws ClassCastException.
        val option = itemForRecycler.obj as OrderDetail.Description.Option

        binding.bindOption(option)
        binding.optionView.setOnClickListener {
            onViewClick(0)
        }
        // Both prices are formatted with the KRW currency symbol whatever the order holds, unlike
        // the exchangedText formatting used by the sibling rows.
        binding.priceText.text = option.price().symbolFormattedText(Currency.KRW)
        binding.originalPriceText.text = option.originalPrice().symbolFormattedText(Currency.KRW)
    }
}
