/*
 * Binds the trade filter checkbox row. The selected state comes from the item's nested toggle
 * state, and a click reports that state to the holder's click handling.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder

import android.view.View
import app.network.ToggleState2
import app.network.TypedValue2
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.salegoods.databinding.ViewholderSomeHomePageSaleGoodsTradeFilterBinding

class SomeHomePageSaleGoodsTradeFilterViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeHomePageSaleGoodsTradeFilterBinding>(itemView) {

    companion object {
        const val EVENT_CLICK_CHECKBOX = 0
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        binding.apply {

            // Expects a Status whose obj is a ToggleState2, and either cast throws otherwise.
            val data = itemForRecycler.obj as Status

            (data.obj as ToggleState2).let { state ->
                binding.ivFilterTradeCheckbox
                    .isSelected = state.isOn

                binding.ivFilterTradeCheckbox.setOnClickListener {
                    // Sends the isOn value captured at bind time, and the checkbox's look changes
                    // only when the row is bound again.
                    onViewClick(EVENT_CLICK_CHECKBOX, extraObject = state.isOn)
                }
            }
        }

    }
}
