/*
 * Wraps a no-argument cart-read callback as a Kotlin function. invoke calls dispatch, which passes
 * the bound SomeSinsangDeliveryCartFragment to onCartRead on that class. The reference's name and
 * signature are computed at construction by decode, which processes chars two at a time through 16
 * mixing rounds per pair and then truncates the result to a given length. The round math is split
 * between inline arithmetic and one helper Method fetched from ReflectionCache, and a second
 * helper is called after each pair. The companion's tick fields are shared counters kept in
 * 0..127.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import app.network.DecodeState
import app.network.ReflectionCache

/**
 * Arity 0 fits the no-argument invoke; the receiver must be a SomeSinsangDeliveryCartFragment, and
 * this is checked only by the cast inside dispatch.
 */
internal class SinsangDeliveryCartReadReference(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    SomeSinsangDeliveryCartFragment::class.java,
    decodedName(),
    decodedSignature(),
    0
), Function0<Unit> {

    override fun invoke() {
        // With readTick 1, invokeTick becomes 42; dispatch then sets readTick to 83 and then 31,
        // so next here is 44.
        invokeTick = (readTick + 41) % 128
        dispatch()
        val next = readTick + 13
        invokeTick = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun dispatch() {
        readTick = (invokeTick + 41) % 128
        // onCartRead is called through the class and takes the fragment as its argument, not as a
        // receiver.
        SomeSinsangDeliveryCartFragment.onCartRead(receiver as SomeSinsangDeliveryCartFragment)
        readTick = (invokeTick + 117) % 128
    }

    private companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 227
        /**
         * decodeTick and decodeTock only update each other inside decode and decide nothing there.
         */
        private var decodeTick = 0
        private var decodeTock = 1
        private var invokeTick = 0
        private var readTick = 1
        /**
         * All four keys are used in decode: firstAddKey and secondAddKey pass through CIPHER_MASK
         * first, while the two round keys go to the helper unchanged.
         */
        private var secondAddKey = '\u5eda'
        private var secondRoundKey = '\u77aa'
        private var firstAddKey = '\u169a'
        private var firstRoundKey = '\u6966'
        private val CIPHER_MASK = 0xaa02804bc172a5feuL.toLong()

        /**
         * resolveSizeAndState(0, 0, 0) returns 0, so length is 27 and caps how many decoded chars
         * the string keeps.
         */
        private fun decodedName(): String {
            val data = charArrayOf()
            val length = View.resolveSizeAndState(0, 0, 0) + 27
            val out = arrayOfNulls<Any>(1)
            decode(data, length, out)
            return (out[0] as String).intern()
        }

        /**
         * Same as decodedName, with length 30 because normalizeMetaState(0) is 0.
         */
        private fun decodedSignature(): String {
            val data = charArrayOf()
            val length = 30 - KeyEvent.normalizeMetaState(0)
            val out = arrayOfNulls<Any>(1)
            decode(data, length, out)
            return (out[0] as String).intern()
        }

        // Decodes char pairs in 16 rounds with helper methods resolved through reflection; result goes to out[0].
        private fun decode(data: CharArray, length: Int, out: Array<Any?>) {
            val state = DecodeState()
            val result = CharArray(data.size)
            state.index = 0
            val pair = CharArray(2)
            // data is read in pairs, so its size must be even or data[index + 1] goes out of
            // bounds; nothing in this loop body sets state.index except through the helper called
            // after each pair.
            while (state.index < data.size) {
                decodeTick = (decodeTock + 13) % 128
                pair[0] = data[state.index]
                pair[1] = data[state.index + 1]
                // sum restarts at 58224 for every pair and drops by 40503 after each of the 16
                // rounds, so each round uses a different sum.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    decodeTock = (decodeTick + 35) % 128
                    val right = pair[1]
                    val left = pair[0]
                    // leftMix combines left plus sum with left shifted left by 4 plus the masked
                    // firstAddKey; it and left >>> 5 go to the helper with the right half and
                    // firstRoundKey, and the char it returns becomes the new right half.
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (firstAddKey.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val firstKey = firstRoundKey
                    val newRight = try {
                        var method = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (7540 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 67, TextUtils.lastIndexOf("", '0') + 6,
                                -174991003, false, "",
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, firstKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val left2 = pair[0]
                    // The second half-round mirrors the first but starts from the new right half
                    // and uses the second key pair, so pair[1] must already be updated.
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (secondAddKey.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val secondKey = secondRoundKey
                    val newLeft = try {
                        // Uses the same lookup id and resolve id as the first half-round, so both
                        // half-rounds share one helper; only the platform-derived resolve
                        // arguments are computed differently.
                        var method = ReflectionCache.lookup(-962983028)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (ExpandableListView.getPackedPositionType(0L) + 7540).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 67,
                                5 - View.resolveSize(0, 0), -174991003, false, "",
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, left2.code, rightMix, rightShift, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The pair left after 16 rounds is written to the same positions it was read from.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                // This helper receives state twice and returns nothing; it is the only call in the
                // loop through which state.index could change.
                try {
                    var method = ReflectionCache.lookup(-895938823)
                    if (method == null) {
                        val c = Color.green(0).toChar()
                        val i6 = 245 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val i7 = 5 - TextUtils.getCapsMode("", 0, 0)
                        method = ReflectionCache.resolve(
                            c, i6, i7, -107815920, false, buildName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed data.size.
            out[0] = String(result, 0, length)
        }

        /**
         * Writes count * 3 + 1 bytes, starting at start * 3 + 120, with each later byte lowered by
         * a step read from nameBytes from index 4 - offset * 2; the only call passes count 0, so
         * last is 0 and it returns after one byte without reading nameBytes.
         */
        private fun buildName(count: Int, start: Int, offset: Byte): String {
            var index = 4 - offset * 2
            val last = count * 3
            val source = nameBytes
            var value = start * 3 + 120
            val bytes = ByteArray(last + 1)
            val written: Int
            if (source == null) {
                var next = index
                next++
                value = last + -index
                index = next
                written = 0
            } else {
                written = 0
            }
            var position = written
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return bytesToString(bytes)
                }
                position++
                val step = source[index]
                index++
                value += -step
            }
        }

        // Each byte becomes one char with a zero high byte.
        private fun bytesToString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }
}
