/*
 * Exposes a one-argument function reference that forwards a CartItem to a
 * SomeStoreOrderCartViewModel receiver. invoke steps the shared stateA/stateB counters around a
 * call to applyToViewModel. applyToViewModel packs the receiver and the item and calls the static
 * dispatch with four RemoteActionCompatParcelizer() results and two fixed codes. The reference's
 * name and signature come from decodeString, which copies two key arrays and mixes in a char and
 * an int. For each output char, decodeString then asks reflected helpers for a table index and a
 * key slot, rewrites those key entries, and XORs the input char with a key char and three
 * constant-folded key fields.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel

/**
 * Arity 1 passed to FunctionReferenceImpl matches the single CartItem parameter of invoke.
 */
internal class CartStoreOrderFunction1 (receiver: Any?): FunctionReferenceImpl(1, receiver, SomeStoreOrderCartViewModel::class.java, name(), signature(), 0), Function1<CartItem, Unit> {
    override fun invoke(p1: CartItem) {
        val check = 2 % 2
        // From the initial stateA 0 and stateB 1, next is 122, so stateA becomes 122.
        val next = stateB + 121
        stateA = next % 128
        val parity = next % 2
        applyToViewModel(p1)
        // Reads stateB after applyToViewModel has rewritten it: in the first-call trace stateB is
        // 59, so after is 64 and stateA ends at 64.
        val after = stateB + 5
        stateA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun applyToViewModel(cm: CartItem) {
        val check = 2 % 2
        // In the first-call trace stateB is still 1, so next is 52 and stateA becomes 52.
        val next = stateB + 51
        stateA = next % 128
        val parity = next % 2
        // The array order is receiver first and item second; a null receiver passes through as
        // null because the cast is nullable.
        val objArr = arrayOf<Any?>(receiver as SomeStoreOrderCartViewModel?, cm)
        val firstToken = com.google.firebase.datatransport.R.RemoteActionCompatParcelizer()
        val secondToken = com.google.firebase.datatransport.R.RemoteActionCompatParcelizer()
        val thirdToken = com.google.firebase.datatransport.R.RemoteActionCompatParcelizer()
        SomeStoreOrderCartViewModel.dispatch(secondToken, firstToken, com.google.firebase.datatransport.R.RemoteActionCompatParcelizer(), 1018916951, objArr, thirdToken, -1018916937)
        // stateB is now derived from the stateA just written: 52 + 7 gives 59.
        val after = stateA + 7
        stateB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }
            companion object {
                private val codeBytes = byteArrayOf()
                private const val DECODE_SEED = 174
                private var decodeCounter = 0
                private var decodeParity = 1
                private var stateA = 0
                private var stateB = 1
                /**
                 * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant in
                 * decodeString, and the keyInt and keyChar results are then truncated to Int and
                 * Char widths.
                 */
                private var keyLong = -399984813260637605L
                private var keyInt = -784348877
                private var keyChar = '\uc933'

                @JvmStatic
                private fun name(): String {
                    // Color.green(0) returns 0 and elapsedRealtime is positive after boot, so
                    // write is 0 and the mask char is 6813.
                    val shift = Color.green(0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val mask = (java.lang.Long.signum(elapsedRealtime) + 6812).toChar()
                    return decodeString(shift, charArrayOf(), charArrayOf(), mask, charArrayOf()).intern()
                }

                @JvmStatic
                private fun signature(): String {
                    // A packed position of 0 is a group position, for which getPackedPositionChild
                    // returns -1, so shift is 0; the mask is 33602 because the trimmed length of
                    // "" is 0.
                    val shift = -1 - ExpandableListView.getPackedPositionChild(0L)
                    val mask = (33602 - TextUtils.getTrimmedLength("")).toChar()
                    return decodeString(shift, charArrayOf(), charArrayOf(), mask, charArrayOf()).intern()
                }

                // Decodes an obfuscated string with helpers resolved through reflection.
                private fun decodeString(write: Int, length: CharArray, outputKey: CharArray, read: Char, input: CharArray): String {
                    val decodeState = DecodeState7()
                    val keySize = length.size
                    val chars = CharArray(keySize)
                    val tableSize = outputKey.size
                    val chars2 = CharArray(tableSize)
                    // The arguments are copied so the loop's writes into chars and chars2 never
                    // touch the caller's arrays.
                    System.arraycopy(length, 0, chars, 0, keySize)
                    System.arraycopy(outputKey, 0, chars2, 0, tableSize)
                    chars[0] = (chars[0].code xor read.code).toChar()
                    // write goes through toChar(), so only its low 16 bits are added to chars2[2].
                    chars2[2] = (chars2[2].code + write.toChar().code).toChar()
                    val outputSize = input.size
                    val outputKey_ = CharArray(outputSize)
                    decodeState.index = 0
                    // Unlike the helpers, the loop body itself advances decodeState.index at the
                    // end of each pass.
                    while (decodeState.index < outputSize) {
                        val next = decodeCounter + 17
                        decodeParity = next % 128
                        val parity = next % 2
                        val tableIndex: Int
                        val keySlot: Int
                        try {
                            var method: Any? = ReflectionCache.lookup(1954374505)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = ReflectionCache.resolve(
                                    (41585 - java.lang.Long.signum(elapsedRealtime)).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 40,
                                    ExpandableListView.getPackedPositionType(0L) + 5, 1198961024, false, "",
                                    arrayOf<Class<*>?>(Any::class.java)
                                )
                            }
                            // Both helper results are used directly as array indices: tableIndex
                            // into chars2, and keySlot into both chars and chars2.
                            tableIndex = (method as Method).invoke(null, decodeState) as Int
                            var slotMethod: Any? = ReflectionCache.lookup(852409275)
                            if (slotMethod == null) {
                                val mask = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                val nameLength = 82 - TextUtils.getOffsetBefore("", 0)
                                val depth = 5 - (ViewConfiguration.getScrollBarSize() shr 8)
                                val base: Byte = 0
                                val shift: Byte = base
                                slotMethod = ReflectionCache.resolve(
                                    mask, nameLength, depth, 29714770, false,
                                    decodeName(base.toInt(), shift.toShort(), shift.toInt()),
                                    arrayOf<Class<*>?>(Any::class.java)
                                )
                            }
                            keySlot = (slotMethod as Method).invoke(null, decodeState) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // index % 4 cycles through 0 to 3, so only the first four key chars feed
                        // this product; for example, a key char of 2 gives 65436.
                        val scaled = chars[decodeState.index % 4].code * 32718
                        val tableChar = chars2[tableIndex]
                        // This helper updates decodeState from the scaled key and table char; the
                        // value it leaves there is stored into chars at the keySlot below.
                        try {
                            var method: Any? = ReflectionCache.lookup(-1895476707)
                            if (method == null) {
                                val mask = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                                val nameLength = 93 - Process.getGidForName("")
                                val depth = 5 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                val base: Byte = 0
                                val shift = (base + 1).toByte()
                                method = ReflectionCache.resolve(
                                    mask, nameLength, depth, -1139900172, false,
                                    decodeName(base.toInt(), shift.toShort(), (shift - 1).toByte().toInt()),
                                    arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, decodeState, scaled, tableChar.code)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val slotScaled = chars[keySlot].code * 32718
                        // chars2 is unchanged since tableChar was read, so slotChar holds the same
                        // char.
                        val slotChar = chars2[tableIndex]
                        val charValue = try {
                            var method: Any? = ReflectionCache.lookup(-2005756997)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val mask = (java.lang.Long.signum(globalActionKeyTimeout) + 38521).toChar()
                                val nameLength = 198 - View.resolveSize(0, 0)
                                val depth = 5 - (ViewConfiguration.getTapTimeout() shr 16)
                                val base: Byte = 0
                                val shift = (base + 3).toByte()
                                method = ReflectionCache.resolve(
                                    mask, nameLength, depth, -1149681326, false,
                                    decodeName(base.toInt(), shift.toShort(), (shift - 3).toByte().toInt()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, slotScaled, slotChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Both key arrays are rewritten at keySlot each pass, so later positions
                        // decode against an evolving key.
                        chars2[keySlot] = charValue
                        chars[keySlot] = decodeState.value
                        val position = decodeState.index
                        val inputChar = input[decodeState.index]
                        // Only chars[keySlot] and the input char change per position; the three
                        // key terms are the same for every position, so they act as one fixed
                        // mask.
                        val mixed = (chars[keySlot].code xor inputChar.code).toLong() xor
                            (keyLong xor 0x85912742d13fc933uL.toLong()) xor
                            (keyInt.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toLong() xor
                            (keyChar.code.toLong() xor 0x85912742d13fc933uL.toLong()).toInt().toChar().code.toLong()
                        // Keeps only the low 16 bits of the mixed long as the output char.
                        outputKey_[position] = mixed.toInt().toChar()
                        decodeState.index++
                    }
                    val result = String(outputKey_)
                    val after = decodeCounter + 13
                    decodeParity = after % 128
                    val afterParity = after % 2
                    return result
                }

                /**
                 * Starts at 106 - start and subtracts one codeBytes entry per extra byte. Every
                 * call in this class passes count 0, so last is 0 and a single byte is returned
                 * without reading codeBytes.
                 */
                private fun decodeName(count: Int, start: Short, offset: Int): String {
                    var value = 106 - start
                    val source: ByteArray? = codeBytes
                    var position = 3 - offset * 2
                    val last = count * 2
                    val bytes = ByteArray(last + 1)
                    var index: Int
                    if (source == null) {
                        value = -value + position
                        index = 0
                    } else {
                        index = 0
                    }
                    while (true) {
                        bytes[index] = value.toByte()
                        if (index == last) {
                            return String(bytes, Charsets.ISO_8859_1)
                        }
                        // position is advanced before the read, so the first entry read is at 4 -
                        // offset * 2.
                        position++
                        index++
                        value = -source!![position] + value
                    }
                }
            }
}
