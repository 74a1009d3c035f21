/*
 * Builds a string with decodeChars and reports it, interned, to EventReporter together with the
 * session's serialized meta. decodeChars first maps the key table keyInts through a method that is
 * looked up by id, or else resolved by reflection. It then runs each pair of input ints through a
 * 16-round Feistel network on a BlockCipher, writing four chars per pair. buildString yields the
 * name strings passed to ReflectionCache.resolve, reading from dataBytes. The companion counters
 * are shared by invoke, run and decodeChars, and each of them rewrites the counters as it runs.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.BlockCipher
import app.network.EventReporter
import app.network.MetaMessage
import app.network.ReflectionCache
import app.network.SessionWrapper
import java.lang.reflect.Method

class StringDecoderAction : suspend (SessionWrapper) -> Unit {

    companion object {
        /**
         * Source bytes that buildString reads by position to build each name.
         */
        private val dataBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 247
        /**
         * Read and written only in decodeChars; every write stores a sum modulo 128, so written
         * values stay in 0..127.
         */
        private var branchCounterA = 0
        private var branchCounterB = 1
        /**
         * Read and written by invoke and run with the same modulo-128 updates.
         */
        private var counterC = 0
        private var counterD = 1
        /**
         * Key table that both passes in decodeChars read; null skips that pass.
         */
        private var keyInts: IntArray? = intArrayOf()

        // Decodes packed int pairs into a string through 16 rounds of the block cipher
        private fun decodeChars(input: IntArray, outLength: Int, output: Array<Any?>) {
            2 % 2
            val bc = BlockCipher()
            val quad = CharArray(4)
            val chars = CharArray(input.size * 2)
            // First pass: each key goes through a static int-to-int method, fetched from
            // ReflectionCache under its id and resolved only when the lookup returns null.
            var arr1 = keyInts
            if (arr1 != null) {
                val n = arr1.size
                val dst = IntArray(n)
                for (i in 0 until n) {
                    val key = arr1[i]
                    val value: Int
                    try {
                        var method = ReflectionCache.lookup(1869716954)
                        if (method == null) {
                            val zero: Byte = 0
                            val same: Byte = zero
                            method = ReflectionCache.resolve(
                                (26618 - View.combineMeasuredStates(0, 0)).toChar(),
                                View.getDefaultSize(0, 0) + 260,
                                5 - ExpandableListView.getPackedPositionGroup(0L),
                                1551519539,
                                false,
                                buildString(zero.toInt(), same.toShort(), same),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        value = (method as Method).invoke(null, key) as Int
                    } catch (t: Throwable) {
                        // Reflection wraps the target's exception, so rethrowing the cause
                        // surfaces the invoked method's own error.
                        throw t.cause ?: t
                    }
                    dst[i] = value
                }
                arr1 = dst
            }
            // The first pass's length sets the size of dst2, the key table the rounds use; they
            // index it up to 17, so a processed block needs at least 18 entries.
            val n2 = arr1!!.size
            val dst2 = IntArray(n2)
            // The second pass reads keyInts again rather than the first pass's result, so dst2
            // receives the second pass's values.
            var arr3 = keyInts
            if (arr3 != null) {
                val m = arr3.size
                val buf = IntArray(m)
                var i = 0
                while (i < m) {
                    // The parity of branchCounterA + 29 picks the path: with branchCounterA at its
                    // initial 0, the step is 29, which is odd, so the lower path runs and advances
                    // i.
                    val step = branchCounterA + 29
                    branchCounterB = step % 128
                    if (step % 2 == 0) {
                        val key = arr3[i]
                        val value: Int
                        try {
                            var method = ReflectionCache.lookup(1869716954)
                            if (method == null) {
                                val zero: Byte = 0
                                val same: Byte = zero
                                method = ReflectionCache.resolve(
                                    (26618 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                    260 - Color.alpha(0),
                                    4 - ExpandableListView.getPackedPositionChild(0L),
                                    1551519539,
                                    false,
                                    buildString(zero.toInt(), same.toShort(), same),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            value = (method as Method).invoke(null, key) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        buf[i] = value
                        i %= 1
                        continue
                    }
                    val key = arr3[i]
                    val value: Int
                    try {
                        var method = ReflectionCache.lookup(1869716954)
                        if (method == null) {
                            val zero: Byte = 0
                            val same: Byte = zero
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = ReflectionCache.resolve(
                                (Color.rgb(0, 0, 0) + 16803834).toChar(),
                                View.MeasureSpec.getMode(0) + 260,
                                (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 4,
                                1551519539,
                                false,
                                buildString(zero.toInt(), same.toShort(), same),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        value = (method as Method).invoke(null, key) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    buf[i] = value
                    i++
                }
                arr3 = buf
            }
            // The copy takes n2 entries, so the second pass must yield at least as many as the
            // first.
            System.arraycopy(arr3, 0, dst2, 0, n2)
            bc.index = 0
            val start = branchCounterA + 47
            branchCounterB = start % 128
            start % 2
            // Nothing in this loop other than the reflective call at its end changes bc.index, so
            // the loop ends only if that call moves it forward.
            while (bc.index < input.size) {
                val step = branchCounterA + 59
                branchCounterB = step % 128
                step % 2
                // Splits each int into high and low 16-bit chars and rejoins them; for 0x00012345
                // the chars are 0x0001 and 0x2345, and left becomes 0x00012345 again.
                quad[0] = (input[bc.index] shr 16).toChar()
                quad[1] = input[bc.index].toChar()
                quad[2] = (input[bc.index + 1] shr 16).toChar()
                quad[3] = input[bc.index + 1].toChar()
                bc.left = (quad[0].code shl 16) + quad[1].code
                bc.right = (quad[2].code shl 16) + quad[3].code
                // rotateKeys is applied to the key table before and after each block.
                BlockCipher.rotateKeys(dst2)
                var j = 0
                while (j < 16) {
                    val roundStep = branchCounterA + 119
                    branchCounterB = roundStep % 128
                    roundStep % 2
                    // Each round XORs the left half with subkey j and mixes it; the reflective
                    // call turns that into the new right half, and the old right half becomes the
                    // left.
                    bc.left = bc.left xor dst2[j]
                    val mixed = BlockCipher.mix(bc.left)
                    val a1: Int
                    try {
                        var method = ReflectionCache.lookup(109855307)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                558 - android.os.Process.getGidForName(""),
                                5 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                898076834,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        a1 = (method as Method).invoke(null, bc, mixed, bc, bc) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    bc.left = bc.right
                    bc.right = a1
                    j++
                    val counterStep = branchCounterB + 87
                    branchCounterA = counterStep % 128
                    counterStep % 2
                }
                // The swap undoes the last round's exchange, and subkeys 16 and 17 are then XORed
                // into the halves.
                val swap = bc.left
                bc.left = bc.right
                bc.right = swap
                bc.right = bc.right xor dst2[16]
                bc.left = bc.left xor dst2[17]
                quad[0] = (bc.left ushr 16).toChar()
                quad[1] = bc.left.toChar()
                quad[2] = (bc.right ushr 16).toChar()
                quad[3] = bc.right.toChar()
                BlockCipher.rotateKeys(dst2)
                // Four chars are stored from position bc.index * 2, so one pair of input ints
                // fills four output slots.
                chars[bc.index * 2] = quad[0]
                chars[bc.index * 2 + 1] = quad[1]
                chars[bc.index * 2 + 2] = quad[2]
                chars[bc.index * 2 + 3] = quad[3]
                try {
                    // The call receives the cipher state twice.
                    var method = ReflectionCache.lookup(-1112987834)
                    if (method == null) {
                        val zero: Byte = 0
                        val same: Byte = zero
                        method = ReflectionCache.resolve(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            280 - TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getTouchSlop() shr 8) + 5,
                            -1901922897,
                            false,
                            buildString(zero.toInt(), same.toShort(), (same + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, bc, bc)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // The result is cut to outLength chars, dropping any chars past that length.
            output[0] = String(chars, 0, outLength)
        }

        /**
         * Builds a string of count * 3 + 1 bytes from a seed and a running sum over dataBytes.
         */
        private fun buildString(count: Int, offset: Short, seed: Byte): String {
            var value = seed * 54 + 68
            val source = dataBytes
            val last = count * 3
            // The offset picks where reading in dataBytes starts; position is incremented before
            // each read.
            var position = 3 - offset * 3
            val result = ByteArray(last + 1)
            var index: Int
            // A null source adds the start position to the first value.
            if (source == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            // With count 0, last is 0, so one byte is written and the method returns before
            // touching dataBytes.
            while (true) {
                result[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                val next = source!![position]
                index = nextIndex
                // Each further byte is the previous value plus the next source byte, keeping the
                // low 8 bits when stored.
                value = next + value
            }
        }
    }

    /**
     * Advances counterC around the call to run. run rewrites counterD, so the parity test after it
     * sees run's update.
     */
    override suspend fun invoke(p: SessionWrapper) {
        2 % 2
        val i2 = counterD + 31
        counterC = i2 % 128
        i2 % 2
        run(p)
        // Traced from counterD = 1: run leaves counterC at 92 and counterD at 127, so i4 is 234,
        // which is even.
        val i4 = counterD + 107
        counterC = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Advances counterC three times, decodes the report name and sends it with the session's meta.
     */
    private fun run(p: SessionWrapper) {
        2 % 2
        val i2 = counterD + 59
        counterC = i2 % 128
        // With counterD = 1, i2 is 60, so b2 is 0 and the final branch does not run.
        val b2 = i2 % 2
        val created = counterD + 75
        counterC = created % 128
        created % 2
        val step = counterD + 91
        counterC = step % 128
        step % 2
        // The assignment compiles because SessionWrapper is a MetaMessage, which gives access to
        // meta.
        val message: MetaMessage = p
        val encoded = intArrayOf()
        val length = TextUtils.getCapsMode("", 0, 0) + 39
        val out = arrayOfNulls<Any>(1)
        decodeChars(encoded, length, out)
        // intern returns the pooled instance, so equal names share one String object.
        EventReporter.report((out[0] as String).intern(), message.meta.serialized())
        // counterD is stored from counterC + 35, which is the value the next call reads.
        val next = counterC + 35
        counterD = next % 128
        next % 2
        if (b2 != 0) {
            val unused = 89 / 0
        }
    }
}
