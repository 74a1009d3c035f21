/*
 * Binds the purchase row that belongs to a goods card. It picks which divider to draw by looking
 * at the next list item. It greys the label unless the button data is enabled and not limited. It
 * totals the prices of the options that can be bought. The buy button shows a toast and stops when
 * the data is limited or disabled; otherwise it reports EVENT_CHANGE_OPTION_CLICK through
 * onViewClick.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main.holder

import android.graphics.Color
import android.view.View

import net.dravonix.ssmarket.core.ui.price.exchange
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.price.zeroPriceText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.mygoods.databinding.ViewholderSomeMyGoodsListGoodsItemButtonBinding

import composeRuntime.ButtonData
import composeRuntime.GoodsData
import net.dravonix.ssmarket.R
import x.RecyclerItem

 class SomeMyGoodsListGoodsItemButtonViewHolder(itemView: View) : 
     ViewHolderGeneralAbstract<ViewholderSomeMyGoodsListGoodsItemButtonBinding>(itemView) {

     override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        binding.apply {

            val buttonData = itemForRecycler.obj as ButtonData

            // INVISIBLE hides the badge but keeps its space in the layout.
            badge.visibility = View.INVISIBLE

            // bottom 선 그리기 (상황에 따라, 구매 버튼을 포함하는 카드 밑에 선을 그어야 하는 경우와 상품 아이템 과 상품 아이템 사이에 선을 그어야 하는 경우가 있음.
            if( items.size <= position + 1 ) {
                // The last row of the list, where position + 1 is out of range, always gets the
                // bottom divider.
                bottomDivider.visibility = View.VISIBLE
                topDivider.visibility = View.GONE
            } else {
                // If the next row holds GoodsData, this row draws its top divider. If the next
                // row's obj is null or of another type, it draws the bottom divider.
                val nextItem = items[position + 1]

                if( nextItem.obj != null && nextItem.obj is GoodsData ) {
                    topDivider.visibility = View.VISIBLE
                    bottomDivider.visibility = View.GONE
                } else {
                    topDivider.visibility = View.GONE
                    bottomDivider.visibility = View.VISIBLE
                }
            }
            // The label is dark only when enabled is true and limited is false. Either flag
            // failing makes it grey.
            if( buttonData.enabled && buttonData.limited.not() ) {
                label.setTextColor( Color.parseColor("#222222") )
            } else {
                label.setTextColor( Color.parseColor("#cccccc") )
            }

            // The zero text is set first so that a row with no counted option never keeps a
            // recycled total.
            priceText.text =  zeroPriceText()

            var sum = 0.0
            // An option counts only if it is selected, available, not sold out and not hidden, and
            // only while buttonData is enabled. For example, exchanged prices of 1.5 at quantity 2
            // and 4.0 at quantity 1 give a sum of 7.0. The text is rewritten on each counted
            // option, so it ends with the full total.
            buttonData.options.forEach {

                if( it.selected && it.available && buttonData.enabled && it.soldOut.not() && it.hidden.not() ) {
                    sum += it.price.exchange() * it.quantity
                    priceText.text = sum.symbolFormattedText()
                }
            }

            // The selected state marks a zero total. This is also true when the counted options
            // add up to exactly 0.0.
            priceText.isSelected = ( sum == 0.0 )

            buyButton.setOnClickListener {
                // Limited is checked before enabled, so a row that is both limited and disabled
                // shows only the limited message.
                if( buttonData.limited ) {
                    Toast.customToastShow(getString(R.string.loc_text_1345))
                    return@setOnClickListener
                }
                if( buttonData.enabled.not() ) {
                    Toast.customToastShow(getString(R.string.loc_text_2987))
                    return@setOnClickListener
                }

                this@SomeMyGoodsListGoodsItemButtonViewHolder.onViewClick( event = EVENT_CHANGE_OPTION_CLICK )
            }
        }
    }

    companion object {
        /**
         * The value 0 is also used for events in sibling holders, so the id alone does not
         * identify which holder sent it.
         */
        const val EVENT_CHANGE_OPTION_CLICK = 0
    }

}
