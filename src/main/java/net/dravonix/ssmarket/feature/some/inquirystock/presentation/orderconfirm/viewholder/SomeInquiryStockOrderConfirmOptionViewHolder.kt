/*
 * Binds one order-confirm option row: it builds the option label from the item's status, deletion
 * and price flags, sets the quantity field and its step buttons, and reports button taps, focus
 * changes and the typed quantity through onViewClick. The quantity is kept within 0 to 999 by
 * three pieces that share the same buttons: setOptionButtons sets the starting state, the text
 * watcher clamps typed input, and the focus listener sends the final value. The watcher and the
 * last focused field are kept in fields so that the next bind of a recycled holder can detach or
 * clear them.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm.viewholder

import android.app.Activity
import android.graphics.Color
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.EditText
import net.dravonix.ssmarket.core.ui.price.getWonSymbolPrice
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.tagbadge.TagBadgeSpannable
import net.dravonix.ssmarket.core.ui.textwatcher.MyTextWatcherForCart
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.ui.text.util.setOnEditorActionListenerDoneKeyboardHide
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockOrderConfirmOptionBinding
import x.AdapterItem
import x.OrderConfirmData.Content.GoodItem.OptionItem

class SomeInquiryStockOrderConfirmOptionViewHolder(
        itemView: View
) : ViewHolderGeneralAbstract<ViewholderSomeInquiryStockOrderConfirmOptionBinding>(itemView) {
    /**
     * The watcher attached during the current bind, kept so the next bind can remove it before
     * adding a new one.
     */
    private var myTextWatcher: MyTextWatcherForCart? = null
    /**
     * Set when the quantity field gains focus and read by clearFocus to hide the keyboard for it;
     * null once cleared.
     */
    private var lastFocusedOption: EditText? = null

    override fun setDataOnView(list: ArrayList<AdapterItem>, adapterItem: AdapterItem, position: Int) {
        val item = adapterItem.obj as OptionItem
        val binding = binding

        // Hex colours without '#' for the option text and the price; SOLDOUT and deleted items
        // turn both grey.
        var firstColor = "222222"
        var secondColor = "959595"
        var availableText = when (item.status) {
            "OK" -> "가능"
            "MISONG" -> "미송"
            "NOSINGLE" -> "낱장불가"
            "SOLDOUT" -> {
                firstColor = "cecece"
                secondColor = "cecece"
                "품절"
            }
            else -> ""
        }

        // 삭제된 옵션은 상태 대신 삭제 뱃지를 보여주고 흐리게 표시
        if (item.isDeleted) {
            availableText = "삭제된옵션"
            firstColor = "cecece"
            secondColor = "cecece"
        }

        // For example, status "OK" with priceValid false builds the label "가능", then "가격변동", then
        // "color • size" in #222222 and "(price)" in #000000. SOLDOUT or deleted items keep the
        // grey price colour.
        val changePriceText = if (!item.priceValid) {
            if (item.status != "SOLDOUT" && !item.isDeleted) {
                secondColor = "000000"
            }
            "가격변동"
        } else ""

        val optionText = "${item.color} • ${item.size}"
        val amountPrice = "(${getWonSymbolPrice(item.finalPrice)})"
        CommonUtil.setTextForHTML(binding.optionText,
                StringBuilder()
                        .append(availableText)
                        .append(changePriceText)
                        .append("<font color=#$firstColor>")
                        .append(optionText).append("</font> ").append("<font color=#$secondColor>")
                        .append(amountPrice)
                        .append("</font>")
                        .toString()
        )

        // The badge style follows availableText: blue for the available label, the red-on-white
        // variant for the deleted label, and a red pair for any other label, including the empty
        // one.
        val textBadgeSpan = if (availableText == "가능") {
            TagBadgeSpannable(
                    getDpToPx(9f),
                    Color.parseColor("#0079fc"),
                    Color.parseColor("#140079fc"),
                    true
            )
        } else if (availableText == "삭제된옵션") {
            TagBadgeSpannable(
                    getDpToPx(9f),
                    Color.parseColor("#fb4760"),
                    Color.parseColor("#ffffff"),
                    true, 0f, true, Color.parseColor("#65fb4760")
            )
        } else {
            TagBadgeSpannable(
                    getDpToPx(9f),
                    Color.parseColor("#fb4760"),
                    Color.parseColor("#19fb4760"),
                    true
            )
        }

        val textBadgeSpan2 = TagBadgeSpannable(
                getDpToPx(9f),
                Color.parseColor("#fb4760"),
                Color.parseColor("#ffffff"),
                true, 0f, true, Color.parseColor("#65fb4760")
        )

        SpannableString.valueOf(binding.optionText.text).apply {
            setSpan(textBadgeSpan, 0, availableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        SpannableString.valueOf(binding.optionText.text).apply {
            setSpan(textBadgeSpan2,
                    availableText.length,
                    availableText.length + changePriceText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Recycled holders are bound again and again, so the old watcher must come off first;
        // otherwise each bind would stack one more listener on the same field.
        if (myTextWatcher != null) {
            binding.countInput.removeTextChangedListener(myTextWatcher)
            myTextWatcher = null
        }

        // This runs while no watcher is attached, so setting the count text here does not trigger
        // the clamping logic.
        setOptionButtons(item, binding)

        // 감소 버튼 클릭
        binding.decreaseButton.setOnClickListener {
            // The field loses focus before the step is reported, so its focus-loss branch sends
            // the typed value before code 2.
            clearFocus(binding)
            onViewClick(2)
        }

        // 증가 버튼 클릭
        binding.increaseButton.setOnClickListener {
            clearFocus(binding)
            onViewClick(3)
        }

        // 직접입력 시 완료 키로 키보드 숨김
        setOnEditorActionListenerDoneKeyboardHide(binding.countInput)

        // 인풋 칸
        binding.countInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                lastFocusedOption = binding.countInput
                // A count of 0 is rewritten as "0". Otherwise the cursor is moved to the end in a
                // posted task, and any exception from that is ignored.
                if (binding.countInput.text.toString().toInt() == 0) {
                    binding.countInput.setText("0")
                } else {
                    postWithLifeCycleOnViewHolder(binding.lifecycleOwner) {
                        try {
                            if (binding.countInput.text != null && binding.countInput.text.isNotEmpty())
                                Selection.setSelection(
                                        binding.countInput.text as Spannable,
                                        binding.countInput.text.length
                                )
                        } catch (e: Exception) {
                        }
                    }
                }
                onViewClick(10)
            } else {
                // On focus loss, empty text becomes "0", text that is not a number counts as 0,
                // and negatives are raised to 0 before the value is reported with code 11.
                if (binding.countInput.text.toString() == "") {
                    binding.countInput.setText("0")
                }

                var value = try {
                    binding.countInput.text.toString().toInt()
                } catch (e: Exception) {
                    0
                }
                if (value < 0)
                    value = 0

                onViewClick(11, value)
            }
        }

        // Each edit is parsed. For example, typing "1200" gives 1200, which is 999 or more, so the
        // text is replaced by "999" and increase is disabled while decrease stays enabled. Typing
        // "0" disables decrease and returns early.
        myTextWatcher = MyTextWatcherForCart { str ->
            Log.i(TAG, "str : " + str)
            if (str != "") {
                var number = 0
                try {
                    number = str.toInt()
                } catch (e: NumberFormatException) {
                    // The watcher is detached around setText so the rewrite does not call this
                    // watcher again. The number then stays 0, which disables the decrease buttons
                    // below.
                    binding.countInput.removeTextChangedListener(myTextWatcher)
                    binding.countInput.setText("0")
                    selectionEnd(binding)
                    binding.countInput.addTextChangedListener(myTextWatcher)
                }

                if (number >= 999) {
                    binding.increaseButton.isEnabled = false
                    binding.increaseHelperButton.isEnabled = false
                    binding.countInput.removeTextChangedListener(myTextWatcher)
                    binding.countInput.setText("999")
                    selectionEnd(binding)
                    binding.countInput.addTextChangedListener(myTextWatcher)

                } else {
                    binding.increaseButton.isEnabled = true
                    binding.increaseHelperButton.isEnabled = true
                    if (number == 0) {
                        binding.decreaseButton.isEnabled = false
                        binding.decreaseHelperButton.isEnabled = false
                        return@MyTextWatcherForCart
                    }
                }
                // Only values from 1 to 999 reach this point, including the clamped case, so
                // decrease is enabled.
                binding.decreaseButton.isEnabled = true
                binding.decreaseHelperButton.isEnabled = true
            }
        }

        binding.countInput.addTextChangedListener(myTextWatcher)


        if (item.isLast)
            binding.bottomLine.visibility = View.VISIBLE
        else
            binding.bottomLine.visibility = View.GONE
    }

    /**
     * Buttons and the field are enabled unless the item is SOLDOUT or deleted. Then the bounds
     * override that: a count of 0 disables decrease and a count of 999 disables increase, so a
     * count of 0 leaves only increase usable.
     */
    private fun setOptionButtons(data: OptionItem, binding: ViewholderSomeInquiryStockOrderConfirmOptionBinding) {

        binding.countInput.setText(data.count.toString())
        if (data.status == "SOLDOUT" || data.isDeleted) {
            binding.decreaseHelperButton.isEnabled = false
            binding.decreaseButton.isEnabled = false
            binding.increaseHelperButton.isEnabled = false
            binding.increaseButton.isEnabled = false
            binding.countInput.isEnabled = false
        } else {
            binding.decreaseHelperButton.isEnabled = true
            binding.decreaseButton.isEnabled = true
            binding.increaseHelperButton.isEnabled = true
            binding.increaseButton.isEnabled = true
            binding.countInput.isEnabled = true

            binding.decreaseHelperButton.isSelected = true
            binding.increaseHelperButton.isSelected = true
            binding.countInput.isSelected = true
        }

        if (data.count == 0L) {
            binding.decreaseHelperButton.isEnabled = false
            binding.decreaseButton.isEnabled = false
        }

        if (data.count == 999L) {
            binding.increaseHelperButton.isEnabled = false
            binding.increaseButton.isEnabled = false
        }
    }

    /**
     * Moves the cursor to the end after the layout pass, and skips this if the Activity is
     * finishing. The context must be an Activity or the cast throws.
     */
    private fun selectionEnd(binding: ViewholderSomeInquiryStockOrderConfirmOptionBinding) {
        postWithLifeCycleOnViewHolder(binding.lifecycleOwner) {
            if (!(context as Activity).isFinishing) {
                binding.countInput.setSelection(
                        binding.countInput.text.length
                )
            }
        }
    }

    /**
     * Clears the field's focus so its focus-loss branch runs. Then it hides the keyboard for the
     * last focused field and forgets that field.
     */
    private fun clearFocus(binding: ViewholderSomeInquiryStockOrderConfirmOptionBinding) {
        binding.countInput.clearFocus()
        lastFocusedOption?.let {
            SoftInputUtils.hideSoftInput(it)
            lastFocusedOption?.clearFocus()
            lastFocusedOption = null
        }
    }
}
