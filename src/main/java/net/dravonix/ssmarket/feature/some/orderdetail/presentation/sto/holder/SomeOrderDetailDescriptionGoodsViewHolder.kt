/*
 * Binds one goods entry of a description: the view model and the Description go into the binding,
 * the detail button reports a click, and the price line shows the description's total rather than
 * its amount.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.holder

import android.view.View
import composeRuntime.OrderDetail
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailDescriptionGoodsBinding
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailViewModel

class SomeOrderDetailDescriptionGoodsViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeOrderDetailDescriptionGoodsBinding>(itemView) {

    var vm: SomeOrderDetailViewModel? = null

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        binding.bindViewModel(vm)

        val description = itemForRecycler.obj as OrderDetail.Description

        binding.bindDescription(description)
        // The literal 0 is the event type passed to onViewClick; setOnClickListener replaces any
        // listener left from a previous bind of this recycled holder.
        binding.detailButton.setOnClickListener {
            onViewClick(0)
        }
        binding.priceText.text = description.total().exchangedText()
    }
}
