/*
 * Binds one option row of a goods list: its label, its enabled, activated and selected states, the
 * unit and total prices, a status label and an editable quantity. Taps and focus changes go out as
 * event codes through onViewClick, and the focus-loss event also carries the parsed quantity.
 * Holders are reused, so setDataOnView first detaches the previous text watcher, lets
 * setOptionButtons write the quantity text, and attaches a new watcher only at the end. A weak
 * reference to the last focused quantity field is shared by every instance, so a plus or minus tap
 * on any row can hide the keyboard and clear that field's focus.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main.holder

import android.app.Activity
import android.graphics.Paint
import android.text.Selection
import android.text.Spannable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import java.lang.ref.WeakReference
import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.price.exchange
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.price.exchangedTotalPriceText
import net.dravonix.ssmarket.core.ui.price.parentheses
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.price.zeroPriceText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.textwatcher.MyTextWatcherForCart
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.ui.text.util.setOnEditorActionListenerDoneKeyboardHide
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.mygoods.databinding.ViewholderSomeMyGoodsGooditemOptionBinding

import x.GoodsItem
import composeRuntime.GoodsOptionItem
import net.dravonix.ssmarket.R
import x.RecyclerItem

class SomeMyGoodsListGoodsOptionViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeMyGoodsGooditemOptionBinding>(itemView) {

    /**
     * Kept so the next bind can detach it; otherwise a reused holder would collect watchers from
     * earlier items, each writing totals with its own captured price.
     */
    private var myTextWatcher: MyTextWatcherForCart? = null

    companion object {
        /**
         * Codes passed to onViewClick so the listener can tell which control fired; the focus
         * codes sit apart from the click codes.
         */
        const val EVENT_CHECK_GOODS_ITEM_OPTION_CLICK = 0x00
        const val EVENT_REMOVE_CLICK = 0x01
        const val EVENT_MINUS_CLICK = 0x02
        const val EVENT_PLUS_CLICK = 0x03
        const val EVENT_EDIT_TEXT_GET_FOCUS = 0x0a
        const val EVENT_EDIT_TEXT_MISS_FOCUS = 0x0b

        /**
         * Shared by all holders and held weakly so a detached field is not kept alive; set on
         * focus gain and dropped in clearFocus.
         */
        private var lastFocusedOption: WeakReference<EditText>? = null
    }

    /**
     * The cast throws unless itemForRecycler.obj is a GoodsOptionItem; the price is converted once
     * here and captured by the watcher below.
     */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int){

        val optionItem = itemForRecycler.obj as GoodsOptionItem
        val price = optionItem.price.exchange()

        binding.checkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_check_box, 0,0,0)
        // Must happen before setOptionButtons calls setText, or the old watcher would react to the
        // new item's quantity.
        myTextWatcher?.let { binding.quantityEdit.removeTextChangedListener(it) }
        myTextWatcher = null

        // With an option name the label reads name/value, for example "Color/Red"; otherwise the
        // display name is used.
        if (optionItem.optionName.length > 0) {
            binding.checkView.text = "${optionItem.optionName}/${optionItem.optionValue}"
        } else {
            binding.checkView.text = optionItem.displayName
        }

        // Enabled only when available and not sold out; activated marks an unavailable option and
        // is copied to both price views so they are styled the same.
        binding.checkView.isEnabled = (optionItem.isAvailable && optionItem.isSoldOut.not())
        binding.checkView.isActivated = optionItem.isAvailable.not()
        binding.priceView.isActivated = binding.checkView.isActivated
        binding.totalPriceView.isActivated = binding.checkView.isActivated
        // A null selection counts as unselected.
        binding.checkView.isSelected = optionItem.isSelected ?: false

        // Sold-out rows drop the checkbox drawable and get 45dp of left padding instead of 12dp.
        if(optionItem.isSoldOut) {
            binding.checkView.setCompoundDrawablesWithIntrinsicBounds(0, 0,0,0)
            binding.checkView.setPadding(getDpToPx(45), getDpToPx(7), getDpToPx(12),getDpToPx(7))
        } else{
            binding.checkView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_check_box, 0,0,0)
            binding.checkView.setPadding(getDpToPx(12), getDpToPx(7), getDpToPx(12),getDpToPx(7))
        }

        setOptionButtons(optionItem)

        binding.priceView.text = optionItem.price.exchangedText().parentheses()
        // The total comes from priceInfo and the quantity; the pending branch below keeps it but
        // shows the unit price as zero.
        binding.totalPriceView.text = optionItem.priceInfo.exchangedTotalPriceText(optionItem.quantity)

        // The first match wins: pending, out of stock, hidden, then the rest. Only the hidden case
        // removes the strike-through and hides the status. Flags are set both ways because a
        // reused view keeps the last row's paint flags.
        if(optionItem.isPending) {
            binding.statusView.text = getString(R.string.loc_text_1347)
            binding.totalPriceView.isSelected = false
            binding.totalPriceView.text = optionItem.priceInfo.exchangedTotalPriceText(optionItem.quantity)
            binding.totalPriceView.paintFlags =
                binding.totalPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.statusView.visibility = View.VISIBLE

            binding.priceView.text = zeroPriceText()
        } else if(optionItem.isOutOfStock) {
            binding.statusView.text = getString(R.string.loc_goods_6)
            binding.totalPriceView.isSelected = false
            binding.totalPriceView.paintFlags =
                binding.totalPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.statusView.visibility = View.VISIBLE
        } else if(optionItem.isHidden) {
            binding.totalPriceView.isSelected = optionItem.isSelected ?: false
            binding.totalPriceView.paintFlags =
                binding.totalPriceView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.statusView.visibility = View.GONE
        } else {
            binding.statusView.text = getString(R.string.loc_text_272)
            binding.totalPriceView.isSelected = false
            binding.totalPriceView.paintFlags =
                binding.totalPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.statusView.visibility = View.VISIBLE
        }

        // Reads the next row, so an item must follow this position; if that row is a GoodsItem,
        // this option ends its group, so the keyboard offers Done and the divider is hidden.
        if(items[position+1].obj is GoodsItem) {
            binding.quantityEdit.imeOptions = EditorInfo.IME_ACTION_DONE
            binding.nextDivider.visibility = View.GONE
        } else {
            binding.quantityEdit.imeOptions = EditorInfo.IME_ACTION_NEXT
            binding.nextDivider.visibility = View.VISIBLE
        }

        binding.checkView.setOnClickListener {
            onViewClick(EVENT_CHECK_GOODS_ITEM_OPTION_CLICK)
        }
        // The info icon is hidden for sold-out or non-editable options.
        binding.infoIcon.visibility = if(optionItem.isSoldOut || optionItem.isNotEditable) View.GONE else View.VISIBLE
        binding.infoIcon.setOnClickListener {
            Toast.customToastShow(getString(R.string.loc_text_2394))
        }
        binding.removeButton.setOnClickListener {
            onViewClick(EVENT_REMOVE_CLICK)
        }
        binding.minusButton.setOnClickListener {
            // Clearing focus first makes any focused quantity field send its focus-loss event with
            // the typed quantity before this step event.
            clearFocus()
            onViewClick(EVENT_MINUS_CLICK)
        }
        binding.plusButton.setOnClickListener {
            clearFocus()
            onViewClick(EVENT_PLUS_CLICK)
        }

        binding.quantityEdit.setOnEditorActionListenerDoneKeyboardHide()
        binding.quantityEdit.setOnFocusChangeListener { v, hasFocus ->

            if(hasFocus) {
                // Stored so a plus or minus tap on any row can hide the keyboard for this field.
                lastFocusedOption = WeakReference(binding.quantityEdit)

                // A zero is cleared so typing replaces it rather than adding to it.
                if(binding.quantityEdit.text.toString().toInt() == 0) {
                    binding.quantityEdit.setText("")
                }else {
                    // Moves the cursor behind the current quantity
                    postWithLifeCycleOnViewHolder(binding.lifecycleOwner) {
                        // Posted through the lifecycle owner so the cursor move runs after the
                        // field has taken focus; the Spannable cast is inside the catch.
                        try {
                            if (binding.quantityEdit.text != null && binding.quantityEdit.text.length > 0) {
                                Selection.setSelection(
                                    binding.quantityEdit.text as Spannable,
                                    binding.quantityEdit.text.length
                                )
                            }
                        }catch (ignore:Exception){

                        }
                    }
                }
                onViewClick(EVENT_EDIT_TEXT_GET_FOCUS)
            } else {
                // On focus loss empty text becomes "1"; the reported value is the parsed text,
                // with values of 0 or below and parse failures sent as 1, so "0" reports 1.
                if(binding.quantityEdit.text.toString() == "") {
                    binding.quantityEdit.setText("1")
                }

                onViewClick(EVENT_EDIT_TEXT_MISS_FOCUS, try { binding.quantityEdit.text.toString().toInt().run { if (this <= 0) 1 else this} } catch (e:Exception){1})
            }
        }

        // Runs on each edit and recomputes the total from the price captured at bind time; empty
        // text shows the unit price.
        myTextWatcher = MyTextWatcherForCart { str ->
            Log.i(TAG, "str : $str")
            if (str != "") {
                // Text outside the Int range, such as "99999999999", is replaced with "0"; the
                // watcher is removed around setText so that write does not re-enter it.
                var quantityValue = try { str.toInt() } catch (e: NumberFormatException) {
                    binding.quantityEdit.removeTextChangedListener(myTextWatcher)
                    binding.quantityEdit.setText("0")
                    selectionEnd()
                    binding.quantityEdit.addTextChangedListener(myTextWatcher)
                    0
                }
                // The quantity is capped at 999
                if (quantityValue >= 999) {
                    // Typing 1200, for example, rewrites the text to "999", disables both plus
                    // buttons and prices the total at 999 units.
                    binding.plusButton.isEnabled = false
                    binding.plusButtonAlt.isEnabled = false
                    binding.quantityEdit.removeTextChangedListener(myTextWatcher)
                    binding.quantityEdit.setText("999")
                    selectionEnd()
                    binding.quantityEdit.addTextChangedListener(myTextWatcher)
                    quantityValue = 999
                } else {
                    binding.plusButton.isEnabled = true
                    binding.plusButtonAlt.isEnabled = true
                }
                // Here minus is disabled only at zero.
                if (quantityValue == 0) {
                    binding.minusButton.isEnabled = false
                    binding.minusButtonAlt.isEnabled = false
                } else {
                    binding.minusButton.isEnabled = true
                    binding.minusButtonAlt.isEnabled = true
                }
                // For example, quantity 3 at a price of 2.50 gives a total of 7.50 with the
                // currency symbol.
                binding.totalPriceView.text = (price * quantityValue).symbolFormattedText()
            } else {
                binding.totalPriceView.text = price.symbolFormattedText()
            }
        }

        // Attached last so none of the setText calls above fire it.
        binding.quantityEdit.addTextChangedListener(myTextWatcher)
    }

    /**
     * Selected styling applies only to selected options that are not sold out. Availability
     * enables every control, then a quantity of 1 disables both minus buttons and 999 disables
     * both plus buttons.
     */
    private fun setOptionButtons(optionItem: GoodsOptionItem){
        val isAvailable = optionItem.isAvailable
        val isSoldOut = optionItem.isSoldOut

        binding.quantityEdit.setText(optionItem.quantity.toString())
        binding.minusButtonAlt.isSelected = optionItem.isSelected == true && isSoldOut == false
        binding.plusButtonAlt.isSelected = optionItem.isSelected == true && isSoldOut == false
        binding.quantityEdit.isSelected = optionItem.isSelected == true && isSoldOut == false

        binding.minusButton.isEnabled = isAvailable
        binding.plusButton.isEnabled = isAvailable
        binding.quantityEdit.isEnabled = isAvailable
        binding.minusButtonAlt.isEnabled = isAvailable
        binding.plusButtonAlt.isEnabled = isAvailable
        if (optionItem.quantity == 1L) {
            binding.minusButtonAlt.isEnabled = false
            binding.minusButton.isEnabled = false
        }
        if (optionItem.quantity == 999L) {
            binding.plusButtonAlt.isEnabled = false
            binding.plusButton.isEnabled = false
        }
    }

    /**
     * Posted so the cursor moves to the end after the text change is applied; skipped while the
     * activity is finishing.
     */
    private fun selectionEnd() {

        postWithLifeCycleOnViewHolder(binding.lifecycleOwner) {
            if (context != null && !(context as Activity).isFinishing) {
                binding.quantityEdit.setSelection(binding.quantityEdit.text.length)
            }
        }

    }

    /**
     * Clears this row's field, then hides the keyboard and clears focus for the last focused field
     * and forgets it; if that reference is gone, only this row's field is cleared.
     */
    private fun clearFocus() {
        binding.quantityEdit.clearFocus()
        lastFocusedOption?.get()?.let {
            SoftInputUtils.hideSoftInput(it)
            it.clearFocus()
            lastFocusedOption = null
        }
    }

}
