/*
 * Binds the closing row of one goods entry, showing that goods' exchanged price.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.viewholder

import android.view.View
import app.network.OrderDetailState
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderDetailDescriptionBottomBinding
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel

class DomeOrderDetailDescriptionBottomViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeOrderDetailDescriptionBottomBinding>(itemView) {

    /**
     * Set by the adapter before each bind, though this bind reads only the row's goods.
     */
    var vm: DomeOrderDetailViewModel? = null

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val binding = binding
        // The 616 row carries the same goods object as its 604 row. Its price comes from
        // exchangedPrice through exchangedText, unlike the goods row, which formats price with
        // symbolFormattedText.
        val data = itemForRecycler.obj as OrderDetailState.DomeOrderDetailGoods
        binding.tvPrice.text = data.exchangedPrice.exchangedText()
    }
}
