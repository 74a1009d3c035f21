/*
 * Binds the final summary row from the whole OrderDetailState, filling three price texts from its
 * summary and hiding its container while the goods block is expanded.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.viewholder

import android.view.View
import app.network.OrderDetailState
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderDetailBottomBinding
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel

class DomeOrderDetailBottomViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeOrderDetailBottomBinding>(itemView) {

    var vm: DomeOrderDetailViewModel? = null

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The 617 row carries the whole OrderDetailState, so this cast fails if any other row type
        // reaches this holder.
        val data = itemForRecycler.obj as OrderDetailState
        binding.setState(data)
        // The container is GONE while vm.isInitial is true. The adapter rebinds this last row
        // after each expand or collapse, so the visibility keeps up with the block.
        binding.container.visibility = if (vm!!.isInitial) View.GONE else View.VISIBLE

        with(data.summary) {
            // actionText shows the sum, for example goodsTotal 100 and shippingFee 20 give 120,
            // while priceText and titleText show the two parts.
            binding.actionText.text = (goodsTotal + shippingFee).symbolFormattedText()
            binding.priceText.text = goodsTotal.symbolFormattedText()
            binding.titleText.text = shippingFee.symbolFormattedText()
        }
    }
}
