/*
 * Wraps the view model's no-argument add-file-cancel handler as a Kotlin function reference, so
 * invoke reaches onAddFileCancel on the bound receiver through cancel. The name and signature
 * strings given to FunctionReferenceImpl are produced while each instance is constructed:
 * nameFirst and nameSecond call decode, which runs sixteen Feistel rounds over each pair of chars,
 * using round functions fetched through ReflectionCache and keys kept in the companion, then keeps
 * the first length chars. All instances share the companion's counters, which are rewritten modulo
 * 128 on every call.
 */
package app.network

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile.JoinStep3CEOAddFileViewModel

/**
 * Arity 0 matches the parameterless handler; obj is the bound receiver, and the name and signature
 * come from nameFirst and nameSecond each time an instance is built.
 */
internal class AddFileCancelAction(obj: Any?) :
    FunctionReferenceImpl(0, obj, JoinStep3CEOAddFileViewModel::class.java, nameFirst(), nameSecond(), 0),
    Function0<Unit> {

    /**
     * The cast throws ClassCastException when the receiver is not the view model, so
     * onAddFileCancel runs only on a matching receiver.
     */
    fun cancel() {
        val unused = 2 % 2
        val step = readState + 97
        writeState = step % 128
        val parity = step % 2
        (receiver as JoinStep3CEOAddFileViewModel).onAddFileCancel()
        val next = readState + 47
        writeState = next % 128
        if (next % 2 == 0) {
            val crash = 77 / 0
        }
    }

    /**
     * Called when the reference is used as a Function0; it advances readState from writeState,
     * delegates to cancel, then derives writeState from readState.
     */
    override fun invoke() {
        val unused = 2 % 2
        val step = writeState + 105
        readState = step % 128
        val parity = step % 2
        cancel()
        val next = readState + 125
        writeState = next % 128
        if (next % 2 == 0) {
            val crash = 92 / 0
        }
    }

    companion object {
        // 0xaa02804bc172a5fe as a signed long
        private const val MASK = -0x55FD7FB43E8D5A02L

        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameKey: Int = 204
        private var decodeWrite: Int = 0
        private var decodeRead: Int = 1
        private var readState: Int = 0
        private var writeState: Int = 1
        /**
         * mixKeyA and mixKeyB are XORed with MASK and cut to a char before they enter the mix;
         * roundKeyA and roundKeyB are passed to the round function as stored.
         */
        private var mixKeyB: Char = '\ue438'
        private var roundKeyB: Char = '\u6614'
        private var mixKeyA: Char = '\u616b'
        private var roundKeyA: Char = '\u2490'

        /**
         * length is a fixed constant adjusted by a platform call, and it sets how many deciphered
         * chars decode keeps for the reference's name.
         */
        private fun nameFirst(): String {
            val data = charArrayOf()
            val length = (android.os.Process.myTid() shr 22) + 31
            val out = arrayOfNulls<Any>(1)
            decode(data, length, out)
            return (out[0] as String).intern()
        }

        /**
         * Same path with its own length, producing the signature string.
         */
        private fun nameSecond(): String {
            val data = charArrayOf()
            val length = android.os.Process.getGidForName("") + 35
            val out = arrayOfNulls<Any>(1)
            decode(data, length, out)
            return (out[0] as String).intern()
        }

        // Deciphers the chars pair by pair; the result is stored in out[0]
        private fun decode(data: CharArray, length: Int, out: Array<Any?>) {
            val unused = 2 % 2
            val state = PairDecodeState()
            // The output has the same size as the input and is cut to length only at the end.
            val result = CharArray(data.size)
            state.position = 0
            val pair = CharArray(2)
            // Chars are taken two at a time, so data must hold an even count; an odd size would
            // read past the end at position + 1.
            while (state.position < data.size) {
                pair[0] = data[state.position]
                pair[1] = data[state.position + 1]
                // The round constant starts at 58224 and drops by 40503 per round, so after the
                // first round it is 17721.
                var sum = 58224
                var round = 0
                // 16 Feistel rounds on the pair
                while (round < 16) {
                    val step = decodeRead + 121
                    decodeWrite = step % 128
                    val parity = step % 2
                    val right = pair[1]
                    val left = pair[0]
                    // The left half is mixed with sum and the unmasked mixKeyA; the fetched round
                    // function combines this with the right half, the left shifted down by 5 and
                    // roundKeyA, and returns the new right half.
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (mixKeyA.code.toLong() xor MASK).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val keyA = roundKeyA
                    val newRight: Char = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, keyA.code)
                        var method = ReflectionCache.find(-962983028)
                        if (method == null) {
                            val id = (ExpandableListView.getPackedPositionChild(0L) + 7541).toChar()
                            val offset = 67 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = ReflectionCache.load(
                                id, offset, 6 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is replaced first because the second half-round mixes the new
                    // right value; swapping these steps would change every result.
                    pair[1] = newRight
                    val current = pair[0]
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (mixKeyB.code.toLong() xor MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val keyB = roundKeyB
                    val newLeft: Char = try {
                        val args = arrayOf<Any?>(current.code, mixedRight, shiftedRight, keyB.code)
                        var method = ReflectionCache.find(-962983028)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = ReflectionCache.load(
                                (7540 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                                67 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                5 - (ViewConfiguration.getDoubleTapTimeout() shr 16), -174991003, false, "",
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    // sum changes only after both halves are updated, so each round uses one value
                    // twice.
                    sum -= 40503
                    round++
                }
                // The deciphered pair goes back to the same two positions it came from.
                result[state.position] = pair[0]
                result[state.position + 1] = pair[1]
                // state.position is not advanced anywhere else in this loop, so moving to the next
                // pair depends on this call receiving state; its return value is ignored.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.find(-895938823)
                    if (method == null) {
                        val id = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val offset = 245 - TextUtils.getTrimmedLength("")
                        val size = -16777211 - Color.rgb(0, 0, 0)
                        val first: Byte = 0
                        val second = first
                        method = ReflectionCache.load(
                            id, offset, size, -107815920, false,
                            buildName(first, second, second.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val endStep = decodeWrite + 21
                decodeRead = endStep % 128
                val endParity = endStep % 2
            }
            // Only the first length chars are kept; a length above data.size would make the String
            // constructor throw.
            out[0] = String(result, 0, length)
        }

        /**
         * The first byte is 120 + 2 * third, and each later byte subtracts the next nameBytes
         * delta, read from index 4 - 3 * second. The size is 2 * first + 1, so the call with all
         * zeros writes one byte and returns before nameBytes is read.
         */
        private fun buildName(first: Byte, second: Byte, third: Short): String {
            val source = nameBytes
            val size = first * 2 + 1
            var index = 4 - second * 3
            var value = third * 2 + 120
            val result = ByteArray(size)
            var position: Int
            if (source == null) {
                value = index++ + -value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val nextPosition = position + 1
                result[position] = value.toByte()
                if (nextPosition == size) {
                    // every byte becomes one char with a zero high byte
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = source!![index]
                index++
                value += -delta
                position = nextPosition
            }
        }
    }
}
