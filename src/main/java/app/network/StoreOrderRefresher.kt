/*
 * Calls refresh() on a bound SomeStoreOrderCartViewModel, packaged as a Kotlin function reference
 * so it fits any () -> Unit slot. Construction decodes the reference's name and signature through
 * firstName and secondName, each passing an input array and an Int key to decrypt. decrypt runs a
 * DecoderMarketSomeProv over the input in two passes. The first turns each char into a Long
 * through a reflectively loaded helper and advances the decoder with a second helper; the second
 * narrows those Longs to chars. The companion counters are shared by all instances and updated
 * without locking.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel

/**
 * FunctionReferenceImpl gets arity 0, the bound receiver and SomeStoreOrderCartViewModel as owner;
 * name and signature are decoded before the superclass constructor runs.
 */
internal class StoreOrderRefresher(_refreshViewModel: Any?) :
    FunctionReferenceImpl(0, _refreshViewModel, SomeStoreOrderCartViewModel::class.java, firstName(), secondName(), 0),
    Function0<Unit> {

    /**
     * A receiver of another type fails the cast before refresh() is called. Both counter writes
     * here go to callTock, each derived from the current callTick.
     */
    fun invokeTarget() {
        val ignored = 2 % 2
        val tick = callTick + 77
        callTock = tick % 128
        val tickParity = tick % 2
        (receiver as SomeStoreOrderCartViewModel).refresh()
        val tock = callTick + 115
        callTock = tock % 128
        val tockParity = tock % 2
    }

    /**
     * callTock starts at 1. Each call sets callTick to (callTock + 91) % 128, which is even for an
     * odd callTock, and invokeTarget then sets callTock to (callTick + 115) % 128, which is odd
     * again. With callTock = 1, tick is 92 and tickParity is 0, so the NullPointerException branch
     * is not taken in sequential calls.
     */
    override fun invoke() {
        val ignored = 2 % 2
        val tick = callTock + 91
        callTick = tick % 128
        val tickParity = tick % 2
        invokeTarget()
        if (tickParity != 0) {
            throw NullPointerException()
        }
        val tock = callTock + 101
        callTick = tock % 128
        val tockParity = tock % 2
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSalt: Int = 201
        private var cipherTick = 0
        private var cipherTock = 1
        private var callTick = 0
        private var callTock = 1
        /**
         * longSeed and XOR_MASK are only used combined, as one constant xored into every decoded
         * Long.
         */
        private var longSeed = -2743316615615330003L
        private val XOR_MASK = 0x89740e5633840018uL.toLong()

        /**
         * Decodes the reference name from a fixed input array and an Int key, then interns the
         * result.
         */
        private fun firstName(): String {
            val input = charArrayOf()
            val key = 28537 - ExpandableListView.getPackedPositionType(0L)
            val decoded = arrayOfNulls<Any>(1)
            decrypt(input, key, decoded)
            return (decoded[0] as String).intern()
        }

        private fun secondName(): String {
            val input = charArrayOf()
            val uptimeMillis = SystemClock.uptimeMillis()
            // The key adds the sign of SystemClock.uptimeMillis(), so with positive uptime it is
            // 62272 + 1 = 62273.
            val key = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 62272
            val decoded = arrayOfNulls<Any>(1)
            decrypt(input, key, decoded)
            return (decoded[0] as String).intern()
        }

        // Decodes an obfuscated string; each step runs through reflectively resolved helpers.
        private fun decrypt(input: CharArray, key: Int, out: Array<Any?>) {
            val ignored = 2 % 2
            // The decoder holds the key and the running index and is passed to every helper,
            // sometimes twice in one call.
            val marketPiperDecoder = DecoderMarketSomeProv()
            marketPiperDecoder.key = key
            val length = input.size
            val values = LongArray(length)
            marketPiperDecoder.index = 0
            // The loop body never increments index; the loop ends only when the helper loaded
            // under id -820789072 moves marketPiperDecoder.index to input.size or beyond.
            while (marketPiperDecoder.index < input.size) {
                val tick = cipherTick + 101
                cipherTock = tick % 128
                val tickParity = tick % 2
                val position = marketPiperDecoder.index
                val inputChar = input[marketPiperDecoder.index]
                val decoded: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = marketPiperDecoder
                    args[1] = marketPiperDecoder
                    args[0] = inputChar.code
                    // The helper is looked up by a fixed id and is loaded only when getCached
                    // returns null. Its Long result takes the input char code and the decoder as
                    // arguments.
                    var method = ReflectionLoader.getCached(-425555394)
                    if (method == null) {
                        val loaderChar = (21694 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val loaderOffset = (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1) + 178
                        val loaderLength = 5 - Drawable.resolveOpacity(0, 0)
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        method = ReflectionLoader.load(
                            loaderChar, loaderOffset, loaderLength, -710321961, false,
                            decodeName(zero, one, (one - 1).toByte()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception, so the cause is rethrown to
                    // surface it; an exception without a cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // values keeps the full 64-bit results until the second pass narrows them.
                values[position] = decoded xor (longSeed xor XOR_MASK)
                try {
                    val args = arrayOf<Any?>(marketPiperDecoder, marketPiperDecoder)
                    var method = ReflectionLoader.getCached(-820789072)
                    if (method == null) {
                        val loaderChar = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 48806).toChar()
                        val loaderOffset = View.resolveSize(0, 0) + 240
                        val loaderLength = Color.argb(0, 0, 0, 0) + 5
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = ReflectionLoader.load(
                            loaderChar, loaderOffset, loaderLength, -65531303, false,
                            decodeName(zero, zeroCopy, zeroCopy),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val chars = CharArray(length)
            // The second pass restarts the shared index at 0 and again relies on the advancing
            // helper to walk through values.
            marketPiperDecoder.index = 0
            while (marketPiperDecoder.index < input.size) {
                // cipherTock starts at 1 and is set only to (cipherTick + 101) % 128, while
                // cipherTick is set only here to (cipherTock + 21) % 128. cipherTock therefore
                // stays odd and tick stays even, so this branch is not entered; for example, 1
                // becomes 101 after the first pass, giving tick = 122.
                val tick = cipherTock + 21
                cipherTick = tick % 128
                if (tick % 2 != 0) {
                    chars[marketPiperDecoder.index] = values[marketPiperDecoder.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(marketPiperDecoder, marketPiperDecoder)
                        var method = ReflectionLoader.getCached(-820789072)
                        if (method == null) {
                            val loaderChar = (48806 - KeyEvent.normalizeMetaState(0)).toChar()
                            val loaderOffset = 240 - Color.red(0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val loaderLength = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 4
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            method = ReflectionLoader.load(
                                loaderChar, loaderOffset, loaderLength, -65531303, false,
                                decodeName(zero, zeroCopy, zeroCopy),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    throw NullPointerException()
                }
                // toInt().toChar() keeps the low 16 bits of each Long, so 0x10041 becomes char
                // code 0x41.
                chars[marketPiperDecoder.index] = values[marketPiperDecoder.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(marketPiperDecoder, marketPiperDecoder)
                    var method = ReflectionLoader.getCached(-820789072)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val loaderChar = (48807 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1)).toChar()
                        val loaderOffset = 240 - (ViewConfiguration.getTapTimeout() shr 16)
                        val loaderLength = 5 - View.MeasureSpec.getMode(0)
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = ReflectionLoader.load(
                            loaderChar, loaderOffset, loaderLength, -65531303, false,
                            decodeName(zero, zeroCopy, zeroCopy),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result goes out through out[0]; firstName and secondName cast it to String.
            out[0] = String(chars)
        }

        /**
         * Builds a Latin-1 string of first * 4 + 1 bytes. The first byte is second * 2 + 114, and
         * each further byte adds the next nameBytes entry, starting at 4 - third * 4; toByte keeps
         * the low 8 bits. All calls here pass first = 0, so one byte results and nameBytes is not
         * read.
         */
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            val source = nameBytes
            var position = 4 - third * 4
            var value = second * 2 + 114
            val last = first * 4
            val bytes = ByteArray(last + 1)
            var index: Int
            // nameBytes is a non-null val, so the else branch runs.
            if (source == null) {
                value += position
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += source!![position]
                position++
            }
        }
    }
}
