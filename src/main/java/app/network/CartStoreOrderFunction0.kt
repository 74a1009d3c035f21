/*
 * Exposes a zero-argument function reference bound to a SomeStoreOrderCartViewModel receiver.
 * invoke steps two shared counters and then calls applyToViewModel, which packs the receiver into
 * an array and passes it to the static SomeStoreOrderCartViewModel.dispatch along with four
 * RemoteActionCompatParcelizer() results and two fixed integer codes. The name and signature
 * handed to FunctionReferenceImpl are built once per construction by decodeString. decodeString
 * turns a char array and an int seed into text through two helper methods. It fetches each helper
 * from ReflectionCache by id, or resolves it with a name built by decodeName when lookup returns
 * null.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel

/**
 * Arity 0 and flags 0 are passed to FunctionReferenceImpl; name() and signature() run before the
 * superclass constructor, so every construction decodes both strings again.
 */
internal class CartStoreOrderFunction0 (receiver: Any?): FunctionReferenceImpl(0, receiver, SomeStoreOrderCartViewModel::class.java, name(), signature(), 0), Function0<Unit> {
    override fun invoke() {
        // stateValue is stepped from stateCounterB here and the reverse in applyToViewModel; from
        // the initial values 0 and 1, next is 69, so stateValue becomes 69 and parity is 1.
        val check = 2 % 2
        val next = stateCounterB + 69
        stateValue = next % 128
        val parity = next % 2
        applyToViewModel()
        if (parity == 0) {
            val trap = 86 / 0
        }
    }

    /**
     * Continuing the trace from invoke, stateValue 69 gives next 106, so stateCounterB becomes 106
     * and parity is 0, which selects the lower call path.
     */
    fun applyToViewModel() {
        val check = 2 % 2
        val next = stateValue + 37
        stateCounterB = next % 128
        val parity = next % 2
        // The cast is to a nullable type, so a null receiver is placed in the array as null; a
        // receiver of another type makes the cast throw ClassCastException.
        val objArr = arrayOf<Any?>(receiver as SomeStoreOrderCartViewModel?)
        // firstToken is taken before the branch so both paths pass the same first value; each path
        // then fetches two more tokens plus a fourth inline in the argument list.
        val firstToken = com.google.firebase.datatransport.R.RemoteActionCompatParcelizer()
        if (parity != 0) {
            val secondToken = com.google.firebase.datatransport.R.RemoteActionCompatParcelizer()
            val thirdToken = com.google.firebase.datatransport.R.RemoteActionCompatParcelizer()
            SomeStoreOrderCartViewModel.dispatch(secondToken, firstToken, com.google.firebase.datatransport.R.RemoteActionCompatParcelizer(), -1626914386, objArr, thirdToken, 1626914388)
            throw NullPointerException()
        }
        val secondToken = com.google.firebase.datatransport.R.RemoteActionCompatParcelizer()
        val thirdToken = com.google.firebase.datatransport.R.RemoteActionCompatParcelizer()
        // Argument order matters: secondToken goes first and firstToken second, followed by the
        // inline token, the code -1626914386, the argument array, thirdToken and 1626914388.
        SomeStoreOrderCartViewModel.dispatch(secondToken, firstToken, com.google.firebase.datatransport.R.RemoteActionCompatParcelizer(), -1626914386, objArr, thirdToken, 1626914388)
    }
            companion object {
                private val codeBytes = byteArrayOf()
                private const val DECODE_SEED = 98
                private var decodeCounter = 0
                private var decodeParity = 1
                /**
                 * These two counters live in the companion object, so every instance of this class
                 * reads and writes the same pair.
                 */
                private var stateCounterB = 0
                private var stateValue = 1
                /**
                 * keyLong is folded with a fixed constant in decodeString to give one XOR mask
                 * that is applied to every decoded position.
                 */
                private var keyLong = -261670545472439091L

                @JvmStatic
                private fun name(): String {
                    val charArray: CharArray = charArrayOf()
                    // getMaximumDrawingCacheSize() shr 24 is 0 for any size below 16,777,216,
                    // which makes the seed 42083; intern() returns the canonical instance of the
                    // decoded text.
                    return decodeString(charArray, 42083 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern()
                }

                @JvmStatic
                private fun signature(): String {
                    val charArray: CharArray = charArrayOf()
                    // Thread priorities run from -20 to 19, so the sum lies in 0..39 and shr 6
                    // gives 0, making the seed 41411.
                    return decodeString(charArray, 41411 - ((Process.getThreadPriority(0) + 20) shr 6)).intern()
                }

                // Decodes an obfuscated string with helpers resolved through reflection.
                private fun decodeString(read: CharArray, byt: Int): String {
                    // The state object carries the running value and the loop index, and it is
                    // passed to the helpers that update both.
                    val stateCounter = DecodeState5()
                    stateCounter.value = byt
                    val rounds = read.size
                    // Each input char gets one long slot, which the second pass reads back by the
                    // same index.
                    val intArray = LongArray(rounds)
                    stateCounter.index = 0
                    // The loop has no increment of its own; it relies on the helper called at the
                    // end of each pass to move stateCounter.index forward.
                    while (stateCounter.index < read.size) {
                        val i = stateCounter.index
                        val char_ = read[stateCounter.index]
                        val longValue = try {
                            var method: Any? = ReflectionCache.lookup(-425555394)
                            if (method == null) {
                                // Gravity.getAbsoluteGravity(0, 0) and Color.red(0) return 0, so
                                // mask, depth and base resolve to fixed values whatever the
                                // device.
                                val mask = (21694 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                                val nameLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 178
                                val depth = 5 - Color.red(0)
                                val base: Byte = 1
                                val shift = (-base).toByte()
                                method = ReflectionCache.resolve(
                                    mask, nameLength, depth, -710321961, false,
                                    decodeName(base.toShort(), shift, (shift + 1).toByte()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, char_.code, stateCounter, stateCounter) as Long
                        } catch (e: Throwable) {
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException, so the cause is rethrown; a failure
                            // without a cause is rethrown as is.
                            throw e.cause ?: e
                        }
                        // The XOR mask depends only on keyLong and the constant, so each slot
                        // receives the same mask.
                        intArray[i] = longValue xor (keyLong xor 0x89740e5633840018uL.toLong())
                        try {
                            // Uses the same id, -820789072, as the second pass, so both loops use
                            // the same helper.
                            var method: Any? = ReflectionCache.lookup(-820789072)
                            if (method == null) {
                                val mask = (View.getDefaultSize(0, 0) + 48806).toChar()
                                val nameLength = 240 - Gravity.getAbsoluteGravity(0, 0)
                                val depth = 5 - KeyEvent.normalizeMetaState(0)
                                val base: Byte = 0
                                val shift = (base - 1).toByte()
                                method = ReflectionCache.resolve(
                                    mask, nameLength, depth, -65531303, false,
                                    decodeName(base.toShort(), shift, (shift + 1).toByte()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, stateCounter, stateCounter)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The second pass truncates each long to its low 16 bits: for example,
                    // 0x10041L becomes the int 0x10041 and then the char 0x0041.
                    val cs = CharArray(rounds)
                    // The index is reset because the first loop left it at read.size.
                    stateCounter.index = 0
                    while (stateCounter.index < read.size) {
                        val next = decodeCounter + 91
                        decodeParity = next % 128
                        val parity = next % 2
                        cs[stateCounter.index] = intArray[stateCounter.index].toInt().toChar()
                        try {
                            var method: Any? = ReflectionCache.lookup(-820789072)
                            if (method == null) {
                                val mask = (View.combineMeasuredStates(0, 0) + 48806).toChar()
                                val nameLength = 240 - View.resolveSize(0, 0)
                                val depth = (ViewConfiguration.getWindowTouchSlop() shr 8) + 5
                                val base: Byte = 0
                                val shift = (base - 1).toByte()
                                method = ReflectionCache.resolve(
                                    mask, nameLength, depth, -65531303, false,
                                    decodeName(base.toShort(), shift, (shift + 1).toByte()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, stateCounter, stateCounter)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val after = decodeCounter + 53
                        decodeParity = after % 128
                        val afterParity = after % 2
                    }
                    return String(cs)
                }

                /**
                 * Produces count * 2 + 1 bytes, starting from start * 2 + 114 and subtracting one
                 * codeBytes entry for each byte after the first. Every call in this class passes
                 * count 0, so last is 0 and the loop writes one byte and returns before it reads
                 * the array.
                 */
                private fun decodeName(start: Short, offset: Byte, count: Byte): String {
                    var value = start * 2 + 114
                    val last = count * 2
                    val source: ByteArray? = codeBytes
                    var position = offset + 4
                    val bytes = ByteArray(last + 1)
                    var index: Int
                    if (source == null) {
                        value = -value + last
                        index = 0
                    } else {
                        index = 0
                    }
                    while (true) {
                        // position is advanced before it is used, so the first byte read is at
                        // offset + 5.
                        position++
                        bytes[index] = value.toByte()
                        val nextIndex = index + 1
                        // The end check runs after the write, so the byte at index last is filled
                        // before the string is built.
                        if (index == last) {
                            return String(bytes, Charsets.ISO_8859_1)
                        }
                        value = -source!![position] + value
                        index = nextIndex
                    }
                }
            }
}
