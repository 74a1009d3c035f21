/*
 * Connects a store-order cart screen's UI events to the actions that handle them. DialogListener
 * reacts to a two-button alert by closing it or by asking the fragment's view model to remove a
 * fixed list of product ids. StoreCartFunction and ActionFunction are Kotlin function-reference
 * objects: invoking one forwards to the receiver's handleAction or to
 * StoreOrderCartFragment.handleCartItem. Their reference name and signature strings are rebuilt at
 * construction by companion helpers that transform char arrays through methods found with
 * ReflectionCache. Each class keeps its counters in its companion object, so all instances of that
 * class share them.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel

/**
 * The ids list is captured when the listener is built and handed to removeProducts as is, so the
 * set of products removed is fixed at that point.
 */
class DialogListener internal constructor(
    private val fragment: StoreOrderCartFragment,
    private val ids: List<Long>,
) : AlertDialog.DoubleButtonAlertListener() {
    /**
     * The left button only closes the dialog and leaves the cart unchanged.
     */
    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        // Removal is requested on the fragment's view model first, and the dialog is closed
        // afterwards.
        fragment.viewModel.removeProducts(ids)
        dialog.dismiss()
    }
}

/**
 * A zero-argument function reference (arity 0) bound to receiver and declared against
 * SomeStoreOrderCartViewModel; referenceName and referenceSignature run again for every instance
 * constructed.
 */
internal class StoreCartFunction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    SomeStoreOrderCartViewModel::class.java,
    referenceName(),
    referenceSignature(),
    0
), () -> Unit {
    /**
     * The counters advance on each call. Starting from callStep 0 and callMark 1: state is 92 and
     * callStep becomes 92; callTarget then sets callMark to 7 (135 % 128) and callStep to 22;
     * finally callMark becomes 127.
     */
    override fun invoke() {
        val state = callMark + 91
        callStep = state % 128
        callTarget()
        if (state % 2 != 0) {
            throw NullPointerException()
        }
        val next = callStep + 105
        callMark = next % 128
    }

    /**
     * The receiver given at construction must be a SomeStoreOrderCartViewModel, or the cast throws
     * ClassCastException before handleAction runs.
     */
    fun callTarget() {
        val state = callStep + 43
        callMark = state % 128
        (this.receiver as SomeStoreOrderCartViewModel).handleAction()
        val next = callMark + 15
        callStep = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * These counters are plain vars in the companion, so every StoreCartFunction instance reads
     * and writes the same values.
     */
    private companion object {
        private val nameTable = byteArrayOf()
        private const val NAME_SEED = 122
        private var decodeStep = 0
        private var decodeMark = 1
        private var callStep = 0
        private var callMark = 1
        /**
         * key is used twice: xored with a second constant to seed XorCursor.unpack, and passed
         * with every character to the reflective decoder.
         */
        private val key = 8621776282309643243L

        /**
         * The seed is the sign of uptimeMillis (-1, 0 or 1). decode writes its result into out[0],
         * and that string is interned before being returned.
         */
        fun referenceName(): String {
            val uptime = SystemClock.uptimeMillis()
            val seed = if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), seed, out)
            return (out[0] as String).intern()
        }

        /**
         * Here the seed is 1 minus the sign of complexToFloat(0), so a zero result gives a seed of
         * 1.
         */
        fun referenceSignature(): String {
            val complex = TypedValue.complexToFloat(0)
            val seed = 1 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), seed, out)
            return (out[0] as String).intern()
        }

        // Characters from index 4 on are decoded through reflective helpers; failures rethrow their cause.
        private fun decode(source: CharArray, seed: Int, out: Array<Any?>) {
            val cursor = XorCursor()
            val chars = XorCursor.unpack(key xor 0xD76F80549A1406A4uL.toLong(), source, seed)
            // Decoding starts at index 4. The first four characters act as a repeating prefix:
            // each later character is xored with chars[position % 4], so position 6 is combined
            // with chars[2].
            cursor.position = 4
            while (cursor.position < chars.size) {
                val step = decodeStep + 91
                decodeMark = step % 128
                // keyIndex counts output characters from 0, so position 4 is passed as key index
                // 0.
                cursor.keyIndex = cursor.position - 4
                val position = cursor.position
                val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val keyIndex = cursor.keyIndex.toLong()
                val currentKey = key
                val decoded = try {
                    // The Method is cached under an integer id and looked up only when the cache
                    // has nothing yet. It is called statically with three longs (the xored char,
                    // its key index and key) and must return a Char.
                    var method: Any? = ReflectionCache.cachedMethod(-32949161)
                    if (method == null) {
                        val base: Byte = 0
                        method = ReflectionCache.lookupMethod(
                            View.MeasureSpec.getMode(0).toChar(),
                            Drawable.resolveOpacity(0, 0) + 158,
                            5 - View.combineMeasuredStates(0, 0),
                            -855445826,
                            false,
                            decodeName(base.toShort(), base.toInt(), (base - 1).toByte().toShort()),
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (method as Method).invoke(null, mixed, keyIndex, currentKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original error,
                    // and the throwable itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                // The result is written back in place. Positions 0 to 3 are never overwritten, so
                // every position is mixed with the original prefix.
                chars[position] = decoded
                try {
                    var method: Any? = ReflectionCache.cachedMethod(-275014553)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val base: Byte = 1
                        val low = (base - 1).toByte()
                        // This second call receives the cursor as both arguments. The loop has no
                        // increment of its own and ends only when this call moves cursor.position
                        // forward.
                        method = ReflectionCache.lookupMethod(
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                            TextUtils.indexOf("", '0') + 78,
                            TextUtils.indexOf("", "", 0) + 5,
                            -594522482,
                            false,
                            decodeName(base.toShort(), low.toInt(), (low - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tail = decodeStep + 89
                decodeMark = tail % 128
            }
            // The output leaves out the four-character prefix, so its length is chars.size - 4.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Builds an ISO-8859-1 string of 1 - 3 * lengthKey bytes. Each next byte is the previous
         * value minus a nameTable entry. At both call sites lengthKey is 0, so one byte is written
         * (97 for offset 0, 101 for offset 1) and it returns before reading the table.
         */
        private fun decodeName(offset: Short, lengthKey: Int, start: Short): String {
            var tableIndex = start + 4
            var value = offset * 4 + 97
            val table: ByteArray? = nameTable
            val scaled = lengthKey * 3
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            if (table == null) {
                value = last + -tableIndex
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                tableIndex++
                index++
                value += -table!![tableIndex]
            }
        }
    }
}

/**
 * A one-argument function reference (arity 1) bound to a StoreOrderCartFragment and taking a
 * CartItem2.
 */
internal class ActionFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    StoreOrderCartFragment::class.java,
    referenceName(),
    referenceSignature(),
    0
), (CartItem2) -> Unit {
    /**
     * Starting from callStep 0 and callMark 1: state is 31, so callMark becomes 31; callTarget
     * then sets callStep to 120 and callMark to 9 (137 % 128).
     */
    override fun invoke(p1: CartItem2) {
        val state = callStep + 31
        callMark = state % 128
        val parity = state % 2
        callTarget(p1)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    fun callTarget(item: CartItem2) {
        val state = callMark + 89
        callStep = state % 128
        // Delegates to the static handleCartItem, passing the bound fragment and the item
        // unchanged; the receiver must be a StoreOrderCartFragment or the cast throws.
        StoreOrderCartFragment.handleCartItem(this.receiver as StoreOrderCartFragment, item)
        val next = callStep + 17
        callMark = next % 128
    }

    private companion object {
        private val nameTable = byteArrayOf()
        private const val NAME_SEED = 121
        private var decodeStep = 0
        private var decodeMark = 1
        private var callStep = 0
        private var callMark = 1
        private val charKey = 30751628

        /**
         * rotation is 22 plus the sign of the global-action-key timeout, giving 23 for a positive
         * timeout. With touch slop under 256 and minimum fling velocity under 65536, the shifts
         * add nothing, so charOffset is 125 and length is 24.
         */
        fun referenceName(): String {
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val rotation = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 22
            val charOffset = (ViewConfiguration.getTouchSlop() shr 8) + 125
            val length = 24 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val out = arrayOfNulls<Any>(1)
            decode(rotation, charOffset, false, length, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        /**
         * The same pattern with other inputs: rotation is 75 plus maxDrawingCacheSize shr 24,
         * charOffset is 119 minus the gid returned for an empty name, and length is 110 minus
         * tapTimeout shr 16.
         */
        fun referenceSignature(): String {
            val rotation = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 75
            val charOffset = 119 - Process.getGidForName("")
            val length = 110 - (ViewConfiguration.getTapTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decode(rotation, charOffset, false, length, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Shifts and decodes each character through reflective helpers, then optionally rotates and reverses.
        private fun decode(
            rotation: Int,
            charOffset: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>,
        ) {
            // Each character is first offset and then passed with charKey to a reflective method
            // taking two ints and returning a Char. A second reflective call on the cursor must
            // advance cursor.index, because the loop does not increment it itself.
            val cursor = CipherCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                // For example, charOffset 125 and a source code of 3 give 128 before the
                // reflective step.
                chars[cursor.index] = (charOffset + cursor.current.code).toChar()
                val position = cursor.index
                val value = chars[position]
                val key = charKey
                val decoded = try {
                    var method: Any? = ReflectionCache.cachedMethod(1004919567)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = ReflectionCache.lookupMethod(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            View.resolveSize(0, 0) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, value.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method: Any? = ReflectionCache.cachedMethod(-890660369)
                    if (method == null) {
                        val zero: Byte = 0
                        method = ReflectionCache.lookupMethod(
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            View.MeasureSpec.getMode(0) + 158,
                            (Process.myPid() shr 22) + 5,
                            -102610170,
                            false,
                            decodeName(zero.toShort(), zero, zero.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: the characters from shift onward move to the front
            // and the first shift characters go to the end, so "abcde" with shift 2 becomes
            // "cdeab". A shift larger than length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                val step = decodeStep + 103
                decodeMark = step % 128
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            // Builds reversed[i] from chars[length - 1 - i]. It advances the index through the
            // same cached cursor method, under the same id, as the main loop.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = decodeStep + 109
                    decodeMark = step % 128
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        var method: Any? = ReflectionCache.cachedMethod(-890660369)
                        if (method == null) {
                            val zero: Byte = 0
                            method = ReflectionCache.lookupMethod(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                Color.alpha(0) + 158,
                                TextUtils.indexOf("", '0') + 6,
                                -102610170,
                                false,
                                decodeName(zero.toShort(), zero, zero.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            val result = String(chars)
            val tail = decodeMark + 113
            decodeStep = tail % 128
            if (tail % 2 != 0) {
                throw NullPointerException()
            }
            // The caller reads the finished string from out[0], since decode returns nothing.
            out[0] = result
        }

        /**
         * Builds an ISO-8859-1 string of 1 - 4 * lengthKey bytes, starting at base * 3 + 99 and
         * subtracting one nameTable entry per extra byte. The all-zero call writes the single byte
         * 99 and returns without touching the table.
         */
        private fun decodeName(offset: Short, base: Byte, lengthKey: Int): String {
            val size = 1 - lengthKey * 4
            val table: ByteArray? = nameTable
            var tableIndex = 4 - offset * 2
            var value = base * 3 + 99
            val bytes = ByteArray(size)
            var index = 0
            if (table == null) {
                tableIndex++
                value = -value + size
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val current = table!![tableIndex]
                tableIndex++
                value = -current + value
                index = next
            }
        }
    }
}
