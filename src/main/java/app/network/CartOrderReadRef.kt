/*
 * Wraps a SomeStoreOrderCartViewModel receiver as a Function0<Unit> whose invoke runs refreshCart.
 * refreshCart calls the view model's static dispatch with the receiver as the only array argument,
 * four values read from R.RemoteActionCompatParcelizer and two fixed ints. The two strings given
 * to FunctionReferenceImpl come from firstName and secondName through decodeChars. decodeChars
 * shifts each input char by a fixed amount and swaps it for the char returned by a reflectively
 * resolved method. It can then rotate the result left and reverse it. The companion counters are
 * static and every call steps them modulo 128, so all instances share them.
 */
package app.network

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.firebase.datatransport.R
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel

// Bound function reference to a SomeStoreOrderCartViewModel method; its name and signature are kept encoded.
internal class CartOrderReadRef(receiver: Any?) : FunctionReferenceImpl(0, receiver, SomeStoreOrderCartViewModel::class.java, firstName(), secondName(), 0), Function0<Unit> {
    /**
     * Steps savedStep from readIndex before and after refreshCart; refreshCart writes readIndex,
     * so the second step reads the value it left.
     */
    override fun invoke() {
        var operand = 2 % 2
        var step = readIndex + 35
        savedStep = step % 128
        step = step % 2
        refreshCart()
        step = readIndex + 1
        savedStep = step % 128
        step = step % 2
    }

    /**
     * Each token is a separate call, and they are passed in a shuffled order: the second token,
     * the first token, a fourth fresh read, 824186155, the argument array, the third token, then
     * -824186147. Reordering the reads changes which value lands in which slot.
     */
    fun refreshCart() {
        val unusedGuard = 2 % 2
        val step = readIndex + 59
        savedStep = step % 128
        val parity = step % 2
        // Fails with ClassCastException before dispatch if the bound receiver is not a
        // SomeStoreOrderCartViewModel.
        val args = arrayOf<Any?>(receiver as SomeStoreOrderCartViewModel)
        val firstToken: Int = R.RemoteActionCompatParcelizer()
        val secondToken: Int = R.RemoteActionCompatParcelizer()
        val thirdToken: Int = R.RemoteActionCompatParcelizer()
        SomeStoreOrderCartViewModel.dispatch(
            secondToken,
            firstToken,
            R.RemoteActionCompatParcelizer(),
            824186155,
            args,
            thirdToken,
            -824186147
        )
        // Example from readIndex 1: invoke sets savedStep to 36, this method sets it to 60 (1 +
        // 59), and here readIndex becomes 85.
        var nextStep = savedStep + 25
        readIndex = nextStep % 128
        nextStep = nextStep % 2
    }

    companion object {
        private var savedStep = 0
        /**
         * Passed as the second int to every per-character replacement call in decodeChars.
         */
        private val keyValue = 30751509
        private val cipherTable: ByteArray? = ByteArray(0)
        private val cipherOffset = 244
        private var readIndex = 1
        private var counterA = 0
        private var counterB = 1

        /**
         * Rotation is 1 plus the touch slop shifted right by 8, the char shift is 245 minus an
         * absolute-gravity result, and the length is 19 minus a sign term from thread CPU time
         * compared with -1; reversal is off.
         */
        private fun firstName(): String {
            val offset = (ViewConfiguration.getTouchSlop().toLong().shr(8)).toInt()
            val decodeIndex = 1 + offset
            val found =
                Gravity.getAbsoluteGravity(0, 0)
            val decodeOffset = 245 - found
            val e = SystemClock.currentThreadTimeMillis()
            val absLen = 19 - (if (e == -1L) 0 else if (e < -1L) -1 else 1)
            val out: Array<Any?> = arrayOfNulls(1)
            decodeChars(decodeIndex, decodeOffset, false, absLen, CharArray(0), out)
            return (out[0] as String).intern()
        }

        /**
         * Rotation is 14 plus a caps-mode result, the char shift is 240 plus an axisFromString
         * result, and the length is 21 plus the sign of the minimum track volume; reversal is off.
         */
        private fun secondName(): String {
            val found =
                TextUtils.getCapsMode("", 0, 0)
            val decodeIndex = 14 + found
            val found2 =
                MotionEvent.axisFromString("")
            val absLen =
                240 + found2
            val f = AudioTrack.getMinVolume()
            val cmp =
                21 + (if (f > 0f) 1 else if (f == 0f) 0 else -1)
            val out: Array<Any?> = arrayOfNulls(1)
            decodeChars(decodeIndex, absLen, false, cmp, CharArray(0), out)
            return (out[0] as String).intern()
        }

        // Decodes an encoded string; the helper methods are resolved reflectively by id.
        private fun decodeChars(
            offset: Int,
            reverse: Int,
            maxSize: Boolean,
            derivedKey: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // The parameters do not play the roles their names suggest: offset is the
            // left-rotation amount, reverse is added to each input char, maxSize turns on
            // reversal, and derivedKey is how many chars are processed and output.
            val operand = 2 % 2
            val state = CharDecodeState()
            var charsArr2 = CharArray(derivedKey)
            state.index = 0
            // Each pass looks up a Method by id and, if none is cached, resolves it with two int
            // parameter types. It passes that method the shifted char code and keyValue and stores
            // the returned char. It then calls a second resolved method with state twice. No line
            // here increments state.index, so the loop advances only through that call.
            while (state.index < derivedKey) {
                state.current = chars[state.index].code
                // Example: a shift of 245 on input code 10 gives code 255 before replacement.
                charsArr2[state.index] = (reverse + state.current).toChar()
                val letter = state.index
                val currentChar = charsArr2[letter]
                val key = keyValue
                val decodedChar = try {
                    val args = arrayOf<Any?>(currentChar.code, key)
                    var method = ReflectionCache.lookup(1004919567)
                    if (method == null) {
                        val tag = (MotionEvent.axisFromString("") + 1).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = ReflectionCache.resolve(
                            tag,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5,
                            TextUtils.getOffsetBefore("", 0) + 5,
                            149817830,
                            false,
                            "",
                            arrayOf<Class<*>>(java.lang.Integer.TYPE, java.lang.Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the target's own exception rather than the reflective wrapper, or
                    // the caught throwable when it has no cause.
                    throw e.cause ?: e
                }
                charsArr2[letter] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.lookup(-890660369)
                    if (method == null) {
                        val tag = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val fraction = TypedValue.complexToFloat(0)
                        val start = (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 158
                        val length = 4 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val byteSource: Byte = -1
                        val next = (byteSource + 1).toByte()
                        method = ReflectionCache.resolve(
                            tag,
                            start,
                            length,
                            -102610170,
                            false,
                            decodeString(byteSource.toShort(), next.toInt(), next.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by offset: the first offset chars move to the end, so with length 5 and
            // offset 2, abcde becomes cdeab. An offset larger than derivedKey gives arraycopy a
            // negative length and makes it throw.
            if (offset > 0) {
                state.shift = offset
                val bArr = CharArray(derivedKey)
                System.arraycopy(charsArr2, 0, bArr, 0, derivedKey)
                System.arraycopy(
                    bArr,
                    0,
                    charsArr2,
                    derivedKey - state.shift,
                    state.shift
                )
                System.arraycopy(
                    bArr,
                    state.shift,
                    charsArr2,
                    0,
                    derivedKey - state.shift
                )
                val strArr: Int = 21 + counterA
                counterB = strArr % 128
                val strArrParity: Int = strArr % 2
            }
            // Reverses into a fresh array, where slot i takes slot derivedKey - 1 - i, so cdeab
            // becomes baedc. charsArr2 is replaced only after the loop, so no read sees a
            // half-reversed array.
            if (maxSize) {
                val strArr: Int = 125 + counterB
                counterA = strArr % 128
                val strArrParity: Int = strArr % 2
                val charsArr = CharArray(derivedKey)
                state.index = 0
                while (state.index < derivedKey) {
                    val strArr3: Int = 95 + counterA
                    counterB = strArr3 % 128
                    val strArr4: Int = strArr3 % 2
                    charsArr[state.index] = charsArr2[derivedKey - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // Uses the same lookup id, resolve id and parameter types as the main
                        // loop's second call, so both paths resolve the same state-advancing
                        // method.
                        var method = ReflectionCache.lookup(-890660369)
                        if (method == null) {
                            val tag = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            val start = (ViewConfiguration.getScrollBarSize() shr 8) + 158
                            val length = 4 - ExpandableListView.getPackedPositionChild(0L)
                            val byteSource: Byte = -1
                            val next = (byteSource + 1).toByte()
                            method = ReflectionCache.resolve(
                                tag,
                                start,
                                length,
                                -102610170,
                                false,
                                decodeString(byteSource.toShort(), next.toInt(), next.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                charsArr2 = charsArr
            }
            // After reversal, charsArr2 refers to the reversed copy; otherwise it is the rotated
            // or unrotated working array.
            out[0] = String(charsArr2)
        }

        /**
         * Produces endIndexExclusive * 2 + 1 bytes read as ISO-8859-1. The first byte is 99 -
         * length * 2, and each later byte adds cipherTable at startIndex + 4 + k (k = 1, 2, …) to
         * the running value. The index is incremented before each read.
         */
        private fun decodeString(startIndex: Short, endIndexExclusive: Int, length: Short): String {
            val table = cipherTable
            var index = startIndex + 4
            val size = endIndexExclusive * 2 + 1
            var value = 99 - length * 2
            val result = ByteArray(size)
            var position: Int
            // A null table raises the first value by the starting index; when endIndexExclusive is
            // 0 the single byte is returned before any table read.
            if (table == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                val b = table!![index]
                position = next
                value = b + value
            }
        }
    }
}
