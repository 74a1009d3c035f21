/*
 * Binds one key of the cash charge keypad. The key label comes from the item's String, and the
 * adapter position alone decides whether the key is clear-all (position 9), delete (position 11)
 * or a digit. Each kind of key reports its own event code through onViewClick. The label's
 * starting text colors are cached on the first bind so that digit keys can undo the gray applied
 * to clear-all when a holder is recycled.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge.holder

import android.content.res.ColorStateList
import android.view.View

import java.util.ArrayList

import resources.AppResources
import x.RecyclerItem

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getColor
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewholderCommonSinsangcashChargeKeypadItemBinding

internal class SinsangCashKeypadViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderCommonSinsangcashChargeKeypadItemBinding>(itemView) {

    /**
     * The keyText colors as inflated, captured on the first bind. A recycled view once styled as
     * clear-all keeps the gray color, so digit keys need this saved copy to restore their look.
     */
    private var defaultKeyTextColors: ColorStateList? = null

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        binding.apply {
            val num = itemForRecycler.obj as String
            keyText.text = num
            // textColors is read only while the cache is null. For example, a first bind at
            // position 3 stores the layout's colors. A later bind of the same holder at position 9
            // turns the text gray, and that gray must not be what gets cached.
            val defaultColors = defaultKeyTextColors ?: keyText.textColors.also { defaultKeyTextColors = it }

            /* special type for 'cancel all', 'delete single number' key */
            when (position) {
                // Every branch sets the visibility of both keyText and deleteIcon and replaces the
                // click listener, because a recycled holder may still carry another key's state.
                POS_CLEAR_ALL -> {
                    keyText.run {
                        visibility = View.VISIBLE
                        deleteIcon.visibility = View.GONE
                        setTextColor(AppResources.Colors.g60.getColor())
                        textSize = 17.0f
                    }

                    // The listener is replaced on every bind. The event code says only which kind
                    // of key was tapped, not which digit.
                    itemView.setOnClickListener {
                        onViewClick(EVENT_TYPE_CLEAR_ALL)
                    }
                }

                POS_DELETE -> {
                    // The delete key hides the label and shows only the icon. Text color and size
                    // are left alone because the label is not visible.
                    keyText.run {
                        visibility = View.GONE
                        deleteIcon.visibility = View.VISIBLE
                    }

                    itemView.setOnClickListener {
                        onViewClick(EVENT_TYPE_DELETE)
                    }
                }

                else -> {
                    keyText.run {
                        visibility = View.VISIBLE
                        deleteIcon.visibility = View.GONE
                        setTextColor(defaultColors)
                        // Digits use 28 and clear-all uses 17, so setting the size here resets a
                        // view that was last bound as clear-all.
                        textSize = 28.0f
                    }

                    itemView.setOnClickListener {
                        onViewClick(EVENT_TYPE_NUMBER)
                    }
                }
            }
        }
    }

    companion object {
        const val EVENT_TYPE_CLEAR_ALL = 0b00
        const val EVENT_TYPE_DELETE = 0b01
        const val EVENT_TYPE_NUMBER = 0b10

        /**
         * These are fixed adapter indexes, so the adapter must put clear-all at index 9 and delete
         * at index 11. Every other index binds as a digit key.
         */
        private const val POS_CLEAR_ALL = 9
        private const val POS_DELETE = 11
    }
}
