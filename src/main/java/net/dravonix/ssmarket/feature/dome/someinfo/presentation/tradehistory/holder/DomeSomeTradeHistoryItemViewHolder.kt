/*
 * Binds one trade-history row to an order item: it fills store name, price, pay info, date and
 * status text, then picks the status text color and icon. The choice first compares the item's
 * type with a string built by decodeString, which selects one of two status tables. Within each
 * table the order status is matched by hashCode and then confirmed by exact comparison with
 * another decodeString result. decodeString builds every comparison string the same way: a
 * per-character reflective transform, then an optional rotation and reversal, with DecodeState
 * carrying the index and shift between steps. decodeName supplies the name argument for one of
 * those reflective loads.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.holder

import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import java.lang.reflect.Method
import java.util.Locale
import java.util.TimeZone
import kotlin.math.sign
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.time.TimeFormatUtil
import net.dravonix.ssmarket.feature.dome.someinfo.databinding.DomeTradeHistoryItemBinding
import resources.AppResources
import app.network.DecodeState
import app.network.ReflectionCache
import x.RecyclerItem
import app.network.AppResources2
import app.network.OrderList7
import app.network.ResourceIds18

class DomeSomeTradeHistoryItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<DomeTradeHistoryItemBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val binding = binding
        // The recycler item's obj must be an OrderList7.OrderItem; any other payload fails this
        // cast with a ClassCastException before any view is touched.
        val item = itemForRecycler.obj as OrderList7.OrderItem
        binding.tvStoreName.text = item.storeName
        binding.tvPrice.text = item.price.symbolFormattedText()
        // The comma separator is added only when payMethod is non-empty, so "A" with "B" gives "A,
        // B", while an empty payMethod with "B" gives just "B".
        binding.tvPayInfo.text = item.payMethod + (if (item.payMethod.isNotEmpty()) ", " else "") + item.carryingMethod
        // The date is always rendered in the Asia/Seoul zone with Locale.US, so the text does not
        // depend on the device's zone or language.
        binding.tvDate.text = TimeFormatUtil.toTimeString(item.orderDate, "yyyy. MM. dd", Locale.US, TimeZone.getTimeZone("Asia/Seoul"))
        val kind = item.type
        // decodeString has no return value; it writes its string into slot 0 of this one-element
        // array, which is read and cast right after.
        val kindKey = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", "", 0) + 269,
            android.os.Process.getElapsedCpuTime().sign + 6,
            charArrayOf(),
            false,
            8 - TextUtils.indexOf("", "", 0, 0),
            kindKey
        )
        // A type equal to the decoded key selects the first table of five statuses; every other
        // type uses the second table, which always ends with a default color and icon.
        if (kind == (kindKey[0] as String).intern()) {
            binding.tvStatus.text = item.orderStatus
            val status = item.orderStatus
            // The hash only narrows the candidates; each branch still compares the full status
            // with its decoded string, so a different status with the same hash gets no styling
            // from that branch.
            when (status.hashCode()) {
                1361881648 -> {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        47462 - Gravity.getAbsoluteGravity(0, 0),
                        3 - ViewConfiguration.getZoomControlsTimeout().sign,
                        charArrayOf(),
                        false,
                        ExpandableListView.getPackedPositionType(0L) + 4,
                        decoded
                    )
                    // In this table a branch whose exact comparison fails sets nothing. Statuses
                    // that match no branch also set nothing. In those cases tvStatus keeps its
                    // previous color and ivStatus keeps its previous image.
                    if (status == (decoded[0] as String).intern()) {
                        binding.tvStatus.setTextColor(ContextCompat.getColor(context, AppResources.Colors.color_light_gray_aaaaaa))
                        binding.ivStatus.setImageResource(ResourceIds18.Drawable2.img_orderlist_check_gray_d_20)
                    }
                }

                1530628536 -> {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        48604 - TextUtils.indexOf("", "", 0, 0),
                        -TextUtils.indexOf("", '0'),
                        charArrayOf(),
                        true,
                        TextUtils.getTrimmedLength("") + 4,
                        decoded
                    )
                    if (status == (decoded[0] as String).intern()) {
                        binding.tvStatus.setTextColor(ContextCompat.getColor(context, AppResources.Colors.color_pink_fc6383))
                        binding.ivStatus.setImageResource(ResourceIds18.Drawable2.img_orderlist_new_20)
                    }
                }

                1556756617 -> {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        41941 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        6 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        charArrayOf(),
                        true,
                        TextUtils.getCapsMode("", 0, 0) + 7,
                        decoded
                    )
                    if (status == (decoded[0] as String).intern()) {
                        binding.tvStatus.setTextColor(ContextCompat.getColor(context, AppResources2.color.g100))
                        binding.ivStatus.setImageResource(ResourceIds18.Drawable2.img_orderlist_request_20)
                    }
                }

                1580617343 -> {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getEdgeSlop() shr 16) + 51488,
                        1 - MotionEvent.axisFromString(""),
                        charArrayOf(),
                        false,
                        4 - View.resolveSize(0, 0),
                        decoded
                    )
                    if (status == (decoded[0] as String).intern()) {
                        binding.tvStatus.setTextColor(ContextCompat.getColor(context, AppResources.Colors.color_green_43a047))
                        binding.ivStatus.setImageResource(ResourceIds18.Drawable2.img_orderlist_check_20)
                    }
                }

                1666957825 -> {
                    // complexToFraction's result is reduced to its sign (1, 0 or -1) and added to
                    // the offset passed below.
                    val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 51016,
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 4,
                        charArrayOf(),
                        true,
                        TextUtils.lastIndexOf("", '0', 0) + 5,
                        decoded
                    )
                    if (status == (decoded[0] as String).intern()) {
                        binding.tvStatus.setTextColor(ContextCompat.getColor(context, AppResources.Colors.color_yellow_ffa000))
                        binding.ivStatus.setImageResource(ResourceIds18.Drawable2.img_orderlist_package_20)
                    }
                }
            }
        } else {
            binding.tvStatus.text = item.orderStatus
            val status = item.orderStatus
            // Unlike the first table, each branch here has an else, and the when has its own else.
            // Every status therefore leaves the row with a color and an icon.
            when (status.hashCode()) {
                1361881648 -> {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        47461 - KeyEvent.getModifierMetaStateMask().toByte(),
                        2 - (ViewConfiguration.getEdgeSlop() shr 16),
                        charArrayOf(),
                        false,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                        decoded
                    )
                    if (status == (decoded[0] as String).intern()) {
                        // setTextColor takes this literal directly as a packed ARGB int, with no
                        // resource lookup.
                        binding.tvStatus.setTextColor(-12040120)
                        binding.ivStatus.setImageResource(ResourceIds18.Drawable2.ic_orderlist_complete_n)
                    } else {
                        binding.tvStatus.setTextColor(-14436149)
                        binding.ivStatus.setImageResource(ResourceIds18.Drawable2.ic_orderlist_misong_n)
                    }
                }

                1530628536 -> {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        48604 - (KeyEvent.getMaxKeyCode() shr 16),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 1,
                        charArrayOf(),
                        true,
                        4 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        decoded
                    )
                    if (status == (decoded[0] as String).intern()) {
                        binding.tvStatus.setTextColor(ContextCompat.getColor(context, AppResources.Colors.color_pink_fc6383))
                        binding.ivStatus.setImageResource(ResourceIds18.Drawable2.img_orderlist_new_20)
                    } else {
                        binding.tvStatus.setTextColor(-14436149)
                        binding.ivStatus.setImageResource(ResourceIds18.Drawable2.ic_orderlist_misong_n)
                    }
                }

                1580617343 -> {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 51488,
                        2 - KeyEvent.getDeadChar(0, 0),
                        charArrayOf(),
                        false,
                        View.MeasureSpec.getSize(0) + 4,
                        decoded
                    )
                    if (status == (decoded[0] as String).intern()) {
                        binding.tvStatus.setTextColor(ContextCompat.getColor(context, AppResources.Colors.color_green_43a047))
                        binding.ivStatus.setImageResource(ResourceIds18.Drawable2.img_orderlist_check_20)
                    } else {
                        binding.tvStatus.setTextColor(-14436149)
                        binding.ivStatus.setImageResource(ResourceIds18.Drawable2.ic_orderlist_misong_n)
                    }
                }

                else -> {
                    // This fallback color and icon are the same as the else arms of the branches
                    // above, so unknown statuses and hash-only matches look alike.
                    binding.tvStatus.setTextColor(-14436149)
                    binding.ivStatus.setImageResource(ResourceIds18.Drawable2.ic_orderlist_misong_n)
                }
            }
        }

        // Each bind replaces the row's click listener. A tap always passes 0 to the base class's
        // onViewClick, not the adapter position.
        binding.rootLayout.setOnClickListener { onViewClick(0) }
    }

    companion object {
        private const val SS_MARKET = "ssmarket"
        /**
         * Passed as the second int argument to the per-character transform in decodeString, the
         * same for every character of every string.
         */
        private const val CHAR_KEY = 1255008611
        private val NAME_BYTES = byteArrayOf()

        // Decodes an obfuscated string into out[0]; each char goes through a reflectively loaded transform.
        private fun decodeString(
            offset: Int,
            rotation: Int,
            chars: CharArray,
            reverse: Boolean,
            length: Int,
            out: Array<Any?>
        ) {
            // One DecodeState per call carries the loop index, the current source char and the
            // rotation shift. The reflective methods below receive this object.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            // The loop never increments state.index itself; it relies on the reflectively invoked
            // advance method, called with state, to move the index on.
            while (state.index < length) {
                // chars must hold at least length entries. Each output char starts as offset plus
                // the code of the matching source char.
                state.current = chars[state.index]
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val encoded = result[index]
                // The transform is looked up by id in ReflectionCache and loaded only when find
                // returns null. It is then invoked statically with the char code and CHAR_KEY, and
                // its Char result replaces the slot.
                result[index] = try {
                    val transform = ReflectionCache.find(2144640734)
                        ?: ReflectionCache.load(
                            (View.getDefaultSize(0, 0) + 19403).toChar(),
                            10 - View.getDefaultSize(0, 0),
                            android.os.Process.getElapsedCpuTime().sign + 4,
                            -1610266125,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    (transform as Method).invoke(null, encoded.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the target's own
                    // exception instead of the wrapper.
                    throw e.cause ?: e
                }
                try {
                    val advance = ReflectionCache.find(-52762701)
                        ?: ReflectionCache.load(
                            View.MeasureSpec.getSize(0).toChar(),
                            92 - (android.os.Process.myTid() shr 22),
                            TextUtils.getOffsetBefore("", 0) + 5,
                            587935902,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive rotation rotates the array left by that many places, e.g. length 4,
            // rotation 1 turns abcd into bcda. The rotation must not exceed length, or arraycopy
            // throws IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // The first copy moves the leading shift chars to the tail. The next line fills
                // the front with the rest, both read from the untouched copy.
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so the two steps compose in that order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Reading from result at length - index - 1 mirrors the array; the index again
                    // advances only through the reflective call below.
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val advance = ReflectionCache.find(-52762701)
                            ?: ReflectionCache.load(
                                (ViewConfiguration.getGlobalActionKeyTimeout().sign - 1).toChar(),
                                AndroidCharacter.getMirror('0').code + 44,
                                View.MeasureSpec.getMode(0) + 5,
                                587935902,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // result is swapped for the new array rather than reversed in place, so the reads
                // above never see already-written chars.
                result = reversed
            }
            // The caller receives the string in out[0] and casts it to String.
            out[0] = String(result)
        }

        // Builds a name from NAME_BYTES by running differences, one byte per char.
        private fun decodeName(seed: Short, offset: Int, shift: Byte): String {
            // The running value starts at 120 minus three times shift, and each later byte
            // subtracts the next source byte from it.
            var value = 120 - shift * 3
            val doubled = seed * 2
            val source = NAME_BYTES
            var sourceIndex = 4 - offset * 2
            // The output length is 1 - 2*seed, so seed 0 gives one byte and each negative seed
            // adds two. The last index written is last = -2*seed.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            while (true) {
                // With the arguments used here (0, 0, 0), the single byte is written and the loop
                // breaks before NAME_BYTES is read. Longer outputs read source from index 4 -
                // 2*offset onward.
                bytes[position] = value.toByte()
                if (position == last) break
                position++
                value -= source[sourceIndex]
                sourceIndex++
            }
            // Masking with 0xFF maps each signed byte to a char in 0..255, so a byte of -1 becomes
            // char 255 rather than a negative code.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
    }
}
