/*
 * Binds one keypad cell and sets its click handler, choosing the cell's role from its adapter
 * position rather than from its label. Position 9 reports EVENT_TYPE_CLEAR_ALL, position 11
 * reports EVENT_TYPE_DELETE, and every other position reports EVENT_TYPE_NUMBER. Recycled views
 * keep earlier settings, so the clear-all and digit branches each set visibility, text size and
 * color again on every bind.
 */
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
    /**
     * Read on the first bind, before any branch changes the color, so it holds the layout's own
     * colors, which digit cells restore.
     */
    private val digitTextColors by lazy { binding.tvKeypad.textColors }
    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int,
    ) {
        with(binding) {
            // Throws if obj is not a String; the adapter supplies a String for all twelve items.
            val number = itemForRecycler.obj as String
            // Read here so that the lazy value is set before the clear-all branch can tint the
            // text.
            val digitColors = digitTextColors
            tvKeypad.text = number

            when (position) {
                POS_CLEAR_ALL -> {
                    tvKeypad.visibility = View.VISIBLE
                    ivArrow.visibility = View.GONE
                    tvKeypad.setTextColor(AppUtils.getColor(R.color.g60))
                    tvKeypad.textSize = 17f
                    itemView.setOnClickListener { onViewClick(EVENT_TYPE_CLEAR_ALL) }
                }
                POS_DELETE -> {
                    // The text is hidden here, so its size and color are left unchanged.
                    tvKeypad.visibility = View.GONE
                    ivArrow.visibility = View.VISIBLE
                    itemView.setOnClickListener { onViewClick(EVENT_TYPE_DELETE) }
                }
                else -> {
                    tvKeypad.visibility = View.VISIBLE
                    ivArrow.visibility = View.GONE
                    // These are reset because a recycled view may last have been bound as
                    // clear-all, at 17f in the g60 color.
                    tvKeypad.textSize = 28f
                    tvKeypad.setTextColor(digitColors)
                    itemView.setOnClickListener { onViewClick(EVENT_TYPE_NUMBER) }
                }
            }
        }
    }

    companion object {
        /**
         * Event codes passed to onViewClick; the cell's label is not part of the code.
         */
        const val EVENT_TYPE_CLEAR_ALL = 0
        const val EVENT_TYPE_DELETE = 1
        const val EVENT_TYPE_NUMBER = 2

        private const val POS_CLEAR_ALL = 9
        private const val POS_DELETE = 11
    }
}
