/*
 * Binds the 616 row that closes each option's description block, showing that option's price
 * formatted in KRW.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderSsdDetailDescriptionBottomBinding
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.DomeOrderDetailSSDViewModel
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import app.network.FailResponse
import app.network.TypedValue2

class DomeOrderSSDDetailDescriptionBottomViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeOrderSsdDetailDescriptionBottomBinding>(itemView) {
    var vm: DomeOrderDetailSSDViewModel? = null

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The adapter places a ReceiveOption under type 616, so this cast throws a
        // ClassCastException if a row holding another object type is bound here.
        val option = itemForRecycler.obj as FailResponse.ReceiveInfo.ReceiveOption
        // Shows option.price, while the 604 row for the same option shows totalPrice.
        binding.tvTotalSum.text = option.price.symbolFormattedText(Currency.KRW)
    }
}
