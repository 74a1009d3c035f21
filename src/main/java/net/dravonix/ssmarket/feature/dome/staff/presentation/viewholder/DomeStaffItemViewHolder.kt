/*
 * Binds one staff row. The payload is cast to StaffItem, and its job class and status are compared
 * with strings that decodeString builds at run time. Those comparisons choose the role label,
 * which action buttons show, and the colour of the state text. decodeString builds each character
 * through static methods looked up from ReflectionCache and, on a cache miss, resolved with a
 * member name from lookupName. It can then rotate and reverse the result. Accept, deny and cancel
 * taps are reported through onViewClick as 0, 1 and 2.
 */
package net.dravonix.ssmarket.feature.dome.staff.presentation.viewholder

import android.view.View
import app.network.AppUtils
import app.network.DecodeState4
import app.network.ReflectionCache
import app.ResourceIds
import app.network.StaffListResponse
import app.network.TypedValue2
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.staff.databinding.ViewholderDomeStaffListRowBinding

class DomeStaffItemViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderDomeStaffListRowBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // data
        val item = (itemForRecycler.obj as StaffListResponse.StaffItem)
        // The cast above throws ClassCastException if obj is not a StaffItem, which is why the
        // adapter maps only type 602 rows to this holder.
        val job = item.jobClass
        val roleOut = arrayOfNulls<Any>(1)
        decodeString(4, 152, false, 8, charArrayOf(), roleOut)
        // Kotlin == compares by equals, so intern() does not change the match. A matching jobClass
        // picks loc_text_788, and any other value picks loc_text_2678.
        val jobName = if (job == (roleOut[0] as String).intern()) {
            AppUtils.getString(ResourceIds.Strings.loc_text_788)
        } else {
            AppUtils.getString(ResourceIds.Strings.loc_text_2678)
        }

        binding.tvStaffPhone.text = AppUtils.formatText(item.phone)
        binding.tvStaffName.text = "${item.staffName} (${jobName})"

        // && short-circuits, so the second string is decoded only when status is non-empty.
        if (item.status.isNotEmpty() && item.status == run {
                val statusOut = arrayOfNulls<Any>(1)
                decodeString(5, 184, false, 7, charArrayOf(), statusOut)
                (statusOut[0] as String).intern()
            }) {
            // A matching status shows accept and deny, hides cancel and colours the state text
            // with opaque ARGB 0xFF43A047. Any other status shows only cancel, with black text.
            binding.tvAccept.visibility = View.VISIBLE
            binding.tvDeny.visibility = View.VISIBLE
            binding.tvCancel.visibility = View.GONE
            binding.tvState.text =
                AppUtils.getString(ResourceIds.Strings.loc_text_1666)
            binding.tvState.setTextColor(0xFF43A047.toInt())
        } else {
            binding.tvAccept.visibility = View.GONE
            binding.tvDeny.visibility = View.GONE
            binding.tvCancel.visibility = View.VISIBLE
            binding.tvState.text =
                AppUtils.getString(ResourceIds.Strings.loc_text_1663)
            binding.tvState.setTextColor(0xFF000000.toInt())
        }

        // onClickListener
        binding.tvAccept.setOnClickListener {
            // Listeners are reassigned on every bind, so a recycled holder never keeps the
            // previous row's handlers.
            onViewClick(0)
        }
        binding.tvDeny.setOnClickListener {
            onViewClick(1)
        }
        binding.tvCancel.setOnClickListener {
            onViewClick(2)
        }
    }

    companion object {
        /**
         * Passed as the second argument to every per-character reflective call in decodeString.
         */
        private const val DECODE_KEY = 30751700
        /**
         * Additive byte table that lookupName reads after the first output byte.
         */
        private val NAME_BYTES = byteArrayOf()

        // Builds a string from encoded characters with reflectively loaded helpers and stores it in out[0].
        private fun decodeString(
            shift: Int,
            offset: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // state holds the loop index, the current input char and the rotation amount. It is
            // shared with the reflective helpers, which receive it as both arguments.
            val state = DecodeState4()
            var result = CharArray(length)
            state.index = 0
            // Nothing in this loop increments state.index, so the loop advances only through the
            // second reflective call on state.
            while (state.index < length) {
                state.current = chars[state.index]
                // Each character starts as offset plus the input char's code, then is replaced by
                // the first helper's result for that code and DECODE_KEY.
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val charValue: Char
                try {
                    // Method is cached by id. On a miss it is resolved with the listed parameter
                    // types, here two ints.
                    var method = ReflectionCache.get(1004919567)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            '\u0000', 5, 5, 149817830, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    charValue = (method as Method).invoke(null, result[index].code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception, so the cause is rethrown when
                    // present.
                    throw e.cause ?: e
                }
                result[index] = charValue
                try {
                    var method = ReflectionCache.get(-890660369)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            '\u0000', 158, 5, -102610170, false, lookupName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. For example, with length 5 and shift 2, abcde has ab copied
            // to positions 3..4 and cde to 0..2, giving cdeab. A shift larger than length makes
            // arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal writes into a new array. As in the first loop, the index advances only
            // through the reflective call on state.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.get(-890660369)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                '\u0001', 158, 5, -102610170, false, lookupName(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds the member name used for the reflective lookup.
        private fun lookupName(seed: Byte, count: Int, base: Byte): String {
            // Output byte 0 is value. Each later byte adds the next NAME_BYTES entry to the
            // running value, and toByte() keeps its low 8 bits.
            var value = 99 - base * 4
            val bytes: ByteArray? = NAME_BYTES
            var pos = seed * 2 + 4
            // Size drops by three for each count. With count 0 the result is one byte, so the loop
            // returns before the table is read.
            val size = 1 - count * 3
            val result = ByteArray(size)
            var index: Int
            if (bytes == null) {
                val step = pos
                pos++
                value += step
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val b = bytes!![pos]
                pos++
                value += b
                index = next
            }
        }
    }
}
