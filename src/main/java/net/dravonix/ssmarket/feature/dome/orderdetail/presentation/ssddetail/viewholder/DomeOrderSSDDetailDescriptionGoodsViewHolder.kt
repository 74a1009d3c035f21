/*
 * Binds the 604 row that opens each option's description block. It passes the view model and the
 * option to the layout's data binding and writes the option's totalPrice, formatted in KRW, into
 * tvQuantity.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderSsdDetailDescriptionGoodsBinding
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import app.network.FailResponse
import app.network.TypedValue2

class DomeOrderSSDDetailDescriptionGoodsViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeOrderSsdDetailDescriptionGoodsBinding>(itemView){

    var vm : DomeOrderDetailSSDViewModel? = null

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        binding.setViewModel(vm)
        // This is the same ReceiveOption object whose isShowHiddenView flag the adapter's
        // showHiddenView flips, so a rebind after that call sees the new value.
        val option = itemForRecycler.obj as FailResponse.ReceiveInfo.ReceiveOption
        binding.setOption(option)
        binding.tvQuantity.text = option.totalPrice.symbolFormattedText(Currency.KRW)
    }
}
