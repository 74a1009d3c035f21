/*
 * Binds a single OrderGroup2.OrderItem into the order detail's notice footer: a heading chosen by
 * CipherFlags.isSpecialMode and the item's amount formatted with exchangedText.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder

import android.view.View
import app.network.AppUtils
import common.CipherFlags
import app.network.OrderGroup2
import app.network.ResourceIds2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailDescriptionBottomBinding

/**개별주문건화면  하단부 - (안내문) */
class SomeOrderDetailDescriptionBottomViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeOrderDetailDescriptionBottomBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // Unlike the other holders, this row must carry an OrderGroup2.OrderItem and not an
        // OrderGroup2, or the cast throws.
        val data = itemForRecycler.obj!! as OrderGroup2.OrderItem

        // The heading is chosen again on every bind, so a change of mode shows only when the row
        // is rebound.
        binding.tvOrderDetailSum.text = if (CipherFlags.isSpecialMode())  AppUtils.getString(ResourceIds2.stringIds.loc_text_3014) else AppUtils.getString(ResourceIds2.stringIds.loc_text_3015)
        binding.tvPrice.text = data.amount().exchangedText()
    }
}
