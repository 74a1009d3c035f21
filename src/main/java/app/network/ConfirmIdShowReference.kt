/*
 * Wraps a one-argument function reference to a ConfirmIdActivity member, whose name and signature
 * strings are decoded by decodeBlocks when an instance is built. Invoking it with a ChangePwEvent
 * sends the receiver and the event to ConfirmIdActivity.ShowReference. decodeBlocks reads pairs of
 * ints as 16-bit char blocks and runs them through 16 rounds. Its round keys come from
 * roundKeySource, mapped through a method that Promise supplies, and each round combines the
 * halves through another such method. tableString builds the strings passed to Promise.load. The
 * companion's counters are shared by all instances and rewritten mod 128 on each call.
 */
package app.network

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Passes arity 1, the receiver, ConfirmIdActivity as owner, the decoded and interned name and
 * signature, and flags 0 to FunctionReferenceImpl.
 */
internal class ConfirmIdShowReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ConfirmIdActivity::class.java,
    run {
        val out = arrayOfNulls<Any>(1)
        /**
         * The length is 18 plus the long-press timeout shifted right 16 bits, which adds 0 for any
         * timeout under 65536 ms.
         */
        decodeBlocks(intArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 18, out)
        (out[0] as String).intern()
    },
    run {
        val out = arrayOfNulls<Any>(1)
        // The length is 100 minus the window touch slop shifted right 8 bits, so any slop under
        // 256 gives 100.
        decodeBlocks(intArrayOf(), 100 - (ViewConfiguration.getWindowTouchSlop() shr 8), out)
        (out[0] as String).intern()
    },
    0
), (Any?) -> Any? {

    private companion object {
        val tableBytes: ByteArray? = byteArrayOf()
        val tableSeed = 188
        var decodeStepA = 0
        var decodeStepB = 1
        var callStepA = 0
        var callStepB = 1
        /**
         * decodeBlocks maps each entry through a looked-up Int-to-Int method before use, writing
         * into a new array and leaving this one unchanged.
         */
        var roundKeySource: IntArray? = intArrayOf()

        /**
         * Decodes pairs of ints from [data] into chars with a 16-round block cipher
         * and stores the first [length] chars as a String in out[0].
         */
        fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            val unusedMod = 2 % 2
            val state = BlockCipher()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = roundKeySource
            if (keys != null) {
                val step = decodeStepA + 25
                decodeStepB = step % 128
                val size: Int
                val mapped: IntArray
                var index: Int
                // The step parity picks whether mapping starts at index 1 or 0; when it starts at
                // 1, mapped[0] stays 0.
                if (step % 2 == 0) {
                    size = keys.size
                    mapped = IntArray(size)
                    index = 1
                } else {
                    size = keys.size
                    mapped = IntArray(size)
                    index = 0
                }
                while (index < size) {
                    val tick = decodeStepB + 53
                    decodeStepA = tick % 128
                    val tickParity = tick % 2
                    val key = keys[index]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        // Both mapping passes look up the same id with one Int parameter, so they
                        // apply the same function to each key.
                        var method = Promise.find(1869716954)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val code = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 26617).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val offset = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 259
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val count = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 5
                            val first: Byte = 1
                            val second = (first - 1).toByte()
                            method = Promise.load(
                                code, offset, count, 1551519539, false,
                                tableString(first.toShort(), second.toShort(), second.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                }
                keys = mapped
            }
            // keyCount comes from the first pass, while the values copied into roundKeys come from
            // the second pass over roundKeySource.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var source = roundKeySource
            if (source != null) {
                val step = decodeStepB + 55
                decodeStepA = step % 128
                val size: Int
                val mapped: IntArray
                var index: Int
                if (step % 2 != 0) {
                    size = source.size
                    mapped = IntArray(size)
                    index = 1
                } else {
                    size = source.size
                    mapped = IntArray(size)
                    index = 0
                }
                while (index < size) {
                    val key = source[index]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        var method = Promise.find(1869716954)
                        if (method == null) {
                            val code = (26618 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val offset = 261 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                            val count = TextUtils.indexOf("", '0', 0) + 6
                            val first: Byte = 1
                            val second = (first - 1).toByte()
                            method = Promise.load(
                                code, offset, count, 1551519539, false,
                                tableString(first.toShort(), second.toShort(), second.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                }
                source = mapped
            }
            // Copies keyCount keys; the block loop reads indices 0 to 17, so it needs at least 18.
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.index = 0
            val step = decodeStepA + 15
            decodeStepB = step % 128
            val stepParity = step % 2
            // Each pass reads two ints as four 16-bit chars and writes four chars starting at
            // state.index*2. Nothing else in the loop changes state.index, so the last reflective
            // call is what moves it on.
            while (state.index < data.size) {
                // Each int is split into its high and low 16 bits, so 0x00010002 gives chars with
                // codes 1 and 2.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKeys receives the same roundKeys array before the rounds and again after the
                // output is formed, so later blocks may see keys changed by earlier ones.
                BlockCipher.mixKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round XORs left with roundKeys[round] and passes it through
                    // BlockCipher.round. The looked-up method then turns that and the state into
                    // the new right half, while the old right half becomes left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipher.round(state.left)
                    val value: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = Promise.find(109855307)
                        if (method == null) {
                            val code = Color.alpha(0).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = Promise.load(
                                code,
                                560 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                6 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                898076834, false, "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // After the 16 rounds, the halves are swapped back and XORed with keys 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val leftHalf = state.left
                val rightHalf = state.right
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipher.mixKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = Promise.find(-1112987834)
                    if (method == null) {
                        val code = View.MeasureSpec.getSize(0).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val offset = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 280
                        val count = (ViewConfiguration.getTapTimeout() shr 16) + 5
                        val first: Byte = 0
                        val second: Byte = first
                        method = Promise.load(
                            code, offset, count, -1901922897, false,
                            tableString(first.toShort(), second.toShort(), second.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, which trims the padding from the last block.
            out[0] = String(chars, 0, length)
        }

        /** Builds a lookup string from [tableBytes]. */
        fun tableString(start: Short, size: Short, offset: Int): String {
            // The output length is 1 - size*2, so size 0 gives one byte. The first byte is 122 -
            // start*54, and each later byte subtracts tableBytes at the next index. The calls here
            // pass start 1 or 0 with size 0, giving a single byte of 68 or 122 and no table read.
            var index = 3 - offset * 3
            val table = tableBytes
            var value = 122 - start * 54
            val count = 1 - size * 2
            val result = ByteArray(count)
            var position: Int
            // With a null table, the first value is lowered by the starting index; with count 1,
            // the table is never read.
            if (table == null) {
                value += -index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (++position == count) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -table!![index]
            }
        }
    }

    // Both branches send the receiver, cast to ConfirmIdActivity, and the event to ShowReference
    // with the same fixed ints and a fresh set of seeds. The parity of callStepA + 1 chooses the
    // branch.
    operator fun invoke(event: ChangePwEvent) {
        val unusedMod = 2 % 2
        val entryStep = callStepA + 1
        callStepB = entryStep % 128
        if (entryStep % 2 == 0) {
            val args = arrayOf<Any?>(receiver as ConfirmIdActivity, event)
            val seedA = DispatchSeed.next()
            val seedB = DispatchSeed.next()
            val seedC = DispatchSeed.next()
            ConfirmIdActivity.ShowReference(DispatchSeed.next(), -1333304278, 1333304281, seedB, seedA, seedC, args)
            val trap = 33 / 0
        } else {
            val args = arrayOf<Any?>(receiver as ConfirmIdActivity, event)
            val seedA = DispatchSeed.next()
            val seedB = DispatchSeed.next()
            val seedC = DispatchSeed.next()
            ConfirmIdActivity.ShowReference(DispatchSeed.next(), -1333304278, 1333304281, seedB, seedA, seedC, args)
        }
        val exitStep = callStepB + 47
        callStepA = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Bridge for the function-type interface: a null argument or one of another type fails the
    // cast to ChangePwEvent, and the result is Unit.
    override fun invoke(p1: Any?): Any? {
        val unusedMod = 2 % 2
        val step = callStepB + 123
        callStepA = step % 128
        val parity = step % 2
        invoke(p1 as ChangePwEvent)
        val unit: Unit
        if (parity != 0) {
            unit = Unit
            val trap = 3 / 0
        } else {
            unit = Unit
        }
        return unit
    }
}
