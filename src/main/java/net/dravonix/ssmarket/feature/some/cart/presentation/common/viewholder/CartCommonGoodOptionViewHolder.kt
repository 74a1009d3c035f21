/*
 * Binds one cart option row: option name, unit and total price, a status label and a quantity
 * editor with minus and plus buttons. setDataOnView casts the row's object to CartGoodItem, fills
 * the prices, resets the buttons through setOptionButtons, then picks the status by a fixed
 * priority of expired, excluded, sold out, not on sale, a dispatched flag, and normal. User
 * actions are forwarded as numeric codes through onViewClick, while a text watcher keeps the total
 * price and the button states in step with the typed quantity. The fields myTextWatcher,
 * lastFocusedOption and isSsm carry state between bindings.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.common.viewholder

import android.app.Activity
import android.graphics.Paint
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.price.exchange
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.price.zeroPriceText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.textwatcher.MyTextWatcherForCart
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.parseSafeInt
import net.dravonix.ssmarket.feature.some.cart.databinding.CartSomeItemGooditemOptionBinding
import shared.CartActionRequest
import shared.CartGoodItem
import x.DecodeCursor
import x.MethodResolver
import shared.OptionItem
import shared.ReflectiveDispatcher
import resources.AppResources as StringRes
class CartCommonGoodOptionViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<CartSomeItemGooditemOptionBinding>(itemView) {

    /**
     * Watcher attached during the current binding; it is detached at the start of the next binding
     * so it never reacts to a recycled row's new data.
     */
    private var myTextWatcher: MyTextWatcherForCart? = null
    /**
     * Quantity field that last gained focus; clearFocus hides the soft keyboard for it and then
     * resets it to null.
     */
    private var lastFocusedOption: EditText? = null

    override fun setDataOnView(
        list: ArrayList<OptionItem>,
        np: OptionItem,
        i: Int
    ) = binding.run {

        // Throws ClassCastException when the row's object is not a CartGoodItem.
        val any = np.obj as CartGoodItem

        // The Boolean result from the item's currency decides whether exchange is applied to the
        // dispatched price below.
        val isPriceTargetWon = ReflectiveDispatcher.dispatch(
            arrayOf(any.currency()),
            605399481,
            -605399481,
            System.currentTimeMillis().toInt()
        ) as Boolean

        with(any) {

            val sum: Double = if (!isPriceTargetWon) {
                exchange(
                    CartGoodItem.dispatch(
                        arrayOf(this),
                        1449827548,
                        -1449827546,
                        System.identityHashCode(this)
                    ) as Double
                )
            } else {
                CartGoodItem.dispatch(
                    arrayOf(this),
                    1449827548,
                    -1449827546,
                    System.identityHashCode(this)
                ) as Double
            }

            // An empty option name falls back to a dispatched string; otherwise the name and value
            // are joined by a decoded separator.
            tvOptionName.text =
                if (this.optionName().isEmpty()) {
                    CartGoodItem.dispatch(
                        arrayOf(this),
                        -1653230620,
                        1653230624,
                        System.identityHashCode(this)
                    ) as String
                } else {
                    "${this.optionName()}${decode(charArrayOf('\u5683'), TextUtils.getCapsMode("", 0, 0) + 38903).intern()}${this.optionValue()}"
                }
            tvUnitPrice.text = exchangedText(sum)

            tvOptionName.isSelected = this.isChecked()

            // The name is activated when any blocking condition holds; with isSsm false the check
            // adds one more dispatched Boolean to the same list.
            tvOptionName.isActivated =
                if (isSsm) {
                    this.isExcluded() || !this.isOnSale() || !this.isQuantityEditable() ||
                        this.isSoldOut() || this.isExpired
                } else {
                    this.isExcluded() || !this.isOnSale() || !this.isQuantityEditable() ||
                        CartGoodItem.dispatch(
                            arrayOf(this),
                            847884376,
                            -847884376,
                            System.identityHashCode(this)
                        ) as Boolean ||
                        this.isSoldOut() || this.isExpired
                }
            // Both price views copy the name's activated state so the whole row shows the same
            // look.
            tvTotalPrice.isActivated = tvOptionName.isActivated
            tvUnitPrice.isActivated = tvOptionName.isActivated

            // Detaching before setOptionButtons calls setText keeps the previous binding's
            // watcher, which still captures the old sum, from recomputing the total.
            myTextWatcher?.let {
                etQuantity.removeTextChangedListener(it)
                myTextWatcher = null
            }

            setOptionButtons(this, binding)

            val unitPrice = CartGoodItem.dispatch(
                arrayOf(this),
                1449827548,
                -1449827546,
                System.identityHashCode(this)
            ) as Double
            val unitPriceText = exchangedText(unitPrice)
            tvUnitPrice.text = unitPriceText

            val isTargetWon = ReflectiveDispatcher.dispatch(
                arrayOf(this.currency()),
                605399481,
                -605399481,
                System.currentTimeMillis().toInt()
            ) as Boolean

            // #1. 유닛프라이스 * 수량
            tvTotalPrice.text =
                if (!isTargetWon) {
                    // Total is unit price times quantity, for example 1500.0 × 3 = 4500.0, and
                    // exchange is applied to the price first when isTargetWon is false.
                    symbolFormattedText(exchange(this.price()) * this.quantity())
                } else (this.price() * this.quantity()).let(
                    ::symbolFormattedText)

            // Status is chosen in priority order: expired, then excluded, then sold out, then not
            // on sale, then the dispatched flag, and finally normal.
            if (this.isExpired) {
                tvTotalPrice.isSelected = false
                // The strike-through flag is added with or and removed with and-inv in the other
                // branches, because a recycled view keeps the flag from its earlier binding.
                tvTotalPrice.paintFlags = tvTotalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvStatus.visibility = View.GONE
                tvNotice.visibility = View.GONE
            } else {

                if (this.isExcluded()) {
                    tvStatus.text = getString(StringRes.string.loc_text_1347)
                    tvTotalPrice.isSelected = false
                    tvTotalPrice.text = zeroPriceText()
                    tvTotalPrice.paintFlags = tvTotalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvStatus.visibility = View.VISIBLE
                    tvNotice.visibility = View.GONE

                    // An excluded option also shows a zero unit price, not only a zero total.
                    tvUnitPrice.text = zeroPriceText()
                } else {

                    if (this.isSoldOut()) {
                        tvStatus.text = getString(StringRes.string.loc_goods_6)
                        tvTotalPrice.isSelected = false
                        tvTotalPrice.paintFlags =
                            tvTotalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvStatus.visibility = View.VISIBLE
                        tvNotice.visibility = View.GONE
                    } else {

                        if (!this.isOnSale()) {
                            tvStatus.text = getString(StringRes.string.loc_text_272)
                            tvTotalPrice.isSelected = false
                            tvTotalPrice.paintFlags =
                                tvTotalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            tvStatus.visibility = View.VISIBLE
                            tvNotice.visibility = View.GONE
                        } else {
                            // Under this dispatched flag the total is neither struck through nor
                            // selected, even though the item is on sale.
                            if (CartGoodItem.dispatch(
                                    arrayOf(this),
                                    847884376,
                                    -847884376,
                                    System.identityHashCode(this)
                                ) as Boolean
                            ) {
                                tvTotalPrice.isSelected = false
                                tvTotalPrice.paintFlags =
                                    tvTotalPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                                tvStatus.visibility = View.GONE
                                tvNotice.visibility = View.GONE
                            } else {
                                tvTotalPrice.isSelected = this.isChecked()
                                tvTotalPrice.paintFlags =
                                    tvTotalPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                                tvStatus.visibility = View.GONE
                                tvNotice.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        // Looks at the next row; a CartActionRequest there makes the keyboard action Done and
        // hides the divider, otherwise Next moves to the following field.
        list[i + 1].let { np ->
            if (np.obj != null && np.obj is CartActionRequest) {
                etQuantity.imeOptions = EditorInfo.IME_ACTION_DONE
                divider.visibility = View.GONE
            } else {
                etQuantity.imeOptions = EditorInfo.IME_ACTION_NEXT
                divider.visibility = View.VISIBLE
            }
        }

        // Codes 0–3 tell the shared onViewClick handler which control was tapped: name, delete,
        // minus or plus.
        tvOptionName.setOnClickListener {
            onViewClick(0)
        }

        btnDelete.setOnClickListener {
            onViewClick(1)
        }

        // Clearing focus first fires the quantity field's focus-loss branch, so a typed quantity
        // is reported as code 11 before the minus or plus code is sent.
        btnMinus.setOnClickListener {
            clearFocus(binding)
            onViewClick(2)
        }
        btnPlus.setOnClickListener {
            clearFocus(binding)
            onViewClick(3)
        }

        // Done clears focus, which commits the typed quantity through the focus listener, and
        // every action returns false.
        etQuantity.setOnEditorActionListener { v, actionId, event ->
            var flag = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocus(binding)
                false
            } else {
                flag
            }
        }

        with(binding) {
            // Gaining focus records the field and reports code 10; a quantity of 0 also empties
            // the field, while any other value posts OptionInputCoroutine first.
            etQuantity.setOnFocusChangeListener { view, isFocus ->
                if (isFocus) {
                    lastFocusedOption = binding.etQuantity
                    val count = binding.etQuantity.text.toString().parseSafeInt()
                    if (count == 0) {
                        binding.etQuantity.setText("")
                        onViewClick(10)
                    } else {
                        postWithLifeCycleOnViewHolder(lifecycleOwner, block = OptionInputCoroutine(binding))
                        onViewClick(10)
                    }
                } else {
                    // On focus loss an empty field is refilled with a decoded default before the
                    // value is parsed.
                    if (binding.etQuantity.text.toString() == "") {
                        val maxVolume = AudioTrack.getMaxVolume()
                        binding.etQuantity.setText(
                            decode(
                                charArrayOf('\u569d'),
                                32870 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            ).intern()
                        )
                    }

                    // Non-numeric or non-positive text is reported as 1, so "abc" and "0" both
                    // send 1 and "5" sends 5 with code 11.
                    var cartCount = binding.etQuantity.text.toString().toIntOrNull() ?: 1
                    if (cartCount <= 0) cartCount = 1

                    onViewClick(11, cartCount)
                }
            }
        }

        // Runs on every text change to update the plus and minus buttons and the total from the
        // typed quantity.
        myTextWatcher = MyTextWatcherForCart { s: String ->
            Log.i(TAG, decode(charArrayOf(), (android.os.Process.myTid() shr 22) + 19697).intern() + s)
            // 변경시 금액 변경
            if (s != "") {
                var qty = 0
                // Text that does not parse as an Int is replaced with a decoded default, with the
                // watcher detached around setText so the change does not fire it again.
                qty = try {
                    s.toInt()
                } catch (e: NumberFormatException) {
                    binding.etQuantity.removeTextChangedListener(myTextWatcher)
                    binding.etQuantity.setText(
                        decode(charArrayOf('\u569c'), 18257 - (android.os.Process.myTid() shr 22)).intern()
                    )
                    selectionEnd(binding)
                    binding.etQuantity.addTextChangedListener(myTextWatcher)
                    0
                }
                // Values of 999 and above are clamped, so "1200" is rewritten to "999" and plus is
                // disabled; selectionEnd then puts the caret after the new text.
                if (qty >= 999) {
                    binding.btnPlus.isEnabled = false
                    binding.ivPlus.isEnabled = false
                    binding.etQuantity.removeTextChangedListener(myTextWatcher)
                    binding.etQuantity.setText("999")
                    selectionEnd(binding)
                    binding.etQuantity.addTextChangedListener(myTextWatcher)
                    qty = 999
                } else {
                    binding.btnPlus.isEnabled = true
                    binding.ivPlus.isEnabled = true
                }
                // Minus is disabled only at exactly 0.
                if (qty == 0) {
                    binding.btnMinus.isEnabled = false
                    binding.ivMinus.isEnabled = false
                } else {
                    binding.btnMinus.isEnabled = true
                    binding.ivMinus.isEnabled = true
                }
                // Total is exchange(sum) times the parsed quantity, while an empty field shows the
                // single-unit price instead.
                binding.tvTotalPrice.text = (exchange(sum) * qty).let(::symbolFormattedText)

            } else {
                binding.tvTotalPrice.text = exchangedText(sum)
            }


        }
        // Attached after setOptionButtons has already set the quantity text, so that first setText
        // does not reach this watcher.
        binding.etQuantity.addTextChangedListener(myTextWatcher)

        // This runs last and so overrides the GONE that the status branches gave tvNotice.
        binding.tvNotice.visibility =
            if (any.hasNotice())
                View.VISIBLE else View.GONE
    }

    /**
     * Writes the item's quantity into the field, then enables every button before applying the
     * item's limits.
     */
    private fun setOptionButtons(s: CartGoodItem, binding: CartSomeItemGooditemOptionBinding) {
        binding.etQuantity.setText(s.quantity().toString())

        // 버튼 기본값 설정
        binding.run {
            ivMinus.isEnabled = true
            btnMinus.isEnabled = true

            ivPlus.isEnabled = true
            btnPlus.isEnabled = true
        }

        // For a purchasable item, selection follows isChecked and enabling follows
        // isQuantityEditable, then the bounds override: a quantity of 1 disables minus and 999
        // disables plus, even when the quantity is editable.
        if (s.isPurchasable(isSsm)) {
            binding.run {
                ivMinus.isSelected = s.isChecked()
                ivPlus.isSelected = s.isChecked()
                etQuantity.isSelected = s.isChecked()

                btnMinus.isEnabled = s.isQuantityEditable()

                btnPlus.isEnabled = s.isQuantityEditable()
                etQuantity.isEnabled = s.isQuantityEditable()

                if (s.quantity() == 1L) {
                    ivMinus.isEnabled = false
                    btnMinus.isEnabled = false
                }
                if (s.quantity() == 999L) {
                    ivPlus.isEnabled = false
                    btnPlus.isEnabled = false
                }
            }
        } else {
            // A non-purchasable item gets every control deselected and disabled, including the
            // quantity field.
            binding.run {
                ivMinus.isSelected = false
                ivPlus.isSelected = false
                etQuantity.isSelected = false

                btnMinus.isEnabled = false
                btnPlus.isEnabled = false
                etQuantity.isEnabled = false

                ivMinus.isEnabled = false
                btnMinus.isEnabled = false

                ivPlus.isEnabled = false
                btnPlus.isEnabled = false
            }
        }
    }

    /**
     * Posted so the caret moves to the end after setText has taken effect; nothing is done once
     * the hosting Activity is finishing, and the context must be an Activity for the cast to
     * succeed.
     */
    private fun selectionEnd(binding: CartSomeItemGooditemOptionBinding) =
        postWithLifeCycleOnViewHolder(binding.lifecycleOwner) {
            if (!(context as Activity).isFinishing) {
                binding.etQuantity.setSelection(binding.etQuantity.text.length)
            }
        }


    /**
     * Clears the quantity field's focus, then hides the keyboard for the last focused field and
     * forgets it.
     */
    private fun clearFocus(binding: CartSomeItemGooditemOptionBinding) {
        binding.etQuantity.clearFocus()
        lastFocusedOption?.let {
            SoftInputUtils.hideSoftInput(it)
            lastFocusedOption!!.clearFocus()
            lastFocusedOption = null
        }
    }

    /**
     * Read during binding by the activation rule and by isPurchasable, so it must be set before
     * setDataOnView runs.
     */
    var isSsm = false

    companion object {
        // Seed and mask combined with every decoded character
        private const val DECODE_SEED = -2666572799552294750L
        private val DECODE_MASK = 0x8582937ab084260eUL.toLong()
        /**
         * Never read while buildName is called with b = 0, because that call returns before
         * indexing this array.
         */
        private val NAME_BYTES = byteArrayOf()

        // Decodes an encoded string through reflectively resolved helpers
        private fun decode(chars: CharArray, key: Int): String {
            val cursor = DecodeCursor()
            cursor.key = key
            val length = chars.size
            val values = LongArray(length)
            cursor.index = 0
            // The loop never increments cursor.index itself; it relies on the second resolved
            // call, shared by both passes, to move the cursor forward.
            while (cursor.index < chars.size) {
                val index = cursor.index
                val c = chars[cursor.index]
                val mixed = try {
                    // Methods are cached under numeric ids; resolve runs only on a cache miss, and
                    // its arguments are built from platform calls that return fixed values.
                    var method = MethodResolver.cached(1539276844)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = MethodResolver.resolve(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                            217 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            (20329 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            1409139366,
                            false,
                            buildName(0, -1, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, c.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException, so the
                    // underlying cause is rethrown when one is present.
                    throw e.cause ?: e
                }
                values[index] = mixed xor (DECODE_SEED xor DECODE_MASK)
                try {
                    var method = MethodResolver.cached(1637827262)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = MethodResolver.resolve(
                            KeyEvent.normalizeMetaState(0) + 5,
                            126 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            1776091188,
                            false,
                            buildName(0, -1, 1),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass narrows each stored Long to an Int and then a Char, keeping only its low
            // 16 bits.
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                decoded[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = MethodResolver.cached(1637827262)
                    if (method == null) {
                        method = MethodResolver.resolve(
                            ExpandableListView.getPackedPositionChild(0L) + 6,
                            ExpandableListView.getPackedPositionType(0L) + 126,
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            1776091188,
                            false,
                            buildName(0, -1, 1),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        // Builds the name of a reflectively resolved helper
        private fun buildName(b: Int, s: Int, s1: Int): String {
            val length = b * 4 + 1
            var value = 111 - s1
            val source = NAME_BYTES
            var position = s + 4
            val out = ByteArray(length)
            var count = 0
            while (true) {
                position++
                val next = count + 1
                out[count] = value.toByte()
                if (next == length) {
                    // Bytes are masked with 0xFF so every output char lies in the range 0–255.
                    return String(CharArray(length) { (out[it].toInt() and 0xFF).toChar() })
                }
                // For longer names each following byte adds the next NAME_BYTES entry to the
                // running value, starting from index s + 5.
                value += source[position]
                count = next
            }
        }
    }


}
