/*
 * Binds the first row of one goods entry, giving the layout the view model and the goods and
 * formatting the goods price in code.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.viewholder

import android.view.View
import app.network.OrderDetailState
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderDetailDescriptionGoodsBinding
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel

class DomeOrderDetailDescriptionGoodsViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeOrderDetailDescriptionGoodsBinding>(itemView) {

    var vm: DomeOrderDetailViewModel? = null

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val binding = binding
        binding.setViewModel(vm)
        // obj is the goods from a 604 row; a row of any other kind would fail this cast.
        val data = itemForRecycler.obj as OrderDetailState.DomeOrderDetailGoods
        binding.setGoods(data)
        // The price text is set in code with symbolFormattedText on price; the option and closing
        // rows show their own price fields.
        binding.tvPrice.text = data.price.symbolFormattedText()
    }
}
