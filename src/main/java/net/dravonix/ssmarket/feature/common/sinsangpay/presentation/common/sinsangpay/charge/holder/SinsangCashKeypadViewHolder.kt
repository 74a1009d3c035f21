/*
 * Binds one keypad key and reports which kind of key was tapped. Since every key shares one view
 * type, setDataOnView branches on the adapter position. Position 9 is clear-all, position 11 is
 * delete, and every other position is a number. Each bind resets visibility, and number binds also
 * reset size and color. It replaces the click listener, so a recycled holder never keeps settings
 * from the key it showed before.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge.holder

import android.view.View

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getColor
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderCommonSinsangcashChargeKeypadItemBinding

import x.AppResources
import x.RecyclerItem

/**
 * 전체지우기 : position 9, 이벤트 타입 0
 * 기본 숫자 : position 0~8, 10, 기본값 : EVENT_TYPE_NUMBER(2)
 * 지우기 : position 11, 이벤트 타입 1
 */
class SinsangCashKeypadViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderCommonSinsangcashChargeKeypadItemBinding>(itemView) {
    companion object {
        /**
         * These event codes are passed to onViewClick, and the receiving listener uses them to
         * tell the keys apart.
         */
        const val EVENT_TYPE_CLEAR_ALL = 0
        const val EVENT_TYPE_DELETE = 1
        const val EVENT_TYPE_NUMBER = 2

        /**
         * These positions must match the adapter's item order, where index 9 is the label key and
         * index 11 is the empty delete key.
         */
        private const val POS_CLEAR_ALL = 9
        private const val POS_DELETE = 11
    }

    /**
     * Lazily captures the text colors the layout inflated with, before any bind changes them.
     */
    private val defaultTextColors by lazy { binding.tvKeypad.textColors }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        val binding = binding
        // Reading the lazy value here, before any setTextColor call, makes sure it holds the
        // inflated colors. Without it, a first bind at position 9 could capture g60 as the
        // default.
        val defaultColors = defaultTextColors

        // The cast throws if the data is not a String. The adapter only supplies strings,
        // including the empty one at position 11.
        binding.tvKeypad.text = itemForRecycler.data as String
        when(position) {
            POS_CLEAR_ALL -> {
                binding.tvKeypad.visibility = View.VISIBLE
                binding.ivArrow.visibility = View.GONE
                // Number keys restore the layout's default color, so a recycled holder does not
                // keep this color.
                binding.tvKeypad.setTextColor(getColor(AppResources.Colors.g60))
                // The label text is set to 17 instead of the number keys' 28.
                binding.tvKeypad.textSize = 17f

                itemView.setOnClickListener {
                    onViewClick(EVENT_TYPE_CLEAR_ALL)
                }
            }
            POS_DELETE -> {
                // Size and color are left as they were here, since the text view is hidden.
                binding.tvKeypad.visibility = View.GONE
                binding.ivArrow.visibility = View.VISIBLE

                itemView.setOnClickListener {
                    onViewClick(EVENT_TYPE_DELETE)
                }
            }
            else -> {
                binding.tvKeypad.visibility = View.VISIBLE
                binding.ivArrow.visibility = View.GONE
                // Restoring the size here undoes the 17f that a holder might keep from showing
                // position 9.
                binding.tvKeypad.textSize = 28f
                binding.tvKeypad.setTextColor(defaultColors)

                // The listener is replaced on every bind, so a recycled holder reports this key's
                // event rather than its old one. For example, position 10 ("0") sends
                // EVENT_TYPE_NUMBER.
                itemView.setOnClickListener {
                    onViewClick(EVENT_TYPE_NUMBER)
                }
            }
        }
    }
}
