/*
 * Adapts a bound SomeCertViewModel into a no-argument callback whose invoke calls
 * onConnectionFailed on the receiver. The two FunctionReferenceImpl name strings are built at
 * construction by decodeName, which maps the keySchedule through a resolved helper and then
 * unpacks pairs of ints into 32-bit halves. It runs sixteen Feistel-style rounds over those halves
 * and writes four 16-bit chars per block. Helper methods are looked up by numeric id through
 * MethodResolver, cached, and share one BlockState with the loop. cursorState and cursorNext are
 * companion counters stepped modulo 128 and shared by every instance.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.some.ceo

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import x.BlockState
import x.MethodResolver

/**
 * Arity 0, bound to the given receiver, with SomeCertViewModel as the owner.
 */
internal class ConnectionFailedCallback(boundReceiver: Any?) :
    FunctionReferenceImpl(0, boundReceiver, SomeCertViewModel::class.java, firstName(), secondName(), 0),
    Function0<Unit> {

    /**
     * Which path runs depends on the parity of cursorState + 125, and either path calls
     * onConnectionFailed once. From the initial state, cursorState 0 gives 125, which is odd, so
     * the first branch is skipped and cursorNext becomes 125.
     */
    fun callOnConnectionFailed() {
        val ignored = 2 % 2
        val counter = cursorState + 125
        cursorNext = counter % 128
        val parity = counter % 2
        val viewModel = receiver as SomeCertViewModel
        if (parity == 0) {
            viewModel.onConnectionFailed()
            throw NullPointerException()
        }
        viewModel.onConnectionFailed()
    }

    /**
     * cursorNext written here is overwritten by callOnConnectionFailed before it is read again.
     */
    override fun invoke() {
        val ignored = 2 % 2
        val counter = cursorState + 81
        cursorNext = counter % 128
        val parity = counter % 2
        callOnConnectionFailed()
        val unit: Unit
        if (parity == 0) {
            unit = Unit
            val trap = 87 / 0
        } else {
            unit = Unit
        }
        // Trace from the initial state: cursorNext is 125, so counter2 is 230 and cursorState
        // becomes 102. 230 is even, so Unit is returned.
        val counter2 = cursorNext + 105
        cursorState = counter2 % 128
        if (counter2 % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    companion object {
        private val decodeTable: ByteArray? = byteArrayOf()
        private const val decodeKey = 83
        private var decodeStep = 0
        private var decodeSeed = 1
        private var cursorState = 0
        private var cursorNext = 1
        /**
         * Each entry is passed through helper 1669223524 before it is used as a round key, and the
         * stored array is never modified.
         */
        private var keySchedule: IntArray? = intArrayOf()

        /**
         * The number passed is how many decoded chars are kept in the returned name.
         */
        private fun firstName(): String =
            decodeName(intArrayOf(), 22 - TextUtils.indexOf("", '0', 0, 0)).intern()

        private fun secondName(): String =
            decodeName(intArrayOf(), 25 - ImageFormat.getBitsPerPixel(0)).intern()

        // Block-decodes packed characters with a 16-round key schedule; helper methods are resolved by id.
        private fun decodeName(data: IntArray, length: Int): String {
            // out holds two chars per input int. The loop itself never advances state.index, so
            // progress depends on the helpers that receive the state.
            val ignored = 2 % 2
            val state = BlockState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            // The mapped copy sets keyCount. The same schedule is mapped a second time below
            // through the same helper id, and keys is filled from that second copy.
            var schedule = keySchedule
            if (schedule != null) {
                val size = schedule.size
                val resolved = IntArray(size)
                for (i in 0 until size) {
                    val entry = schedule[i]
                    val value = try {
                        var method = MethodResolver.getCached(1669223524)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                5 - KeyEvent.keyCodeFromString(""),
                                View.MeasureSpec.getMode(0).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 235, 1213360708, false, "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    resolved[i] = value
                }
                schedule = resolved
            }
            // Each block reads keys[16] and keys[17], so the mapped schedule needs at least 18
            // entries.
            val keyCount = schedule!!.size
            val keys = IntArray(keyCount)
            var source = keySchedule
            if (source != null) {
                val size = source.size
                val resolved = IntArray(size)
                val counter = decodeSeed + 31
                decodeStep = counter % 128
                val parity = counter % 2
                for (i in 0 until size) {
                    val entry = source[i]
                    val value = try {
                        var method = MethodResolver.getCached(1669223524)
                        if (method == null) {
                            val resolveKind = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 5
                            val resolveFlag = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = MethodResolver.resolve(
                                resolveKind, resolveFlag,
                                235 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                1213360708, false, "", arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    resolved[i] = value
                }
                source = resolved
            }
            // keys is a working copy, so permuteKeys can reorder it in place without touching
            // keySchedule.
            System.arraycopy(source, 0, keys, 0, keyCount)
            state.index = 0
            val counter = decodeSeed + 27
            decodeStep = counter % 128
            val parity = counter % 2
            while (state.index < data.size) {
                val loopCounter = decodeSeed + 19
                decodeStep = loopCounter % 128
                val loopParity = loopCounter % 2
                // Each int is split into its high and low 16 bits. For example, data 0x00010002
                // gives chars 1 and 2 and rebuilds left as 65538.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The keys are permuted both before and after each block's rounds.
                BlockState.permuteKeys(keys)
                // In each round, the left half is XORed with the round key and mixed. A helper
                // combines the result with the state, the old right half moves to the left, and
                // the helper's result becomes the new right half.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockState.mix(state.left)
                    val next = try {
                        var method = MethodResolver.getCached(-2145113263)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                TextUtils.indexOf("", "", 0, 0).toChar(), Color.red(0) + 559, -1425533583,
                                false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the exchange from the last round, and keys 16 and 17 are then
                // XORed into the halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                val leftValue = state.left
                val rightValue = state.right
                // ushr extracts the high half without sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.permuteKeys(keys)
                // The four chars go at state.index * 2 through state.index * 2 + 3.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                // The helper's return value is discarded; it receives the state twice and acts
                // only through it.
                try {
                    var method = MethodResolver.getCached(1231871367)
                    if (method == null) {
                        val resolveKind = 4 - ExpandableListView.getPackedPositionChild(0L)
                        val resolveFlag = (Process.getGidForName("") + 1).toChar()
                        val resolveOffset = View.resolveSize(0, 0) + 245
                        val b: Byte = 0
                        val b1 = b
                        method = MethodResolver.resolve(
                            resolveKind, resolveFlag, resolveOffset, 1648419751, false,
                            decodeBytes(b.toInt(), b1.toInt(), b1.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first `length` chars are returned, so `length` must not exceed out.size.
            return String(out, 0, length)
        }

        /**
         * This builds length * 3 + 1 bytes. The first byte is 73 - seed * 3, and each later byte
         * adds the next table entry, starting at index offset * 2 + 4. When length is 0, a single
         * byte is built and the table is never read.
         */
        private fun decodeBytes(length: Int, offset: Int, seed: Int): String {
            val count = length * 3
            val table = decodeTable
            var index = offset * 2 + 4
            var value = 73 - seed * 3
            val out = ByteArray(count + 1)
            var pos = 0
            // With no table, the value is shifted by count and reading starts one entry later.
            if (table == null) {
                value += count
                index++
            }
            while (true) {
                out[pos] = value.toByte()
                if (pos == count) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = table!![index]
                pos++
                value += step
                index++
            }
        }
    }
}
