/*
 * Implements a zero-argument function reference bound to a JoinStep3CEOViewModel, so that invoking
 * it runs accessensureViewModelStore on that receiver. The name and signature strings given to
 * FunctionReferenceImpl come from firstName and secondName. Both run decrypt, which takes the
 * encoded chars two at a time through 16 rounds. In each round, a static method looked up in
 * ReflectionCache rewrites each half of the pair. After every pair, decrypt calls a second
 * reflected method with a DecodeState. The companion counters are shared by all instances and are
 * kept in 0..127 by % 128.
 */
package app.network

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel

/**
 * Bound function reference that calls [JoinStep3CEOViewModel.accessensureViewModelStore].
 */
internal class CeoEnsureStoreFunction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    JoinStep3CEOViewModel::class.java,
    firstName(),
    secondName(),
    0
), Function0<Unit> {
    /**
     * counterA is rewritten from counterB before and after delegating: with counterB at 1 it
     * becomes (1+91)%128 = 92, then (1+75)%128 = 76.
     */
    override fun invoke() {
        val step = counterB + 91
        counterA = step % 128
        ensureStore()
        val next = counterB + 75
        counterA = next % 128
    }

    /**
     * The receiver cast throws ClassCastException if the bound receiver is not a
     * JoinStep3CEOViewModel; counterB is derived from counterA, e.g. counterA 0 gives counterB 65.
     */
    fun ensureStore() {
        val step = counterA + 65
        counterB = step % 128
        (receiver as JoinStep3CEOViewModel).accessensureViewModelStore()
        val next = counterA + 5
        counterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val encodedData = byteArrayOf()

        private val keySeed = 231

        private const val keyA = '\u5838'

        private const val keyB = '\ued66'

        private const val keyC = '\ue970'

        private const val keyD = '\u0b00'

        /**
         * Only the low 16 bits of this mask affect each round, because the XOR result is narrowed
         * with toInt and then toChar before being added.
         */
        private val ROUND_MASK = 0xaa02804bc172a5feUL.toLong()

        /**
         * These start at 0 and 1 and only ever have positive constants added before % 128, so they
         * stay in 0..127.
         */
        private var stateIndex = 0
        private var stateStep = 1
        private var counterA = 0
        private var counterB = 1

        /** Decodes the name of the referenced function. */
        private fun firstName(): String {
            val encoded = charArrayOf()
            // decrypt finishes with String(decoded, 0, length), so this value sets how many
            // decoded chars make up the returned name.
            val length = 16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val result = arrayOfNulls<Any>(1)
            decrypt(encoded, length, result)
            // intern returns the pooled instance, so equal names decoded by separate instances
            // share one String object.
            return (result[0] as String).intern()
        }

        /** Decodes the signature of the referenced function. */
        private fun secondName(): String {
            val encoded = charArrayOf()
            val length = Color.red(0) + 19
            val result = arrayOfNulls<Any>(1)
            decrypt(encoded, length, result)
            return (result[0] as String).intern()
        }

        /** Decodes the characters pairwise in 16 rounds each. */
        private fun decrypt(encoded: CharArray, length: Int, result: Array<Any?>) {
            // The loop below never changes state.index itself, so moving to the next pair depends
            // on the reflected call that receives state at the end of each pair.
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            // Each step reads index and index+1, so the encoded array must have an even size or
            // the second read goes past its end.
            while (state.index < encoded.size) {
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                // sum drops by 40503 per round: round one uses 58224, round two 17721, round three
                // -22782, for a total fall of 16 × 40503 = 648048 over the pair.
                var sum = 58224
                var round = 0
                // Each round first replaces pair[1] using pair[0], then replaces pair[0] using the
                // new pair[1], so the second half of every round depends on the first.
                while (round < 16) {
                    val step = stateIndex + 37
                    stateStep = step % 128
                    val second = pair[1]
                    val first = pair[0]
                    // The mixed term adds sum to the char, then XORs that with the char shifted
                    // left 4 plus a key char from keyC; it is passed with the char shifted right 5
                    // and keyD.
                    val mixedFirst = (first.code + sum) xor
                        ((first.code shl 4) + (keyC.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val interfaceKey = keyD
                    val newSecond = try {
                        val args = arrayOf<Any?>(second.code, mixedFirst, shiftedFirst, interfaceKey.code)
                        // Both halves look up the same id, so whichever half loads the method
                        // first leaves it cached for the other and for later rounds.
                        var method = ReflectionCache.get(-962983028)
                        if (method == null) {
                            // The timeout's sign is reduced to -1, 0 or 1 and subtracted from the
                            // constant that forms the char argument to load.
                            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = ReflectionCache.load(
                                (7541 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 67,
                                5 - Color.argb(0, 0, 0, 0), -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause lets the caller see the original exception, or e
                        // itself when there is no cause.
                        throw e.cause ?: e
                    }
                    pair[1] = newSecond
                    val current = pair[0]
                    val mixedSecond = (newSecond.code + sum) xor
                        ((newSecond.code shl 4) + (keyA.code.toLong() xor ROUND_MASK).toInt().toChar().code)
                    val shiftedSecond = newSecond.code ushr 5
                    val readKey = keyB
                    val newFirst = try {
                        val args = arrayOf<Any?>(current.code, mixedSecond, shiftedSecond, readKey.code)
                        var method = ReflectionCache.get(-962983028)
                        if (method == null) {
                            method = ReflectionCache.load(
                                (7539 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                KeyEvent.keyCodeFromString("") + 67,
                                5 - (ViewConfiguration.getPressedStateDuration() shr 16), -174991003, false,
                                "", arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    sum -= 40503
                    round++
                    val next = stateStep + 117
                    stateIndex = next % 128
                }
                // The finished pair is stored at the same positions it was read from, so decoded
                // keeps the layout of encoded.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This per-pair method takes two Object parameters and receives the same
                    // DecodeState for both.
                    var method = ReflectionCache.get(-895938823)
                    if (method == null) {
                        val id = Drawable.resolveOpacity(0, 0).toChar()
                        val offset = MotionEvent.axisFromString("") + 246
                        val size = TextUtils.indexOf("", "", 0) + 5
                        val zero: Byte = 0
                        method = ReflectionCache.load(
                            id, offset, size, -107815920, false, decodeString(zero, zero, zero),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The one-slot array acts as an out-parameter; firstName and secondName read result[0]
            // back as a String.
            result[0] = String(decoded, 0, length)
        }

        /**
         * With all seeds at zero, size is 1, so the loop writes one byte and returns at index 1
         * before reading encodedData; larger seeds add each following source byte to value.
         */
        private fun decodeString(valueSeed: Byte, offsetSeed: Byte, lengthSeed: Byte): String {
            val source = encodedData
            var value = 120 - valueSeed * 3
            var offset = 4 - offsetSeed * 2
            val size = 1 - lengthSeed * 3
            val out = ByteArray(size)
            var index: Int
            if (source == null) {
                var next = offset
                index = 0
                next++
                value = offset + size
                offset = next
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                if (++index == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = source[offset]
                offset++
                value += delta
            }
        }
    }
}
