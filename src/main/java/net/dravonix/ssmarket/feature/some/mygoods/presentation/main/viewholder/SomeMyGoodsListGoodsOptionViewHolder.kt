/*
 * Binds one cart option row: setDataOnView reads the GoodsKey from the wrapper and fills in the
 * name, check state, price texts and quantity controls. Every tap and edit goes back through
 * onViewClick with an EVENT_ code. Quantity typing goes through a text watcher that limits input
 * to 0..999, turns the plus and minus buttons on or off, and recomputes the row total from the
 * exchanged unit price. The companion's lastFocusedOption is shared by all rows, so a plus or
 * minus tap in one row can close the keyboard opened from another row's count field.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main.viewholder

import android.app.Activity
import android.graphics.Paint
import android.text.Selection
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.price.exchange
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.price.exchangedTotalPriceText
import net.dravonix.ssmarket.core.ui.price.parentheses
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.price.zeroPriceText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.MyTextWatcher2 as MyTextWatcherForCart
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.ui.text.util.setOnEditorActionListenerDoneKeyboardHide
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.mygoods.databinding.ViewholderSomeMyGoodsGooditemOptionBinding

import x.AppResources
import net.dravonix.ssmarket.R
import x.GoodsButton
import x.GoodsKey
import x.ItemWrapper

class SomeMyGoodsListGoodsOptionViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeMyGoodsGooditemOptionBinding>(itemView) {

    companion object {
        //┌────────────────────────────────────────────────────────────────────────┐
        //│                              VIEW EVENT                                │
        //└────────────────────────────────────────────────────────────────────────┘
        const val EVENT_CHECK_GOODS_ITEM_OPTION_CLICK = 0
        const val EVENT_REMOVE_CLICK = 1
        const val EVENT_MINUS_CLICK = 2
        const val EVENT_PLUS_CLICK = 3
        const val EVENT_EDIT_TEXT_GET_FOCUS = 10
        /**
         * EVENT_EDIT_TEXT_MISS_FOCUS is sent with the corrected count as a second argument; the
         * other codes are sent alone.
         */
        const val EVENT_EDIT_TEXT_MISS_FOCUS = 11

        /**
         * The count field that last gained focus in any row of this type; it lives in the
         * companion so a button tap in a different row can still hide the keyboard and clear that
         * focus.
         */
        private var lastFocusedOption: EditText? = null

    }

    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            // Forgets the shared field only if it is this row's own field, so detaching one row
            // never erases another row's focus record.
            override fun onViewDetachedFromWindow(v: View) {
                if (lastFocusedOption === binding.etCount) lastFocusedOption = null
            }
        })
    }

    override fun setDataOnView(list: ArrayList<ItemWrapper>, data: ItemWrapper, CLICKER: Int) {
        binding.run {
            // The cast has no check, so the adapter must put a GoodsKey in this row's wrapper. The
            // exchanged unit price below is captured by the watcher for every total it shows.
            val item = data.obj as GoodsKey
            // 상품 결제 단가
            val price = item.price.exchange()
            //데이터를 새로 뿌림
            ctvCheckGoodItemOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_check_box, 0, 0, 0)
            // Removes the previous bind's watcher before setOptionButtons writes the stored
            // quantity. Otherwise that write would run the limit logic and recompute the total as
            // if the user had typed it.
            myTextWatcher?.let {
                etCount.removeTextChangedListener(it)
                myTextWatcher = null
            }

            // set option name and value with slash if it has an option name, else set name
            if (item.optionName.isNotEmpty()) {
                ctvCheckGoodItemOption.text = "${item.optionName}/${item.optionValue}"
            } else {
                ctvCheckGoodItemOption.text = item.name
            }
            // Enabled only when available and not sold out. Activated marks an unavailable item
            // and is copied onto both price texts so they style the same way.
            ctvCheckGoodItemOption.isEnabled = item.isAvailable && !item.isSoldOut
            ctvCheckGoodItemOption.isActivated = !item.isAvailable
            tvOptionPriceTotal.isActivated = ctvCheckGoodItemOption.isActivated
            tvOptionPrice.isActivated = ctvCheckGoodItemOption.isActivated
            ctvCheckGoodItemOption.isSelected = item.isSelected

            if (item.isSoldOut) {
                // A sold-out row has no check box drawable, and its left padding grows from 12 to
                // 45 dp where the box would be.
                ctvCheckGoodItemOption.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                ctvCheckGoodItemOption.setPadding(getDpToPx(45), getDpToPx(7), getDpToPx(12), getDpToPx(7))
            } else {
                ctvCheckGoodItemOption.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.selector_check_box,
                    0,
                    0,
                    0
                )
                ctvCheckGoodItemOption.setPadding(getDpToPx(12), getDpToPx(7), getDpToPx(12), getDpToPx(7))
            }

            setOptionButtons(item)
            // Default texts: the unit price in parentheses and the total from originalPrice times
            // quantity. The price-state branches below may change them.
            tvOptionPrice.text = item.price.exchangedText().parentheses()
            tvOptionPriceTotal.text = item.originalPrice.exchangedTotalPriceText(item.quantity)

            // Only one state applies, tested in order: zero price, pending, normal, and anything
            // else falls to the last branch. Every state but normal strikes through the total and
            // shows a change label. Normal clears the strike bit with and-inv, so a recycled row
            // loses a strike left by an earlier bind.
            if (item.isZeroPrice) {
                tvOptionPriceChange.text = getString(AppResources.string.loc_text_1347)
                tvOptionPriceTotal.isSelected = false
                tvOptionPriceTotal.text = item.originalPrice.exchangedTotalPriceText(item.quantity)
                tvOptionPriceTotal.paintFlags =
                    tvOptionPriceTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvOptionPriceChange.visibility = View.VISIBLE
                // Zero-price rows show zeroPriceText in place of the parenthesized unit price.
                tvOptionPrice.text = zeroPriceText()
            } else if (item.isPending) {
                tvOptionPriceChange.text = getString(AppResources.string.loc_goods_6)
                tvOptionPriceTotal.isSelected = false
                tvOptionPriceTotal.paintFlags =
                    tvOptionPriceTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvOptionPriceChange.visibility = View.VISIBLE
            } else if (item.isNormal) {
                tvOptionPriceTotal.isSelected = item.isSelected
                tvOptionPriceTotal.paintFlags =
                    tvOptionPriceTotal.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                tvOptionPriceChange.visibility = View.GONE
            } else {
                tvOptionPriceChange.text = getString(AppResources.string.loc_text_272)
                tvOptionPriceTotal.isSelected = false
                tvOptionPriceTotal.paintFlags =
                    tvOptionPriceTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvOptionPriceChange.visibility = View.VISIBLE
            }

            //다음아이템이 옵션 버튼 아이템이 있는지 없는지로, 보내기 버튼을 없애준다.
            val nextData = list[CLICKER + 1]
            // The next row sets the keyboard action: when it is a GoodsButton, Done replaces Next
            // and the divider is hidden. This reads list[CLICKER + 1], so an option row must
            // always have another item after it.
            if (nextData.obj != null && nextData.obj is GoodsButton) {
                etCount.imeOptions = EditorInfo.IME_ACTION_DONE  //키보드 확인 표시로 키보드 엔터 변경
                ivLine.visibility = View.GONE
            } else {
                etCount.imeOptions = EditorInfo.IME_ACTION_NEXT //키보드 다음 표시로 키보드 엔터 변경
                ivLine.visibility = View.VISIBLE
            }

            //이벤트
            ctvCheckGoodItemOption.setOnClickListener { onViewClick(EVENT_CHECK_GOODS_ITEM_OPTION_CLICK) }
            // The sold-out image is shown for sold-out or hidden options; tapping it only shows a
            // toast.
            vDisabledClickMask.visibility = if (item.isSoldOut || item.isHidden) View.VISIBLE else View.GONE
            vDisabledClickMask.setOnClickListener { Toast.customToastShow(getString(AppResources.string.loc_text_2394)) }   // 매진 이미지 클릭
            ivRemove.setOnClickListener { onViewClick(EVENT_REMOVE_CLICK) }  //삭제하기

            // Clearing focus first makes an open count edit send its focus-lost event before the
            // step event.
            flMinus.setOnClickListener {
                clearFocus()
                onViewClick(EVENT_MINUS_CLICK)
            }  //개수 줄이기
            flPlus.setOnClickListener {
                clearFocus()
                onViewClick(EVENT_PLUS_CLICK)
            }  //개수 늘리기

            etCount.setOnEditorActionListenerDoneKeyboardHide()

            // On focus, this field becomes the shared last-focused one. A count of 0 is emptied so
            // typing replaces it; otherwise the cursor is moved to the end in a post tied to the
            // lifecycle.
            etCount.setOnFocusChangeListener { _, b ->
                if (b) {
                    lastFocusedOption = etCount
                    if (etCount.text.toString().toInt() == 0) etCount.setText("")
                    else {
                        // 커서를 입력값 끝으로 이동
                        postWithLifeCycleOnViewHolder(lifecycleOwner) {
                            try {
                                if (etCount.text != null && etCount.text.length > 0) {
                                    Selection.setSelection(etCount.text, etCount.text.length)
                                }
                            } catch (ignored: Exception) {

                            }
                        }
                    }
                    onViewClick(EVENT_EDIT_TEXT_GET_FOCUS)
                } else {
                    // On losing focus, an empty field is reset to 1, and any value that is not a
                    // positive integer is reported as 1. For example, "0" reports 1.
                    if (etCount.text.toString() == "") etCount.setText("1")
                    val count = try {
                        val v = etCount.text.toString().toInt()
                        if (v > 0) v else 1
                    } catch (e: Exception) {
                        1
                    }

                    onViewClick(EVENT_EDIT_TEXT_MISS_FOCUS, count)
                }
            }

            // Parses each change. Text that is not a number becomes "0", and 999 or more is
            // rewritten to "999" and turns plus off. A result of 0 turns minus off. The total
            // becomes price times the result: typing 1200 shows 999 and price×999.
            myTextWatcher = MyTextWatcherForCart { str ->
                Log.i(TAG, "str : $str")
                if (str != "") {
                    val value = try {
                        Integer.parseInt(str)
                    } catch (e: NumberFormatException) {
                        // The watcher removes itself around its own setText so the rewrite does
                        // not call it again, then puts the cursor back at the end.
                        etCount.removeTextChangedListener(myTextWatcher)
                        etCount.setText("0")
                        selectionEnd()
                        etCount.addTextChangedListener(myTextWatcher)
                        0
                    }

                    // 999 이상 입력은 999로 고정
                    val result = if (value >= 999) {
                        flPlus.isEnabled = false
                        ivPlus.isEnabled = false
                        etCount.removeTextChangedListener(myTextWatcher)
                        etCount.setText("999")
                        selectionEnd()
                        etCount.addTextChangedListener(myTextWatcher)
                        999
                    } else {
                        flPlus.isEnabled = true
                        ivPlus.isEnabled = true
                        value
                    }

                    if (result == 0) {
                        flMinus.isEnabled = false
                        ivMinus.isEnabled = false
                    } else {
                        flMinus.isEnabled = true
                        ivMinus.isEnabled = true
                    }
                    tvOptionPriceTotal.text = (price * result).symbolFormattedText()
                } else {
                    // Empty input shows one unit's price as the total, not zero.
                    tvOptionPriceTotal.text = price.symbolFormattedText()
                }
            }
            etCount.addTextChangedListener(myTextWatcher)
        }
    }

    /**
     * Runs while no watcher is attached. Availability enables all five controls first; quantity 1
     * then turns minus off and quantity 999 turns plus off, so these bounds override availability.
     */
    private fun setOptionButtons(item: GoodsKey) {
        val isAvailable = item.isAvailable
        val isSoldOut = item.isSoldOut
        binding.run {
            etCount.setText(item.quantity.toString())

            //색 설정
            ivMinus.isSelected = item.isSelected && !isSoldOut
            ivPlus.isSelected = item.isSelected && !isSoldOut
            etCount.isSelected = item.isSelected && !isSoldOut
            // 개수 버튼 블락 설정
            flMinus.isEnabled = isAvailable
            flPlus.isEnabled = isAvailable
            etCount.isEnabled = isAvailable
            ivMinus.isEnabled = isAvailable
            ivPlus.isEnabled = isAvailable

            // 최소값일때, 최대값일때
            if (item.quantity == 1L) {
                flMinus.isEnabled = false
                ivMinus.isEnabled = false
            }
            if (item.quantity == 999L) {
                flPlus.isEnabled = false
                ivPlus.isEnabled = false
            }
        }
    }

    /**
     * Moves the cursor to the end in a lifecycle-bound post and skips this when the Activity is
     * finishing. The cast requires the binding's context to be an Activity.
     */
    private fun selectionEnd() {
        binding.run {
            postWithLifeCycleOnViewHolder(lifecycleOwner) {
                if (context != null) {
                    val activity = context as Activity?
                    if (!activity!!.isFinishing) // 활동이 남아 있을 경우에만 코드 실행
                        etCount.setSelection(etCount.text.length)
                }
            }
        }
    }

    /**
     * Clearing this row's field fires its focus-lost handler. Then the keyboard is hidden for the
     * field last focused in any row, and that field is cleared and forgotten.
     */
    private fun clearFocus() {
        binding.etCount.clearFocus()
        lastFocusedOption?.let {
            SoftInputUtils.hideSoftInput(it)
            it.clearFocus()
            lastFocusedOption = null
        }
    }

    /**
     * The watcher currently on etCount, kept so the next bind and the watcher's own rewrites
     * remove exactly this instance.
     */
    private var myTextWatcher: MyTextWatcherForCart? = null

}
