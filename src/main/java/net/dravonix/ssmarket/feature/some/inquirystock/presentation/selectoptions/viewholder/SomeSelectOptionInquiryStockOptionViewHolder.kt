/*
 * Binds one stock-inquiry option row: it shows the option's color, size and won price, keeps a
 * quantity field between 0 and 999, and reports minus, plus, focus-gain and focus-loss events
 * through onViewClick. On each bind, the previous text watcher is detached before setOptionButtons
 * writes the stored count, and a new watcher is attached afterwards, so that write does not
 * trigger the listener. The current watcher and the last focused field are kept in two fields that
 * are shared by binds, click handlers and focus handlers.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectoptions.viewholder

import android.app.Activity
import android.text.Selection
import android.view.View
import android.widget.EditText
import app.network.CartItemList
import app.network.KeyboardHelper
import app.network.Logger
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.price.getWonSymbolPrice
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.text.util.MyTextWatcher2
import net.dravonix.ssmarket.core.ui.text.util.setHtmlText
import net.dravonix.ssmarket.core.ui.text.util.setOnEditorActionListenerDoneKeyboardHide
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeSelectOptionInquiryStockOptionBinding

class SomeSelectOptionInquiryStockOptionViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderSomeSelectOptionInquiryStockOptionBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        item: TypedValue2,
        position: Int
    ) {
        // This cast requires every item given to this holder to wrap a CartItemOption; any other
        // obj throws ClassCastException.
        val option = item.obj as CartItemList.CartItem.CartItemOption

        binding.apply {
            tvOptions.setHtmlText("<font color=#222222>${option.color} • ${option.size}</font> <font color=#8F97A7>(${option.price.getWonSymbolPrice()})</font>")

            // Removing the old watcher first stops the setText in setOptionButtons from running
            // the previous bind's listener on a recycled row.
            myTextWatcher?.let { etCount.removeTextChangedListener(it) }
            myTextWatcher = null

            setOptionButtons(this, option)

            ivMinus.setOnClickListener {
                // If the field has focus, clearing it fires the focus listener with hasFocus
                // false. A typed count is therefore reported as EVENT_TYPE_FOCUSED_OUT before the
                // minus event.
                clearFocus(this)
                onViewClick(EVENT_TYPE_MINUS_CLICK)
            }

            ivPlus.setOnClickListener {
                clearFocus(this)
                onViewClick(EVENT_TYPE_PLUS_CLICK)
            }

            etCount.setOnEditorActionListenerDoneKeyboardHide()

            etCount.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    lastFocusedOption = etCount

                    // 0이면 "0"을 다시 넣고, 아니면 커서를 끝으로 옮김.
                    val count = etCount.text.toString().toInt()
                    // A zero count is written again as text. Any other count has its cursor moved
                    // to the end in a posted task instead of immediately.
                    if (count == 0) {
                        etCount.setText("0")
                    }
                    else{
                        postWithLifeCycleOnViewHolder(lifecycleOwner) {
                            try {
                                if (etCount.text == null) return@postWithLifeCycleOnViewHolder
                                if (etCount.text.isNotEmpty()) Selection.setSelection(
                                    etCount.text,
                                    etCount.text.length
                                )
                            } catch (e: Exception) {
                            }
                        }
                    }

                    // This event code is passed as a bare number, unlike the named constants in
                    // the companion object.
                    onViewClick(10) // 수량 입력창이 포커스를 갖게 됨.

                } else {
                    // The watcher skips empty text, so focus loss is where an emptied field
                    // becomes zero. For example, clearing "5" and tapping elsewhere leaves "0" and
                    // reports count 0.
                    if (etCount.text.toString() == ""){
                        etCount.setText("0")
                    }

                    // Negative values are clamped to 0, and text that fails to parse also gives 0.
                    val count = try {
                        etCount.text.toString().toInt().let { if(it < 0) 0 else it }
                    }catch (e:Exception) {
                        0
                    }

                    onViewClick(EVENT_TYPE_FOCUSED_OUT, count)  // 포커스를 잃음. (count 갱신함)
                }
            }

            val listener =
                MyTextWatcher2.TextListener { str ->
                    Logger.log(TAG, "str : $str")
                    // Empty text is ignored so the user can clear the field while typing; the
                    // buttons keep their earlier state.
                    if (str != "") {
                        val count = try {
                            str.toInt()

                        } catch (e: NumberFormatException) {
                            // The watcher is removed around each corrective setText so the rewrite
                            // does not call this listener again. selectionEnd then puts the cursor
                            // after the new text.
                            etCount.removeTextChangedListener(myTextWatcher)
                            etCount.setText("0")
                            selectionEnd(this)
                            etCount.addTextChangedListener(myTextWatcher)
                            0
                        }

                        // For example, typing "1000" parses to 1000, is rewritten as "999" with
                        // plus disabled, and then falls through to enable minus.
                        if (count >= 999) {
                            ivPlus.isEnabled = false
                            flPlus.isEnabled = false
                            etCount.removeTextChangedListener(myTextWatcher)
                            etCount.setText("999")
                            selectionEnd(this)
                            etCount.addTextChangedListener(myTextWatcher)

                        } else {
                            ivPlus.isEnabled = true
                            flPlus.isEnabled = true

                            // A count of 0 disables minus and returns before the re-enable below,
                            // while plus stays enabled.
                            if (count == 0) {
                                ivMinus.isEnabled = false
                                flMinus.isEnabled = false
                                return@TextListener
                            }
                        }

                        ivMinus.isEnabled = true
                        flMinus.isEnabled = true
                    }
                }

            // The new watcher is stored so that the next bind and the correction paths above can
            // detach it.
            myTextWatcher = MyTextWatcher2(listener)
            etCount.addTextChangedListener(myTextWatcher)

            // 마지막 아이템인 경우 layoutBottomMargin 넣어줌.
            if (option.isLast){
                vEndDivider.visibility = View.VISIBLE
            }
            else{
                vEndDivider.visibility = View.GONE
            }
        }
    }

    /**
     * All four buttons are re-enabled before the limits are applied, so states left by another
     * option on a recycled row are cleared. A count of 0 disables minus, and a count of exactly
     * 999 disables plus.
     */
    private fun setOptionButtons(binding: ViewholderSomeSelectOptionInquiryStockOptionBinding, item: CartItemList.CartItem.CartItemOption) {
        binding.apply {
            etCount.setText(item.count.toString())

            flMinus.isEnabled = true
            ivMinus.isEnabled = true
            flPlus.isEnabled = true
            ivPlus.isEnabled = true

            flMinus.isSelected = true
            flPlus.isSelected = true
            etCount.isSelected = true


            if (item.count == 0L) {
                flMinus.isEnabled = false
                ivMinus.isEnabled = false
            }

            if (item.count == 999L) {
                flPlus.isEnabled = false
                ivPlus.isEnabled = false
            }
        }
    }
    /**
     * The cursor move is posted so it runs after the current text change. It assumes the holder's
     * context is an Activity and does nothing while that Activity is finishing.
     */
    private fun selectionEnd(binding: ViewholderSomeSelectOptionInquiryStockOptionBinding) {
        postWithLifeCycleOnViewHolder(binding.lifecycleOwner) {
            // 화면이 종료 중이 아니면 커서를 끝으로 옮김.
            if ((context as Activity).isFinishing == false) {
                binding.etCount.setSelection(binding.etCount.text.length)
            }
        }
    }

    /**
     * Clears the quantity field. If a field was recorded on focus gain, it also hides the keyboard
     * from that field, clears its focus and forgets it.
     */
    private fun clearFocus(binding: ViewholderSomeSelectOptionInquiryStockOptionBinding){
        binding.etCount.clearFocus()
        lastFocusedOption?.let {
            KeyboardHelper.hideKeyboard(it)
            it.clearFocus()
            lastFocusedOption = null
        }
    }

    /**
     * Kept so the next bind and the listener's own rewrites can detach this watcher.
     */
    private var myTextWatcher: MyTextWatcher2? = null
    /**
     * Set on focus gain and cleared by clearFocus.
     */
    private var lastFocusedOption: EditText? = null

    companion object{
        const val EVENT_TYPE_MINUS_CLICK = 2
        const val EVENT_TYPE_PLUS_CLICK = 3
        const val EVENT_TYPE_FOCUSED_OUT = 11
    }

}
