/*
 * Binds the final row of the list, showing the order total read from the view model's ssdData
 * rather than from the row's own object.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.viewholder

import android.graphics.Paint
import android.view.View
import app.network.FailResponse
import app.network.TypedValue2
import app.network.requireValue
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderSsdDetailBottomBinding
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel

class DomeOrderDetailForSSDBottomViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeOrderSsdDetailBottomBinding>(itemView) {
    var vm: DomeOrderDetailSSDViewModel? = null

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        binding.setViewModel(vm)

        // OR-ing the underline flag keeps the existing paint flags, and binding again leaves them
        // the same.
        binding.tvPaymentInfo.paintFlags = binding.tvPaymentInfo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // vm is assigned by the adapter's onPreBindViewHolder; the !! throws if this holder is
        // bound without it.
        binding.tvTotalPrice.text = vm!!.ssdData.requireValue().info().totalAmount
            .symbolFormattedText()
    }
}
