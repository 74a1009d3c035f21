/*
 * Binds one 605 row for each optionCounts entry of an option, giving the OptionCount to the
 * layout's data binding and writing its price and amount as formatted text.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderSsdDetailDescriptionOptionBinding
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel
import app.network.FailResponse
import app.network.TypedValue2

class DomeOrderSSDDetailDescriptionOptionViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeOrderSsdDetailDescriptionOptionBinding>(itemView){
    var vm : DomeOrderDetailSSDViewModel? = null

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val option = itemForRecycler.obj as FailResponse.ReceiveInfo.ReceiveOption.OptionCount
        binding.setOptionCount(option)
        // Unlike the 604 and 616 rows, these calls pass no Currency argument, so
        // symbolFormattedText formats the values without one.
        binding.tvPrice.text = option.price.symbolFormattedText()
        binding.tvTotalPrice.text = option.amount.symbolFormattedText()
    }
}
