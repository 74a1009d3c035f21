/*
 * Holds an id, an email and a join source under the serialized names id, email and joinSource,
 * with hand-written equals, hashCode and toString. hashCode, toString and the unequal paths of
 * equals also change two shared counters, stateA and stateB, which stay in 0..127. decodeString
 * changes its own pair of counters in the same way. toString builds its text from fixed fragments
 * that decodeString recovers from char arrays. decodeString passes each two-char block through
 * sixteen mixing rounds, and some steps of each round are static methods that MethodCache finds by
 * id, loads on a miss and calls by reflection.
 */
package app.network

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

data class RequestParams4(
    @field:SerializedName(value = "id") val countryId: Long = 0,
    @field:SerializedName(value = "email") val email: String = "",
    @field:SerializedName(value = "joinSource") val joinSource: String = "",
) {
    companion object {
        /**
         * All instances share these counters. Each update is a sum taken modulo 128, so both stay
         * in 0..127. For example, with stateA at 0, the path in equals for an object of another
         * type sets stateB to 93 and stateA to 126.
         */
        private var stateA = 0
        private var stateB = 1
        private const val KEY_SEED = 198
        /**
         * Key chars for the rounds. maskC and maskA feed the shift-add terms, and maskD and maskB
         * are passed as the last argument of the reflected calls.
         */
        private var maskA = '\ud0b6'
        private var maskC = '\u6a5b'
        private var maskD = '\u87d1'
        private var maskB = '\u131c'
        /**
         * Step counters for decodeString, updated once per block with the same modulo-128
         * arithmetic as stateA and stateB.
         */
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        /**
         * Read by decodeFromTable, which adds each entry it reads to a running byte value.
         */
        private val ENCODED_BYTES = byteArrayOf()

        // Decodes the enciphered char pairs into out[0], keeping the first `length` chars.
        private fun decodeString(input: CharArray, length: Int, out: Array<Any?>) {
            val i = 2 % 2
            // Nothing in this method moves state.index forward itself. The loop depends on the
            // reflected call made after each block to advance it.
            val state = DecodeState()
            // Same size as input. Only the first length chars reach out[0], so length must not be
            // larger than input.size.
            val result = CharArray(input.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < input.size) {
                val step = decodeIndexA + 5
                decodeIndexB = step % 128
                val parity = step % 2
                // Round constant. It starts at 58224 and drops by 40503 each round, so the rounds
                // use 58224, 17721, -22782 and so on, down to -549321 in the sixteenth.
                var sum = 58224
                var round: Int
                if (parity == 0) {
                    block[0] = input[state.index]
                    block[0] = input[state.index % 0]
                    round = 1
                } else {
                    block[0] = input[state.index]
                    block[1] = input[state.index + 1]
                    round = 0
                }
                // Sixteen rounds. Each one replaces block[1] using block[0], then replaces
                // block[0] using the new block[1].
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left half as (left + sum) xor ((left shl 4) + k), where k is maskC
                    // xored with a 64-bit constant and cut to 16 bits. This value, the ushr 5 term
                    // and maskD are the arguments of the reflected call.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (maskC.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val keyD = maskD
                    val rightValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyD.code
                        args[2] = leftShift
                        args[1] = leftMix
                        args[0] = right.code
                        // The method is looked up by id first. Only on a miss is it loaded, with
                        // arguments computed from platform values.
                        var method = MethodCache.find(-962983028)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            // Subtracts the sign of the zoom controls timeout, so a positive
                            // timeout gives 7540.
                            val key = (7541 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                            // Thread priorities lie in -20..19, so the sum is 0..39, the shift
                            // gives 0 and id is 67.
                            val id = ((Process.getThreadPriority(0) + 20) shr 6) + 67
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = MethodCache.load(
                                key, id,
                                6 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                -174991003, false, "",
                                arrayOf(
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                ),
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so that callers see the underlying
                        // exception. If there is no cause, the original is rethrown.
                        throw e.cause ?: e
                    }
                    block[1] = rightValue
                    val leftCurrent = block[0]
                    // Same mixing as above, but applied to the new right half with maskA. The
                    // reflected result replaces block[0].
                    val rightMix = (rightValue.code + sum) xor
                        ((rightValue.code shl 4) + (maskA.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                    val rightShift = rightValue.code ushr 5
                    val keyB = maskB
                    val leftValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyB.code
                        args[2] = rightShift
                        args[1] = rightMix
                        args[0] = leftCurrent.code
                        var method = MethodCache.find(-962983028)
                        if (method == null) {
                            method = MethodCache.load(
                                (7540 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                Color.alpha(0) + 67, (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                                -174991003, false, "",
                                arrayOf(
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                ),
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = leftValue
                    sum -= 40503
                    round++
                }
                // The mixed pair is written back to the same two positions it was read from.
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                try {
                    // The same state object is passed as both arguments.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.find(-895938823)
                    if (method == null) {
                        val key = KeyEvent.normalizeMetaState(0).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val id = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 245
                        val size = 4 - TextUtils.lastIndexOf("", '0', 0)
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodCache.load(
                            key, id, size, -107815920, false,
                            decodeFromTable(b.toInt(), b1.toInt(), b1.toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Sets decodeIndexA from decodeIndexB, so which branch the next block takes
                // depends on both steps.
                val nextStep = decodeIndexB + 113
                decodeIndexA = nextStep % 128
                val nextParity = nextStep % 2
            }
            out[0] = String(result, 0, length)
        }

        /**
         * Builds an ISO-8859-1 string. The first byte is base * 3 + 120. Each later byte adds the
         * next table entry to the running value, reading from index position * 4 + 4 onward. The
         * length is 1 - 3 * count, so count must be 0 or negative: count 0 gives one byte and
         * reads no entries, and count -1 gives four bytes and reads three. Sums wrap when they are
         * converted to bytes.
         */
        private fun decodeFromTable(base: Int, position: Int, count: Int): String {
            val scaledCount = count * 3
            var value = base * 3 + 120
            var index = position * 4 + 4
            val table = ENCODED_BYTES
            val bytes = ByteArray(1 - scaledCount)
            val last = 0 - scaledCount
            var written = -1
            if (table == null) {
                value += index++
            }
            while (true) {
                written++
                bytes[written] = value.toByte()
                if (written == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val b = table[index]
                index++
                value += b
            }
        }
    }

    /**
     * Compares the three properties in declaration order and stops at the first difference. The
     * identity case and the fully equal case leave the counters unchanged.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            return true
        }
        if (other !is RequestParams4) {
            val i2 = stateA + 93
            val i3 = i2 % 128
            stateB = i3
            val i4 = i2 % 2
            val i5 = i3 + 33
            stateA = i5 % 128
            val i6 = i5 % 2
            return false
        }
        if (this.countryId != other.countryId) {
            val i4 = stateA + 119
            stateB = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 43 / 0
            }
            return false
        } else if (this.email != other.email) {
            val i6 = stateA + 67
            val i7 = i6 % 128
            stateB = i7
            val i8 = i6 % 2
            val i9 = i7 + 77
            stateA = i9 % 128
            val i10 = i9 % 2
            return false
        } else {
            return this.joinSource == other.joinSource
        }
    }

    /**
     * Combines the three property hashes with the usual multiplier 31, and overflow wraps. For
     * example, countryId 1 hashes to 1 and contributes 961 before the string hashes are added.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = stateB + 95
        stateA = i1 % 128
        val i2 = i1 % 2
        val hashCode = ((this.countryId.hashCode() * 31) + this.email.hashCode()) * 31 + this.joinSource.hashCode()
        // stateA is written twice, and only this second value remains. With stateB at 10, stateA
        // ends at 83.
        val i3 = stateB + 73
        stateA = i3 % 128
        val i4 = i3 % 2
        return hashCode
    }

    /**
     * Joins a prefix, countryId, a fragment, email, a fragment, joinSource and a closing fragment.
     * decodeString recovers each fragment.
     */
    override fun toString(): String {
        val i = 2 % 2
        val countryId = this.countryId
        val email = this.email
        val joinSource = this.joinSource
        val chars = charArrayOf()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val size = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 34
        val out = arrayOfNulls<Any>(1)
        decodeString(chars, size, out)
        // Interning makes repeated calls share one String instance for each distinct fragment
        // text.
        val prefix = (out[0] as String).intern()
        val builder = StringBuilder(prefix).append(countryId)
        val chars1 = charArrayOf()
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val size1 = 8 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
        val out1 = arrayOfNulls<Any>(1)
        decodeString(chars1, size1, out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(email)
        val chars2 = charArrayOf()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val size2 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 13
        val out2 = arrayOfNulls<Any>(1)
        decodeString(chars2, size2, out2)
        val builder2 = builder1.append((out2[0] as String).intern()).append(joinSource)
        // The two chars form one block. Because size3 is 1, only the first decoded char is kept.
        val chars3 = charArrayOf('\u52fc', '\u0be7')
        val size3 = Color.alpha(0) + 1
        val out3 = arrayOfNulls<Any>(1)
        decodeString(chars3, size3, out3)
        val result = builder2.append((out3[0] as String).intern()).toString()
        val step = stateA + 55
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }
}
