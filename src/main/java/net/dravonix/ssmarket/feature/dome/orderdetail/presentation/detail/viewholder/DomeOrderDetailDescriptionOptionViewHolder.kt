/*
 * Binds one option row of a goods entry, handing the option to the layout and formatting two of
 * its prices in code.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.viewholder

import android.view.View
import app.network.OrderDetailState
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderDetailDescriptionOptionBinding
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel

class DomeOrderDetailDescriptionOptionViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeOrderDetailDescriptionOptionBinding>(itemView) {

    /**
     * Set by the adapter before each bind, though this bind reads only the row's option.
     */
    var vm: DomeOrderDetailViewModel? = null

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val binding = binding
        // Each 605 row carries a single option of a goods, not the goods itself, so the cast is to
        // the nested option type.
        val data = itemForRecycler.obj as OrderDetailState.DomeOrderDetailGoods.DomeOrderDetailGoodsOption
        binding.setOption(data)
        // tvPrice shows the option's price and tvUnitPrice shows its extraPrice, both with the
        // same symbol formatting.
        binding.tvPrice.text = data.price.symbolFormattedText()
        binding.tvUnitPrice.text = data.extraPrice.symbolFormattedText()
    }
}
