/*
 * Formats one order item's line in an order detail list: a label, the unit price and the total
 * price, each shown with a currency symbol. The label's resource follows
 * CipherFlags.isSpecialMode(), and the currency follows the item's newVersion text. The first
 * layout hides itself for items that are before buying or cancelled.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder

import android.view.View
import androidx.core.view.isVisible
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import common.CipherFlags
import app.network.OrderSummary2
import app.network.ResourceIds2
import app.network.TypedValue2
import app.network.AppUtils.getString as getStringRes
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderSsdDetailDescriptionBottomBinding

class SomeOrderSSDDetailDescriptionBottomViewHolder(itemView: View
): ViewHolderGeneralAbstract<ViewholderSomeOrderSsdDetailDescriptionBottomBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val isNewLayout = CipherFlags.isSpecialMode()
        // The row's obj must be an OrderSummary2.OrderInfo.OrderItem; any other type throws
        // ClassCastException.
        val orderItem = itemForRecycler.obj as OrderSummary2.OrderInfo.OrderItem
        binding.apply {
            // The first layout is hidden if either beforeBuying or isOrderCancelled is true, and
            // shown only when both are false.
            layoutFirst.isVisible = !(orderItem.beforeBuying || orderItem.isOrderCancelled)
            textFirst.text = getStringRes(if(isNewLayout) ResourceIds2.StringIds.loc_text_3014  else ResourceIds2.StringIds.loc_text_3015)

            // The check is a case-sensitive substring match: a newVersion containing "JP" formats
            // in JPY, anything else, empty included, in KRW.
            textThird.text = if (orderItem.newVersion.contains("JP")){
                orderItem.price().symbolFormattedText(Currency.JPY)
            } else orderItem.price().symbolFormattedText(Currency.KRW)

            // Total price uses the same JPY/KRW choice as the unit price, so both lines always
            // share one currency.
            textFourth.text = if (orderItem.newVersion.contains("JP")) {
                orderItem.totalPrice().symbolFormattedText(Currency.JPY)
            } else orderItem.totalPrice().symbolFormattedText(Currency.KRW)
        }


    }
}
