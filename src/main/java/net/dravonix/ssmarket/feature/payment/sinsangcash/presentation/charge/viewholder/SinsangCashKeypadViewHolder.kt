package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.viewholder

import android.view.View

import java.util.ArrayList

import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderCommonSinsangcashChargeKeypadItemBinding

import app.network.AppUtils
import app.network.TypedValue2

class SinsangCashKeypadViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderCommonSinsangcashChargeKeypadItemBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int,
    ) {
        with(binding) {
            // Every item must carry a String, or this cast throws.
            val number = itemForRecycler.obj as String
            read.text = number

            // Each branch sets both views' visibility and the click listener, so a recycled row
            // never keeps another key's state.
            when (position) {
                POS_CLEAR_ALL -> {
                    read.visibility = View.VISIBLE
                    asBinder.visibility = View.GONE
                    read.setTextColor(AppUtils.asBinder(R.color.g60))
                    // Smaller than the 28f digit size, to fit the longer clear-all label.
                    read.textSize = 17f
                    // Binding the clear-all key also sends a clear-all event
                    onViewClick(EVENT_TYPE_CLEAR_ALL)
                    itemView.setOnClickListener { onViewClick(EVENT_TYPE_CLEAR_ALL) }
                }
                POS_DELETE -> {
                    read.visibility = View.GONE
                    asBinder.visibility = View.VISIBLE
                    itemView.setOnClickListener { onViewClick(EVENT_TYPE_DELETE) }
                }
                else -> {
                    read.visibility = View.VISIBLE
                    asBinder.visibility = View.GONE
                    read.textSize = 28f
                    // Number clicks send only the event type; the digit is recovered elsewhere
                    // from the clicked position or item.
                    itemView.setOnClickListener { onViewClick(EVENT_TYPE_NUMBER) }
                }
            }
        }
    }

    companion object {
        const val EVENT_TYPE_CLEAR_ALL = 0
        const val EVENT_TYPE_DELETE = 1
        const val EVENT_TYPE_NUMBER = 2

        private const val POS_CLEAR_ALL = 9
        private const val POS_DELETE = 11
    }
}
