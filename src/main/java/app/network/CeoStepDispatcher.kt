/*
 * Wraps a bound JoinStep3CEOViewModel as a zero-argument function reference whose invoke hands
 * that view model to JoinStep3CEOViewModel.dispatchCall with a fixed pair of integer codes. Each
 * time an instance is built, nameA and nameB run decode to produce the name and signature strings
 * given to FunctionReferenceImpl. decode first maps the companion char table through a reflected
 * method, then fills the output two characters at a time from a grid whose width is the key, and
 * finally XORs every character with 0x359a. Reflected methods are fetched from MethodCache by
 * numeric id and loaded on a miss, with names built by methodName from encodedBytes. The companion
 * counters are shared by every instance and rewritten on each call.
 */
package app.network

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import net.dravonix.ssmarket.feature.common.join.presentation.local.step3.JoinStep3CEOViewModel
import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailViewModel

// invoke 용: JoinStep3CEOViewModel.dispatchCall()
internal class CeoStepDispatcher(ceoActionsViewModel: Any?) : FunctionReferenceImpl(0, ceoActionsViewModel, JoinStep3CEOViewModel::class.java, nameA(), nameB(), 0), () -> Unit {
    /**
     * Updates the shared callCounterWrap before dispatch, which reads it. With the initial
     * callCounter of 0, step is 23, callCounterWrap becomes 23, and the odd step skips the check
     * below.
     */
    override fun invoke() {
        val step = callCounter + 23
        callCounterWrap = step % 128
        dispatch()
        // 난독화용 분기
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Sends the bound view model through dispatchCall. Continuing the trace from invoke: step is
     * 23 + 117 = 140, callCounter becomes 12, and the even step takes the lower call.
     */
    fun dispatch() {
        val step = callCounterWrap + 117
        callCounter = step % 128
        // receiver is the object given to the FunctionReferenceImpl constructor, so this cast
        // throws ClassCastException if the instance was built with anything other than a
        // JoinStep3CEOViewModel.
        val viewModel = receiver as JoinStep3CEOViewModel
        // Both branches build the same one-element args array and pass the same codes to
        // dispatchCall, so the parity of step does not change what gets dispatched.
        if (step % 2 != 0) {
            val args = arrayOf<Any?>(viewModel)
            val selector = SomeCsReturnDetailViewModel.DetailUpdateCoroutine.argValue()
            JoinStep3CEOViewModel.dispatchCall(
                SomeCsReturnDetailViewModel.DetailUpdateCoroutine.argValue(),
                543075299,
                SomeCsReturnDetailViewModel.DetailUpdateCoroutine.argValue(),
                selector,
                SomeCsReturnDetailViewModel.DetailUpdateCoroutine.argValue(),
                args,
                -543075291)
            throw NullPointerException()
        }
        val args = arrayOf<Any?>(viewModel)
        val selector = SomeCsReturnDetailViewModel.DetailUpdateCoroutine.argValue()
        JoinStep3CEOViewModel.dispatchCall(
            SomeCsReturnDetailViewModel.DetailUpdateCoroutine.argValue(),
            543075299,
            SomeCsReturnDetailViewModel.DetailUpdateCoroutine.argValue(),
            selector,
            SomeCsReturnDetailViewModel.DetailUpdateCoroutine.argValue(),
            args,
            -543075291)
    }

    private companion object {
        /**
         * Only methodName reads these bytes, adding one to the running value for each name byte
         * after the first.
         */
        private val encodedBytes: ByteArray =
            "".toByteArray(Charsets.UTF_16BE)
        private val dataKey: Int = 164
        // 난독화용 카운터
        private var cursor: Int = 0
        private var cursorWrap: Int = 1
        private var callCounter: Int = 0
        private var callCounterWrap: Int = 1
        /**
         * Source alphabet for decode, which maps each char through the reflected method before
         * using the result as the lookup grid.
         */
        private var table = charArrayOf()
        /**
         * decode passes this char through the same reflected method, and the resulting code
         * becomes the grid width key.
         */
        private var fallback: Char = '\u107e'

        /**
         * offset sets the length of the decoded string, and each character that is not handled by
         * the grid is shifted down by shift.
         */
        private fun nameA(): String {
            val offset = 19 - TextUtils.getCapsMode("", 0, 0)
            val token = charArrayOf()
            val shift = (126 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
            return decode(offset, token, shift).intern()
        }

        private fun nameB(): String {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val offset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 21
            val token = charArrayOf()
            val shift = (66 - TextUtils.indexOf("", "", 0)).toByte()
            return decode(offset, token, shift).intern()
        }

        // 문자열 decode
        private fun decode(offset: Int, token: CharArray, shift: Byte): String {
            // The state object is passed to the reflected calls below, and its index, row and
            // column fields drive the pair loop.
            val state = PairCipherState()
            var sourceTable = table
            if (sourceTable != null) {
                val size = sourceTable.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    cursor = (cursorWrap + 115) % 128
                    val code = sourceTable[i]
                    val mapped = try {
                        val args = arrayOf<Any?>(code.code)
                        // The cached Method is reused across loop passes, so MethodCache.load runs
                        // only when lookup for this id returns null.
                        var method = MethodCache.lookup(38851467)
                        if (method == null) {
                            val nameByte: Byte = 0
                            val typeByte: Byte = nameByte
                            method = MethodCache.load(
                                ((ViewConfiguration.getTouchSlop() shr 8) + 32616).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 128,
                                4 - TextUtils.indexOf("", '0', 0),
                                828047714,
                                false,
                                methodName(nameByte.toShort(), typeByte.toInt(), typeByte.toInt()),
                                arrayOf(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error. Any other failure is rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[i] = mapped
                }
                sourceTable = decoded
            }

            // key is used as the row width for every index below (index = row * key + col), so it
            // must be non-zero and must match the size of sourceTable.
            val fallbackChar = fallback
            val key = try {
                val args = arrayOf<Any?>(fallbackChar.code)
                var method = MethodCache.lookup(38851467)
                if (method == null) {
                    val nameByte: Byte = 0
                    val typeByte: Byte = nameByte
                    method = MethodCache.load(
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 32616).toChar(),
                        128 - View.MeasureSpec.getSize(0),
                        View.MeasureSpec.getSize(0) + 5,
                        828047714,
                        false,
                        methodName(nameByte.toShort(), typeByte.toInt(), typeByte.toInt()),
                        arrayOf(Int::class.javaPrimitiveType))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // When offset is odd, the pair loop cannot cover the last slot, so that character is
            // only shifted. For example, offset 7 gives max 6: pairs cover 0–5 and dst[6] =
            // token[6] - shift.
            val dst = CharArray(offset)
            val max: Int
            if (offset % 2 != 0) {
                max = offset - 1
                dst[max] = (token[max].code - shift).toChar()
            } else {
                max = offset
            }

            // Walks the token two characters at a time up to max. Because max is always even,
            // index + 1 stays inside the array.
            if (max > 1) {
                cursorWrap = (cursor + 103) % 128
                state.index = 0
                while (state.index < max) {
                    state.first = token[state.index]
                    state.second = token[state.index + 1]
                    // When both characters of a pair are equal, they skip the grid and are only
                    // shifted down by shift.
                    if (state.first == state.second) {
                        dst[state.index] = (state.first.code - shift).toChar()
                        dst[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The same state object fills several argument slots, with key interleaved
                        // among them, and the returned int is compared with state.col2 to choose
                        // the same-column case.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state)
                            var method = MethodCache.lookup(-1224004776)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val nameByte: Byte = 3
                                val typeByte = (nameByte - 3).toByte()
                                method = MethodCache.load(
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    215 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    6 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                    -2080310863,
                                    false,
                                    methodName(nameByte.toShort(), typeByte.toInt(), typeByte.toInt()),
                                    arrayOf(Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Same-column case: the first index comes from a reflected call, while the
                        // second is computed directly as row2 * key + col2.
                        if (column == state.col2) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state)
                                var method = MethodCache.lookup(-863649263)
                                if (method == null) {
                                    val minVolume = AudioTrack.getMinVolume()
                                    val nameByte: Byte = 2
                                    val typeByte = (nameByte - 2).toByte()
                                    method = MethodCache.load(
                                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 255,
                                        -16777211 - Color.rgb(0, 0, 0),
                                        -7466760,
                                        false,
                                        methodName(nameByte.toShort(), typeByte.toInt(), typeByte.toInt()),
                                        arrayOf(Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java))
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.row2 * key.code + state.col2
                            dst[state.index] = sourceTable[firstIndex]
                            dst[state.index + 1] = sourceTable[secondIndex]
                        } else if (state.row1 == state.row2) {
                            cursor = (cursorWrap + 23) % 128
                            state.col1 = (state.col1 + key.code - 1) % key.code
                            state.col2 = (state.col2 + key.code - 1) % key.code
                            val firstIndex = state.row1 * key.code + state.col1
                            val secondIndex = state.row2 * key.code + state.col2
                            dst[state.index] = sourceTable[firstIndex]
                            dst[state.index + 1] = sourceTable[secondIndex]
                        } else {
                            // Corner case: each character takes the other one's column. With key
                            // 5, row1 1, col1 3, row2 2 and col2 0, the indices are 1*5+0 = 5 and
                            // 2*5+3 = 13.
                            val firstIndex = state.row1 * key.code + state.col2
                            val secondIndex = state.row2 * key.code + state.col1
                            dst[state.index] = sourceTable[firstIndex]
                            dst[state.index + 1] = sourceTable[secondIndex]
                            cursorWrap = (cursor + 125) % 128
                        }
                    }
                    state.index += 2
                }
            }

            // Runs after the pair loop, so it also covers the shifted-only characters. XOR with
            // the same constant is its own inverse.
            for (i in 0 until offset) {
                dst[i] = (dst[i].code xor 0x359a).toChar()
            }

            return String(dst)
        }

        // 리플렉션용 메서드 이름 복원
        private fun methodName(seed: Short, countSeed: Int, offsetSeed: Int): String {
            // Emits count bytes. The first byte is 115 - seed, and each later byte adds the next
            // encodedBytes entry, starting at index 4 - offsetSeed * 3.
            val bytes = encodedBytes
            var value = 115 - seed
            var index = 4 - offsetSeed * 3
            // Every caller here passes countSeed 0, so count is 1 and the loop returns after
            // writing one byte without reading encodedBytes.
            val count = 1 - countSeed * 3
            val result = ByteArray(count)
            var position: Int
            if (bytes == null) {
                value = count + index
                index++
                position = 0
            } else {
                position = 0
            }
            // ISO_8859_1 maps each byte to one char, so the string has exactly count characters.
            while (true) {
                result[position] = value.toByte()
                if (++position == count) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += bytes[index]
                index++
            }
        }
    }
}
