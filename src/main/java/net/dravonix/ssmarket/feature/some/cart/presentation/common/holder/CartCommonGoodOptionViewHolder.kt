/*
 * Binds one option row of a cart good into its view binding: the option name, the unit and total
 * prices, the activation and status styling, the quantity field and the plus/minus buttons. Clicks
 * and quantity edits go to the base holder through onViewClick ids. On each bind, setDataOnView
 * first detaches the watcher left by the previous bind and calls setOptionButtons to seed the
 * quantity and button states. It then installs fresh click, editor, focus and text listeners; the
 * text watcher recomputes the total and clamps the quantity as the user types. The companion
 * object holds keys that are set when the class loads, plus helpers that rebuild string literals
 * through methods resolved via ReflectionCache.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.common.holder

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.price.exchange
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.price.zeroPriceText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.textwatcher.MyTextWatcherForCart
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.cart.databinding.CartSomeItemGooditemOptionBinding
import shared.CartGiftOption
import shared.CartGoodOption
import shared.ConfigKeys
import shared.DecodeStateA
import shared.DecodeStateB
import x.RecyclerItem
import app.network.ReflectionCache
import resources.AppResources as StringResources3
class CartCommonGoodOptionViewHolder(itemView: View) : ViewHolderGeneralAbstract<CartSomeItemGooditemOptionBinding>(
    itemView
) {
    /**
     * Read during both setDataOnView and setOptionButtons, so it must be set through setSsm before
     * a bind for that bind to use it. When true, isOutOfStock is ignored by both the activation
     * rule and the button-disable rule.
     */
    private var isSsm = false
    /**
     * Quantity field that most recently gained focus. clearFocus hides the soft keyboard for it
     * and then resets it to null.
     */
    private var lastFocusedOption: EditText? = null
    fun isSsm(): Boolean {
        return isSsm
    }

    fun setSsm(ssm: Boolean) {
        isSsm = ssm
    }

    /**
     * Watcher currently attached to etQuantity. Keeping it lets the next bind detach it, and lets
     * the watcher remove itself while it rewrites the field's text.
     */
    private var myTextWatcher: MyTextWatcherForCart? = null

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        binding.run {

            // The row object must be a CartGoodOption; any other type fails this cast with
            // ClassCastException.
            val item = itemForRecycler.obj as CartGoodOption
            // When the ConfigKeys dispatch for the item's key returns false, the unit price is
            // passed through exchange(); when it returns true, the raw unitPrice is kept. The text
            // watcher later multiplies this value by the typed quantity.
            val displayPrice = if (!(ConfigKeys.dispatch(
                    arrayOf<Any?>(item.key), 682654222, -682654220, System.currentTimeMillis().toInt()
                ) as Boolean)
            )
                item.unitPrice.exchange() else
                item.unitPrice

            // An empty dispatched string shows optionName alone. Otherwise the name is that
            // string, a one-character literal rebuilt by decodeChars, and a second dispatched
            // string joined together.
            if ((CartGoodOption.dispatch(
                    arrayOf<Any?>(item), 678826636, -678826635, System.identityHashCode(item)
                ) as String).isEmpty()
            ) {
                tvOptionName.text = item.optionName
            } else {
                val prefix = CartGoodOption.dispatch(
                    arrayOf<Any?>(item), 678826636, -678826635, System.identityHashCode(item)
                ) as String
                val suffix = CartGoodOption.dispatch(
                    arrayOf<Any?>(item), 1056798597, -1056798594, System.identityHashCode(item)
                ) as String
                val decoded = arrayOfNulls<Any>(1)
                // decodeChars writes its result into decoded[0], and intern() then returns the
                // canonical String instance for that value.
                decodeChars(charArrayOf('\uba6d'), 61650 - TextUtils.lastIndexOf("", '0'), decoded)
                val str = prefix + (decoded[0] as String).intern() + suffix
                tvOptionName.text = str
            }

            tvOptionPrice.text = displayPrice.exchangedText()

            // The name's selected state mirrors item.isSelected, while its activated state below
            // follows the availability flags.
            tvOptionName.isSelected = item.isSelected

            // A disabled, unavailable or non-limited option is always activated. For a limited
            // option in ssm mode, only isStopped decides; outside ssm mode, being out of stock or
            // stopped activates it. Example: not disabled, available, limited, out of stock and
            // not stopped gives true when isSsm is false, and false when isSsm is true.
            tvOptionName.isActivated = if (isSsm) {
                if (item.isDisabled.not()) {
                    if (item.isAvailable) {
                        if (item.isLimited) {
                            if (item.isStopped) {
                                true
                            } else {
                                false
                            }
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                } else {
                    true
                }
            } else {
                if (item.isDisabled.not()) {
                    if (item.isAvailable) {
                        if (item.isLimited) {
                            if (item.isOutOfStock.not()) {
                                if (item.isStopped.not()) {
                                    false
                                } else {
                                    true
                                }
                            } else {
                                true
                            }
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
            // Both price views copy the name's activation state, so the row is styled as a single
            // unit.
            tvTotalPrice.isActivated = tvOptionName.isActivated
            tvOptionPrice.isActivated = tvOptionName.isActivated

            // setOptionButtons calls etQuantity.setText. A watcher still attached from the
            // previous bind would react to that text and write a total computed from the old
            // item's price, so the watcher is removed first.
            if (this@CartCommonGoodOptionViewHolder.myTextWatcher != null) {
                etQuantity.removeTextChangedListener(this@CartCommonGoodOptionViewHolder.myTextWatcher)
                this@CartCommonGoodOptionViewHolder.myTextWatcher = null
            }
            // Runs before the new listeners are attached, so seeding the quantity text fires no
            // watcher.
            setOptionButtons(item, binding)
            // This exchanged unit price is the text that stays, except for a disabled option,
            // whose branch below replaces it with zeroPriceText().
            tvOptionPrice.text = item.unitPrice.exchangedText()
            // The quantity is the Long that setOptionButtons also writes into etQuantity. When the
            // ConfigKeys dispatch returns true, basePrice is multiplied as it is; otherwise
            // basePrice.exchange() is used. Example: a basePrice of 1200 with quantity 3 gives
            // 3600 before symbol formatting.
            tvTotalPrice.text =
                if (ConfigKeys.dispatch(
                        arrayOf<Any?>(item.key), 682654222, -682654220, System.currentTimeMillis().toInt()
                    ) as Boolean
                )
                    (item.basePrice * (CartGoodOption.dispatch(
                        arrayOf<Any?>(item), 2080432982, -2080432982, System.identityHashCode(item)
                    ) as Long))
                        .symbolFormattedText() else
                    (item.basePrice.exchange() * (CartGoodOption.dispatch(
                        arrayOf<Any?>(item), 2080432982, -2080432982, System.identityHashCode(item)
                    ) as Long)).symbolFormattedText()

            // Branches are checked in priority order: disabled, then stopped, then unavailable,
            // then out of stock. A disabled option zeroes both prices; stopped and unavailable
            // options keep their prices but strike the total through. Only the final branch lets
            // the total follow item.isSelected. The strike flag is cleared explicitly with and
            // inv() because a TextView keeps its paintFlags from the previous bind.
            if (item.isDisabled) {
                tvStatus.text =
                    getString(StringResources3.StringKeys.loc_text_1347)
                tvTotalPrice.isSelected = false
                tvTotalPrice.text = zeroPriceText()
                tvTotalPrice.paintFlags = tvTotalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvStatus.visibility = View.VISIBLE
                tvNotice.visibility = View.GONE
                tvOptionPrice.text = zeroPriceText()
            } else if (item.isStopped) {
                tvStatus.text =
                    getString(StringResources3.StringKeys.loc_goods_6)
                tvTotalPrice.isSelected = false
                tvTotalPrice.paintFlags = tvTotalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvStatus.visibility = View.VISIBLE
                tvNotice.visibility = View.GONE
            } else if (item.isAvailable.not()) {
                tvStatus.text =
                    getString(StringResources3.StringKeys.loc_text_272)
                tvTotalPrice.isSelected = false
                tvTotalPrice.paintFlags = tvTotalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvStatus.visibility = View.VISIBLE
                tvNotice.visibility = View.GONE
            } else if (item.isOutOfStock) {
                tvTotalPrice.isSelected = false
                tvTotalPrice.paintFlags = tvTotalPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                tvStatus.visibility = View.GONE
                tvNotice.visibility = View.GONE
            } else {
                tvTotalPrice.isSelected = item.isSelected
                tvTotalPrice.paintFlags = tvTotalPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                tvStatus.visibility = View.GONE
                tvNotice.visibility = View.GONE
            }
            // Reads the row after this one. If it holds a CartGiftOption, this is the last option
            // before the gifts, so the keyboard shows Done and the divider is hidden; otherwise
            // Next moves focus onward and the divider is shown.
            val nextItem: RecyclerItem = items[position + 1]

            if (nextItem.obj != null && nextItem.obj is CartGiftOption) {
                etQuantity.imeOptions = EditorInfo.IME_ACTION_DONE
                divider.visibility = View.GONE
            } else {
                etQuantity.imeOptions = EditorInfo.IME_ACTION_NEXT
                divider.visibility = View.VISIBLE
            }

            // Name taps and close taps are reported as view ids 0 and 1.
            tvOptionName.setOnClickListener {
                onViewClick(0)
            }

            btnClose.setOnClickListener {
                onViewClick(1)
            }

            // clearFocus runs before the step is reported. If the field had focus, the focus-loss
            // path first reports the typed quantity as id 11, and only then is id 2 or 3 sent.
            btnMinus.setOnClickListener {
                clearFocus(binding)
                onViewClick(2)
            }

            btnPlus.setOnClickListener {
                clearFocus(binding)
                onViewClick(3)
            }

            // Done clears focus, which triggers the focus-loss commit path. Returning false leaves
            // the default editor-action handling to run.
            etQuantity.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    clearFocus(binding)
                }
                return@setOnEditorActionListener false
            }

            // On gaining focus, the field is recorded for clearFocus. A value of 0 is emptied so
            // that typing replaces it; any other value gets its cursor moved to the end through
            // CursorToEndCoroutine, which postWithLifeCycleOnViewHolder runs later under the
            // binding's lifecycleOwner. Id 10 is then reported.
            etQuantity.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    lastFocusedOption = etQuantity
                    if (etQuantity.text.toString().toInt() == 0) {
                        etQuantity.setText("")
                    } else {
                        postWithLifeCycleOnViewHolder(
                            lifeCycleOwner = this@run.lifecycleOwner,
                            runnable = CursorToEndCoroutine(this@run)
                        )
                    }
                    onViewClick(10)
                } else {
                    // On losing focus, an empty field is first refilled with a one-character
                    // literal rebuilt by decodeChars.
                    if (etQuantity.text.toString() == "") {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeChars(
                            charArrayOf('\uba73'),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 43283,
                            decoded
                        )
                        etQuantity.setText((decoded[0] as String).intern())
                    }
                    // A non-positive value or a parse failure falls back to 1 before being
                    // reported as id 11. Examples: "7" gives 7, "0" gives 1, "abc" gives 1.
                    val quantity = try {
                        val q = etQuantity.text.toString().toInt()
                        takeIf { q > 0 }?.let { q } ?: 1
                    } catch (e: Exception) {
                        1
                    }
                    onViewClick(
                        viewId = 11,
                        value = quantity
                    )
                }
            }

            // Invoked with the field's current text on every edit. The watcher logs the text, then
            // derives a quantity from it, toggles the plus and minus buttons, and rewrites the
            // total.
            myTextWatcher = MyTextWatcherForCart {
                val decoded = arrayOfNulls<Any>(1)
                decodeBlocks(charArrayOf(), 6 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), decoded)
                Log.i(
                    TAG,
                    (decoded[0] as String).intern() + it
                )
                // Empty text shows the unit price as the total and leaves the buttons untouched.
                if (it == "") {
                    tvTotalPrice.text = displayPrice.exchangedText()
                    return@MyTextWatcherForCart
                }
                // Non-numeric text is replaced with a literal rebuilt by decodeChars and then
                // treated as 0. The watcher removes itself around setText because setText would
                // otherwise call it again from inside itself.
                val quantityInt = try {
                    it.toInt()
                } catch (e: NumberFormatException) {
                    etQuantity.apply {
                        removeTextChangedListener(myTextWatcher)
                        val replacement = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf('\uba72'), View.resolveSizeAndState(0, 0, 0) + 15683, replacement)
                        setText((replacement[0] as String).intern())
                        selectionEnd(binding)
                        addTextChangedListener(myTextWatcher)
                    }
                    0
                }
                // Values of 999 or more are clamped. Example: typing 1200 rewrites the field to
                // "999", disables plus, keeps minus enabled, and multiplies the total by 999.
                val finalQuantity = if (quantityInt >= 999) {
                    btnPlus.isEnabled = false
                    ivPlus.isEnabled = false
                    etQuantity.apply {
                        removeTextChangedListener(myTextWatcher)
                        setText("999")
                        selectionEnd(binding)
                        addTextChangedListener(myTextWatcher)
                    }
                    999
                } else {
                    btnPlus.isEnabled = true
                    ivPlus.isEnabled = true

                    quantityInt
                }

                // Minus can't go below 0, so it is disabled exactly when the final quantity is 0.
                if (finalQuantity == 0) {
                    btnMinus.isEnabled = false
                    ivMinus.isEnabled = false
                } else {
                    btnMinus.isEnabled = true
                    ivMinus.isEnabled = true
                }
                tvTotalPrice.text =
                    (displayPrice.exchange() * finalQuantity).symbolFormattedText()
            }
            // Attached only after setOptionButtons has seeded the text, so that seeding does not
            // fire this watcher.
            etQuantity.addTextChangedListener(myTextWatcher)
            // Decides tvNotice's final visibility from isHidden, overriding the GONE that every
            // status branch above sets.
            tvNotice.visibility =
                if (item.isHidden) View.VISIBLE else View.GONE
        }
    }

    /**
     * Writes the quantity into etQuantity and resets all four plus/minus views to enabled, because
     * the row may still carry disabled states from an earlier bind. Any of these disables every
     * control: unavailable, not limited, disabled, stopped, or out of stock outside ssm mode. On
     * the other branch item.isLimited is true, so the controls stay enabled and take selection
     * from item.isSelected. Minus is then disabled at quantity 1 and plus at 999. Example: a
     * limited, available option with quantity 1 gets minus disabled and plus enabled.
     */
    private fun setOptionButtons(item: CartGoodOption, binding: CartSomeItemGooditemOptionBinding) {
        binding.run {
            etQuantity.setText(
                (CartGoodOption.dispatch(
                    arrayOf<Any?>(item), 2080432982, -2080432982, System.identityHashCode(item)
                ) as Long).toString()
            )
            ivMinus.isEnabled = true
            btnMinus.isEnabled = true
            ivPlus.isEnabled = true
            btnPlus.isEnabled = true

            if (item.isAvailable.not() || (item.isLimited.not() || item.isDisabled || item.isStopped || (isSsm.not() && item.isOutOfStock))) {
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
            } else {
                ivMinus.isSelected = item.isSelected
                ivPlus.isSelected = item.isSelected
                etQuantity.isSelected = item.isSelected

                btnMinus.isEnabled = item.isLimited
                btnPlus.isEnabled = item.isLimited

                etQuantity.isEnabled = item.isLimited
                if ((CartGoodOption.dispatch(
                        arrayOf<Any?>(item), 2080432982, -2080432982, System.identityHashCode(item)
                    ) as Long) == 1L
                ) {
                    ivMinus.isEnabled = false
                    btnMinus.isEnabled = false
                }
                if ((CartGoodOption.dispatch(
                        arrayOf<Any?>(item), 2080432982, -2080432982, System.identityHashCode(item)
                    ) as Long) == 999L
                ) {
                    ivPlus.isEnabled = false
                    btnPlus.isEnabled = false
                }
            }
        }
    }

    /**
     * Moves the cursor to the end of the quantity text through postWithLifeCycleOnViewHolder, so
     * it runs after the surrounding setText. The move is skipped once the Activity is finishing,
     * and context must be an Activity for the cast to succeed.
     */
    private fun selectionEnd(binding: CartSomeItemGooditemOptionBinding) {
        postWithLifeCycleOnViewHolder(
            lifeCycleOwner = binding.lifecycleOwner,
            runnable = {
                if (!(context as Activity).isFinishing) {
                    binding.etQuantity.setSelection(binding.etQuantity.text.length)
                }
            }
        )
    }

    /**
     * Clearing this row's field first fires its focus-loss listener, which commits the quantity.
     * The keyboard for the remembered field is then hidden, and that field is forgotten.
     */
    private fun clearFocus(binding: CartSomeItemGooditemOptionBinding) {
        binding.etQuantity.clearFocus()
        if (lastFocusedOption != null) {
            SoftInputUtils.hideSoftInput(lastFocusedOption as View)
            lastFocusedOption!!.clearFocus()
            lastFocusedOption = null
        }
    }

    /**
     * The key fields are filled by initKeys from the init block when the class loads, before any
     * decode helper can read them.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 142
        private var decodeMask = 0L
        private var roundKeyA = '\u0000'
        private var roundKeyB = '\u0000'
        private var roundKeyC = '\u0000'
        private var roundKeyD = '\u0000'

        init {
            initKeys()
        }

        /**
         * decodeChars reads decodeMask, and decodeBlocks reads the four round keys.
         */
        internal fun initKeys() {
            decodeMask = -1560340912381649956L
            roundKeyC = '\uf2be'
            roundKeyD = '\u1fdd'
            roundKeyA = '\u28e4'
            roundKeyB = '\u8c0d'
        }

        // Decodes an encoded literal character by character through reflectively resolved helpers
        private fun decodeChars(chars: CharArray, seed: Int, out: Array<Any?>) {
            // state carries the seed and the current index, and is handed to every resolved
            // helper. Nothing in this function increments state.index, so each loop ends only
            // because the second resolved helper advances it.
            val state = DecodeStateB()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val decodedValue = try {
                    // A cached Method is looked up by id. On a miss, it is resolved with computed
                    // arguments and a name from decodeName, then invoked statically with a null
                    // receiver.
                    var method = ReflectionCache.lookup(-1957813657)
                    if (method == null) {
                        val c2 = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 33362).toChar()
                        val i4 = 191 - TextUtils.getOffsetBefore("", 0)
                        val i5 = 5 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val b: Byte = 0
                        method = ReflectionCache.resolve(
                            c2, i4, i5, 1419769162, false,
                            decodeName(11, b.toShort(), b.toInt()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so the
                    // cause is rethrown to surface the helper's own error.
                    throw e.cause ?: e
                }
                // Each raw value from the helper is XORed with decodeMask combined with a fixed
                // constant.
                values[index] = decodedValue xor (decodeMask xor 0x7eabf08821e4219eL)
                try {
                    var method = ReflectionCache.lookup(-705960792)
                    if (method == null) {
                        val c2 = (Color.blue(0) + 30060).toChar()
                        val i4 = TextUtils.indexOf("", '0', 0, 0) + 217
                        val i5 = View.resolveSizeAndState(0, 0, 0) + 5
                        val b = (nameSeed and 0x3d).toByte()
                        val b1: Byte = 0
                        method = ReflectionCache.resolve(
                            c2, i4, i5, 171586437, false,
                            decodeName(b, b1.toShort(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each Long keeps only its low 16 bits as a Char. Example: 65601L becomes
            // Int 65601, and toChar keeps 65, which is 'A'.
            val result = CharArray(length)
            // The index is reset and advanced by the same helper as in the first pass.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.lookup(-705960792)
                    if (method == null) {
                        val c1 = (View.MeasureSpec.makeMeasureSpec(0, 0) + 30060).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val i2 = 217 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        val i3 = 5 - TextUtils.getOffsetBefore("", 0)
                        val b = (nameSeed and 0x3d).toByte()
                        val b1: Byte = 0
                        method = ReflectionCache.resolve(
                            c1, i2, i3, 171586437, false,
                            decodeName(b, b1.toShort(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers read the result from out[0] and intern it.
            out[0] = String(result)
        }

        // Decodes an encoded literal in two-character blocks over 16 rounds
        private fun decodeBlocks(chars: CharArray, length: Int, out: Array<Any?>) {
            // Each pass consumes chars at index and index + 1, so the input is expected to hold
            // whole two-character pairs.
            val state = DecodeStateA()
            val result = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < chars.size) {
                // delta restarts at 58224 for every block and drops by 40503 after each of the 16
                // rounds.
                var delta = 58224
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                var round = 0
                while (round < 16) {
                    val low = block[1]
                    val high = block[0]
                    // In each round the low char is rebuilt from the high char and roundKeyB, and
                    // then the high char is rebuilt from the new low char and roundKeyD, both
                    // through the same resolved four-int helper. Each key is XORed with a fixed
                    // constant and narrowed to its low 16 bits.
                    val mixed = (high.code + delta) xor
                        ((high.code shl 4) + (roundKeyA.code.toLong() xor 0x2e002f9292818afbL).toInt().toChar().code)
                    val shifted = high.code ushr 5
                    val keyB = roundKeyB
                    val newLow = try {
                        var method = ReflectionCache.lookup(1930565759)
                        if (method == null) {
                            val c4 = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            val i12 = View.getDefaultSize(0, 0) + 221
                            val i13 = 5 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            method = ReflectionCache.resolve(
                                c4, i12, i13, -1396453550, false,
                                decodeName(b, b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, low.code, mixed, shifted, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newLow
                    val previousHigh = block[0]
                    val mixed2 = (newLow.code + delta) xor
                        ((newLow.code shl 4) + (roundKeyC.code.toLong() xor 0x2e002f9292818afbL).toInt().toChar().code)
                    val shifted2 = newLow.code ushr 5
                    val keyD = roundKeyD
                    val newHigh = try {
                        var method = ReflectionCache.lookup(1930565759)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val c6 = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val i14 = 222 -
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                            val i15 = (Process.myPid() shr 22) + 5
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            method = ReflectionCache.resolve(
                                c6, i14, i15, -1396453550, false,
                                decodeName(b, b1.toShort(), b1.toInt()),
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, previousHigh.code, mixed2, shifted2, keyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newHigh
                    delta -= 40503
                    round++
                }
                // The finished pair is stored in place. The helper resolved under id 661031725
                // then moves state.index, since this loop never changes it itself.
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                try {
                    var method = ReflectionCache.lookup(661031725)
                    if (method == null) {
                        val c1 = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        val i8 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 156
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val i9 = 5 -
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                        val b: Byte = 0
                        val b1: Byte = b
                        method = ReflectionCache.resolve(
                            c1, i8, i9, -122201088, false,
                            decodeName(b, b1.toShort(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars form the returned string.
            out[0] = String(result, 0, length)
        }

        // Builds the name of a reflectively resolved helper method
        private fun decodeName(b: Byte, s: Short, i: Int): String {
            // Returns a byte array of length 1 - 2*i, read as ISO-8859-1 so that each byte maps to
            // one char. The first byte is b + 104; each later byte subtracts the next byte of
            // nameBytes, starting at index s*4 + 4, from the running value. Every call here passes
            // i = 0, so the loop returns after writing one byte and never reads nameBytes.
            val bytes = nameBytes
            val doubled = i * 2
            var position = s * 4 + 4
            var accumulator = b + 104
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var n: Int
            if (bytes == null) {
                val start = position
                position++
                accumulator = -accumulator + start
                n = 0
            } else {
                n = 0
            }
            while (true) {
                result[n] = accumulator.toByte()
                val next = n + 1
                if (n == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val current = bytes[position]
                position++
                accumulator = -current + accumulator
                n = next
            }
        }
    }
}
