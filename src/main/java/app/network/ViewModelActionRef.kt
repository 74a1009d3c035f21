/*
 * Acts as a bound Kotlin function reference with no parameters whose receiver is a
 * JoinStep3CEOAddFileViewModel, and invoking it runs that view model's performAction. The
 * reference's name and signature strings are not stored as literals. firstName and secondName are
 * superclass constructor arguments, so buildName rebuilds both strings every time an instance is
 * constructed. buildName turns a character array into a string through per-character reflective
 * calls, then applies an optional rotation and reversal. buildKey supplies the short key passed to
 * the method loader, and the companion counters, shared by all instances, advance on every call.
 */
package app.network

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3addfile.JoinStep3CEOAddFileViewModel

// JoinStep3CEOAddFileViewModel의 인자 없는 함수를 참조
internal class ViewModelActionRef(receiver: Any?) : FunctionReferenceImpl(0, receiver, JoinStep3CEOAddFileViewModel::class.java, firstName(), secondName(), 0), Function0<Unit> {

    /**
     * Advances the shared counters around the target call. Starting from counter 0 and step 1,
     * step becomes 107, callTarget sets counter to 16 and step to 23, and step ends at 45.
     */
    override fun invoke() {
        val zero = 2 % 2
        val next = counter + 107
        step = next % 128
        val parity = next % 2
        callTarget()
        val after = counter + 29
        step = after % 128
        val afterParity = after % 2
    }

    /**
     * Casts the bound receiver to the view model type; a receiver of any other type makes the cast
     * throw ClassCastException before the action runs.
     */
    fun callTarget() {
        val zero = 2 % 2
        val next = step + 37
        counter = next % 128
        val parity = next % 2
        (receiver as JoinStep3CEOAddFileViewModel).performAction()
        val after = counter + 7
        step = after % 128
        if (after % 2 == 0) {
            val fault = 59 / 0
        }
    }

    /**
     * tempIndexA, tempIndexB, counter and step are static, so every reference instance and both
     * name builders read and write the same values, each kept in 0..127 by the modulo 128.
     */
    companion object {
        private val EMPTY_BYTES = byteArrayOf()
        private const val KEY_SEED = 251
        private var tempIndexA = 0
        private var tempIndexB = 1
        private var counter = 0
        private var step = 1
        private const val nameSeed = 30751681

        // 참조 함수의 이름을 복호화하는 함수
        private fun firstName(): String {
            val shift = 9 - (ViewConfiguration.getEdgeSlop() shr 16)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val charOffset = 194 - elapsedRealtime.compareTo(0L)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val length = 19 - zoomControlsTimeout.compareTo(0L)
            val chars = CharArray(0)
            val out = arrayOfNulls<Any>(1)
            buildName(shift, charOffset, false, length, chars, out)
            return (out[0] as String).intern()
        }

        // 참조 함수의 시그니처를 복호화하는 함수
        private fun secondName(): String {
            val complexToFloat = TypedValue.complexToFloat(0)
            val shift = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 7
            val charOffset = 186 - TextUtils.getOffsetBefore("", 0)
            val length = 20 - ExpandableListView.getPackedPositionChild(0L)
            val chars = CharArray(0)
            val out = arrayOfNulls<Any>(1)
            buildName(shift, charOffset, true, length, chars, out)
            return (out[0] as String).intern()
        }

        // 문자 배열을 복호화하고 필요하면 회전·역순 처리해 out[0]에 저장
        private fun buildName(shift: Int, charOffset: Int, reverse: Boolean, length: Int, chars: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            val state = CharDecodeState()
            var buffer = CharArray(length)
            state.index = 0
            // Nothing in this loop increments state.index directly. state is handed to the second
            // reflective call, so the loop advances only if that call moves state.index forward.
            while (state.index < length) {
                state.current = chars[state.index].code
                // Offsets the source code point by charOffset before the reflective transform; the
                // transformed char then overwrites the same slot.
                buffer[state.index] = (charOffset + state.current).toChar()
                val position = state.index
                val c = buffer[position]
                val seed = nameSeed
                val decoded = try {
                    // Looks the method up by a numeric id first and loads it only when the lookup
                    // returns null. It is invoked statically (null receiver) with two Int
                    // arguments, and its result is cast to Char.
                    var method = MethodCache.find(1004919567)
                    if (method == null) {
                        val first = TextUtils.indexOf("", "", 0).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = MethodCache.load(first, 5 - packedPositionForGroup.compareTo(0L),
                            View.resolveSize(0, 0) + 5, 149817830, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, c.code, seed) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the target's own exception; e itself is
                    // rethrown when it has no cause.
                    throw e.cause ?: e
                }
                buffer[position] = decoded
                try {
                    // A second reflective method receives the state object twice; the reversal
                    // loop below reuses the same id.
                    var method = MethodCache.find(-890660369)
                    if (method == null) {
                        val first = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val second = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 158
                        val third = TextUtils.lastIndexOf("", '0') + 6
                        method = MethodCache.load(first, second, third, -102610170, false, buildKey(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift using a copy. With length 5, shift 2 and buffer abcde, the
            // first copy puts ab at positions 3..4 and the second puts cde at 0..2, giving cdeab.
            // A shift of 0 or less skips the rotation.
            if (shift > 0) {
                val next = tempIndexB + 111
                tempIndexA = next % 128
                val parity = next % 2
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(buffer, 0, copy, 0, length)
                System.arraycopy(copy, 0, buffer, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, buffer, 0, length - state.shift)
            }
            // Reverses into a fresh array, where reversed[i] takes buffer[length - i - 1], so abc
            // becomes cba. The parity of tempIndexA + 99 picks whether filling starts at index 0
            // or 1.
            if (reverse) {
                val next = tempIndexA + 99
                tempIndexB = next % 128
                val reversed: CharArray
                if (next % 2 == 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                // As in the first loop, state.index advances only through the reflective call that
                // receives state.
                while (state.index < length) {
                    reversed[state.index] = buffer[length - state.index - 1]
                    try {
                        var method = MethodCache.find(-890660369)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val first = (1 - globalActionKeyTimeout.compareTo(0L)).toChar()
                            val second = 157 - TextUtils.lastIndexOf("", '0', 0)
                            val third = 5 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            method = MethodCache.load(first, second, third, -102610170, false, buildKey(0, 0, 0),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val loopNext = tempIndexA + 111
                    tempIndexB = loopNext % 128
                    if (loopNext % 2 == 0) {
                        val junk = 2 % 5
                    }
                }
                // buffer is a var so the reversed array can replace it before the string is built.
                buffer = reversed
            }
            // Builds the result from the whole buffer, so the string's length equals length.
            out[0] = String(buffer)
        }

        // 바이트 표에서 짧은 키 문자열을 만드는 함수
        private fun buildKey(start: Int, base: Int, count: Int): String {
            // Writes size = 1 - count * 4 bytes, starting from value 99 - base * 4, and each later
            // byte subtracts the next source byte from the running value. The only call passes
            // count 0, so size is 1: one byte is stored and the method returns before source is
            // read.
            var position = 4 - start * 3
            var value = 99 - base * 4
            val source = EMPTY_BYTES
            val size = 1 - count * 4
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                position++
                value = -value + size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                // The pre-increment check ends the loop right after the byte at index size - 1 is
                // written.
                if (++index == size) {
                    // 상위 바이트 0으로 변환하는 것과 같음
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val b = source[position]
                position++
                value = -b + value
            }
        }
    }
}
