/*
 * Wraps a bound JoinStep3CEOViewModel as a zero-argument function reference whose invoke sends it
 * to JoinStep3CEOViewModel.dispatchCall with its own pair of integer codes. The reference name and
 * signature come from nameA and nameB, each of which runs decode with a fixed offset. decode turns
 * each token char into a long through a reflected call that shares a LongCipherState, XORs it with
 * a mask, and then keeps the low 16 bits as a char. Reflected methods come from MethodCache by id,
 * with names built by methodName.
 */
package app.network

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel
import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailViewModel

// invoke 용: JoinStep3CEOViewModel.dispatchCall()
internal class CeoStepInvoker(ceoActionsViewModel: Any?) : FunctionReferenceImpl(0, ceoActionsViewModel, JoinStep3CEOViewModel::class.java, nameA(), nameB(), 0), () -> Unit {
    /**
     * Starting from callCounter 0, step is 87, callCounterWrap becomes 87, and the odd step passes
     * the check below.
     */
    override fun invoke() {
        val step = callCounter + 87
        callCounterWrap = step % 128
        runStep()
        // 난독화용 분기
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Continuing the trace: step is 87 + 49 = 136 and callCounter becomes 8. After dispatch,
     * callCounterWrap is set to (8 + 63) % 128 = 71.
     */
    fun runStep() {
        val step = callCounterWrap + 49
        callCounter = step % 128
        val args = arrayOf<Any?>(receiver as JoinStep3CEOViewModel)
        val selector = SomeCsReturnDetailViewModel.DetailUpdateCoroutine.argValue()
        JoinStep3CEOViewModel.dispatchCall(
            SomeCsReturnDetailViewModel.DetailUpdateCoroutine.argValue(),
            -1567754405,
            SomeCsReturnDetailViewModel.DetailUpdateCoroutine.argValue(),
            selector,
            SomeCsReturnDetailViewModel.DetailUpdateCoroutine.argValue(),
            args,
            1567754415)
        val next = callCounter + 63
        callCounterWrap = next % 128
    }

    private companion object {
        private val encodedBytes: ByteArray =
            "".toByteArray(Charsets.UTF_16BE)
        private val dataKey: Int = 156
        // 난독화용 카운터
        private var cursor: Int = 0
        private var cursorWrap: Int = 1
        private var callCounter: Int = 0
        private var callCounterWrap: Int = 1
        /**
         * mask is XORed with a constant in decode to form the value that every mixed long is XORed
         * with.
         */
        private var mask = 6360623213336339430L

        /**
         * The token length fixes the result length. Here the offset becomes the state key that the
         * reflected mixing call reads.
         */
        private fun nameA(): String {
            val token = charArrayOf()
            return decode(token, TextUtils.indexOf("", '0', 0) + 58454).intern()
        }

        private fun nameB(): String {
            val token = charArrayOf()
            val offset = 18119 - Color.alpha(0)
            return decode(token, offset).intern()
        }

        // 문자열 decode
        private fun decode(token: CharArray, offset: Int): String {
            // The same state object is passed to every reflected call, so its key and index are
            // shared between the mixing step and the advancing step.
            val state = LongCipherState()
            state.key = offset
            val length = token.size
            val out = LongArray(length)
            state.index = 0
            // Nothing in this loop body changes state.index directly, so the loop ends only if the
            // call at id -820789072 advances it. position is captured first so the output lands in
            // the slot read before that call.
            while (state.index < token.size) {
                cursorWrap = (cursor + 29) % 128
                val position = state.index
                val value = token[state.index]
                val mixed = try {
                    val args = arrayOf<Any?>(value.code, state, state)
                    var method = MethodCache.lookup(-425555394)
                    if (method == null) {
                        val nameByte: Byte = 0
                        val typeByte: Byte = nameByte
                        method = MethodCache.load(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 21694).toChar(),
                            KeyEvent.keyCodeFromString("") + 178,
                            Color.green(0) + 5,
                            -710321961,
                            false,
                            methodName(nameByte, typeByte, (typeByte - 1).toByte()),
                            arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // XOR binds the whole mask expression first, so every element is XORed with one
                // fixed 64-bit value.
                out[position] = mixed xor (mask xor -0x768BF1A9CC7BFFE8L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(-820789072)
                    if (method == null) {
                        val nameByte: Byte = 0
                        val typeByte = (nameByte + 1).toByte()
                        method = MethodCache.load(
                            (android.os.Process.getGidForName("") + 48807).toChar(),
                            MotionEvent.axisFromString("") + 241,
                            5 - KeyEvent.getDeadChar(0, 0),
                            -65531303,
                            false,
                            methodName(nameByte, typeByte, (-typeByte).toByte()),
                            arrayOf(Any::class.java, Any::class.java))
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
            // The second pass walks the index again from 0, using the same advancing call to step
            // through the array.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < token.size) {
                cursorWrap = (cursor + 115) % 128
                // toInt and then toChar keep the low 16 bits. For example, 0x10041L becomes 65601
                // and then char 0x0041.
                chars[state.index] = out[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.lookup(-820789072)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val nameByte: Byte = 0
                        val typeByte = (nameByte + 1).toByte()
                        method = MethodCache.load(
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 48805).toChar(),
                            240 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            -65531303,
                            false,
                            methodName(nameByte, typeByte, (-typeByte).toByte()),
                            arrayOf(Any::class.java, Any::class.java))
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
            return String(chars)
        }

        // 리플렉션용 메서드 이름 복원
        private fun methodName(first: Byte, second: Byte, third: Byte): String {
            // Result size is first * 3 + 1. Both callers pass first 0, so one byte is written,
            // starting from 116 - 2 * second: 116 for nameA's call and 114 for the other call.
            var index = third + 4
            val last = first * 3
            var value = 116 - second * 2
            val bytes = encodedBytes
            val result = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                value = -value + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                index++
                val nextPosition = position + 1
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte subtracts the next encodedBytes entry. index is incremented
                // before the length check, so reading begins at third + 5.
                value = -bytes[index] + value
                position = nextPosition
            }
        }
    }
}
