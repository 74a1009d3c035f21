/*
 * Binds one option line under an ordered goods row: it reads an ItemOption, shows its name and
 * value, quantity, unit price and total price, and sets its check box. The box is enabled by the
 * same availability test the goods row applies to each option, and a click on it is reported
 * through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.viewholder

import android.view.View

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.ViewholderSomeOrderDetailDescriptionOptionBinding

import app.network.AppUtils
import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import app.network.OrderGroup2.OrderItem.ItemOption
import common.OrderPolicy
import app.network.ResourceIds2
import app.network.TypedValue2

internal class SomeOrderDetailDescriptionOptionViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeOrderDetailDescriptionOptionBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        item: TypedValue2,
        position: Int,
    ) {
        binding.run {
            // Throws ClassCastException if the row's obj is not an ItemOption.
            val option = item.obj as ItemOption
            // For example, a name of "Color" and a value of "Red" show as "Color/Red".
            tvOption.text = "${option.optionName()}/${option.optionValue()}"
            // The shape is the localized label, " · ", then the quantity, so a quantity of 2 reads
            // "<label> · 2".
            tvCount.text = "${AppUtils.getString(ResourceIds2.string.loc_text_2530)} · ${option.quantity()}"
            // This matches the goods row's per-option test, so an option's box is enabled exactly
            // when it counts toward enabling its goods row's check-all box.
            ivCheck.isEnabled = option.isSales && !option.isInactiveStore && !option.isSoldOut && !option.isDeleted &&
                    (!OrderPolicy.isAgbBlocked() || !option.isAgbOrder)

            ivCheck.isSelected = option.isSelected

            ivCheck.setOnClickListener {
                // Event 0 is the only event this holder emits.
                onViewClick(0)
            }

            // Both prices are always formatted as KRW, whatever the order's own currency.
            tvUnitPrice.text = option.price.symbolFormattedText(Currency.KRW)
            tvPrice.text = option.totalPrice.symbolFormattedText(Currency.KRW)
        }
    }
}
