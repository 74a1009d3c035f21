/*
 * Wraps a flow collector so that each emitted value first goes through a suspend transform before
 * it reaches the downstream collector. When a ResultWrapper.Success value makes the transform
 * throw, emit replaces the payload's meta with a localized message, wraps the payload in
 * ResultWrapper.Failure and forwards that instead of the original. Ordinary exceptions are also
 * reported through LogDispatcher, with a tag and a message prefix built by decodeChars.
 * Non-Success values are transformed with no exception handling, so their errors reach the caller.
 */
package app.network

import shared.LogDispatcher
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.sign

class MappingFlowCollector<T>(
    private val collector: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only Success values get the recovery path. Every other value goes to the else branch.
        if (value is ResultWrapper.Success<*>) {
            try {
                transform(value)
            } catch (e: CancellationException) {
                // A cancellation inside the transform is not rethrown. The same payload becomes a
                // Failure and is emitted, and the return skips the final emit of the original
                // Success.
                val data = value.data
                (data as? ApiResponse2)?.meta = ApiResponse(message = AppUtils.getString(StringIds.loc_text_1898))
                // The Failure carries the original data object with its meta replaced. If data is
                // not an ApiResponse2, it is wrapped unchanged.
                val errorResp = ResultWrapper.Failure(data)
                collector.emit(errorResp)
                return
            } catch (e: Exception) {
                // decodeChars writes the log tag into tagOut[0]. Its arguments are computed from
                // ViewConfiguration values at run time.
                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val tagOut = arrayOfNulls<Any>(1)
                decodeChars(
                    6 - keyTimeout.sign,
                    (ViewConfiguration.getScrollBarSize() shr 8) + 169,
                    true,
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 6,
                    charArrayOf(),
                    tagOut
                )
                // logArgs holds three entries in this order: the tag, the prefix joined with the
                // exception's string form, and the exception itself.
                val logArgs = arrayOfNulls<Any>(3)
                logArgs[0] = (tagOut[0] as String).intern()
                val prefixShift = ExpandableListView.getPackedPositionGroup(0L) + 13
                val prefixOffset = ExpandableListView.getPackedPositionGroup(0L) + 30971
                val minVolume = AudioTrack.getMinVolume()
                // The length is 24 minus the sign of the minimum AudioTrack volume. A zero minimum
                // gives 24 characters and a positive minimum gives 23.
                val prefixLength = 24 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)
                val prefixOut = arrayOfNulls<Any>(1)
                decodeChars(prefixShift, prefixOffset, true, prefixLength, charArrayOf(), prefixOut)
                logArgs[1] = StringBuilder((prefixOut[0] as String).intern()).append(e).toString()
                logArgs[2] = e
                // DispatchKeys.next() is called four times, left to right. The first two results
                // are stored, then one is passed as the first argument and one as the last.
                val firstKey = DispatchKeys.next()
                val secondKey = DispatchKeys.next()
                LogDispatcher.dispatch(
                    DispatchKeys.next(), -1487083158, firstKey, secondKey, 1487083159, logArgs,
                    DispatchKeys.next()
                )

                val data = value.data
                (data as? ApiResponse2)?.meta = ApiResponse(message = AppUtils.getString(StringIds.loc_text_1898))
                val errorResp = ResultWrapper.Failure(data)
                // The Failure is handed to the transform only when a connection is reported. An
                // exception thrown by that call is not caught here. Otherwise the Failure is
                // emitted next and the original Success is dropped.
                if (NetworkChecker.isConnected(coroutineContext)) {
                    writeIndex = (readIndex + 121) % 128
                    transform(errorResp)
                    writeIndex = (readIndex + 55) % 128
                }
                collector.emit(errorResp)
                return
            }
            // This is reached only when the transform accepted the Success value, which then falls
            // through to the final emit.
            readIndex = (writeIndex + 97) % 128
        } else {
            // An exception thrown here propagates out of emit. When no exception is thrown, the
            // value is emitted unchanged below.
            transform(value)
        }
        collector.emit(value)
    }

    /**
     * Companion fields are shared by every instance. Each index update is taken modulo 128, so
     * these indices stay in 0..127.
     */
    companion object {
        private val encodedBytes = byteArrayOf()
        private val encodedLength = 139
        private var stepIndexA = 0
        private var stepIndexB = 1
        private var readIndex = 0
        private var writeIndex = 1

        /**
         * The seed is passed as the second argument of every per-character mapper call in
         * decodeChars.
         */
        private var seed = 30751687
    }

    // Decodes an obfuscated char sequence through reflectively resolved helpers and stores it in out[0].
    private fun decodeChars(shift: Int, offset: Int, reverse: Boolean, length: Int, source: CharArray, out: Array<Any?>) {
        // This function never increments state.index itself. Each loop depends on the reflectively
        // resolved advance method, invoked with state twice, to move it, so a loop ends only when
        // that method does.
        val state = DecodeState4()
        val result = CharArray(length)
        state.index = 0
        try {
            while (state.index < length) {
                state.current = source[state.index]
                // Each output char starts as offset plus the source char's code. The mapper's
                // result for that code and the seed then replaces it.
                result[state.index] = (offset + state.current.code).toChar()
                val read = state.index
                val mapArgs = arrayOfNulls<Any>(2)
                mapArgs[1] = seed
                mapArgs[0] = result[read].code
                // Methods are fetched from ReflectionCache by key and resolved only when lookup
                // returns null. invoke is called with a null receiver, so the resolved methods are
                // called as static methods.
                var mapper = ReflectionCache.lookup(1004919567)
                if (mapper == null) {
                    mapper = ReflectionCache.resolve(
                        Color.red(0).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 5,
                        5 - (ViewConfiguration.getTouchSlop() shr 8),
                        149817830,
                        false,
                        "",
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                result[read] = (mapper as Method).invoke(null, *mapArgs) as Char
                var advance = ReflectionCache.lookup(-890660369)
                if (advance == null) {
                    advance = ReflectionCache.resolve(
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        View.getDefaultSize(0, 0) + 158,
                        5 - TextUtils.getOffsetBefore("", 0),
                        -102610170,
                        false,
                        decodeString(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (advance as Method).invoke(null, state, state)
            }

            // This branch rotates result left by shift, moving the first shift chars to the end.
            // For example, abcde with shift 2 becomes cdeab. shift must not exceed length. The
            // branch yields null, so the elvis operator falls back to result, which was rotated in
            // place.
            val s = (if (shift > 0) {
                state.shift = shift
                val temp = CharArray(length)
                System.arraycopy(result, 0, temp, 0, length)
                System.arraycopy(temp, 0, result, length - state.shift, state.shift)
                System.arraycopy(temp, state.shift, result, 0, length - state.shift)
                null
            } else null) ?: result
            // When reverse is set, s is copied back to front into a new array, so cdeab becomes
            // baedc. temp is the branch value and is kept. Without reverse, s passes through
            // unchanged.
            val r = (if (reverse) {
                stepIndexB = (stepIndexA + 103) % 128
                val temp = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    stepIndexB = (stepIndexA + 87) % 128
                    temp[state.index] = s[length - state.index - 1]
                    var advance = ReflectionCache.lookup(-890660369)
                    if (advance == null) {
                        val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                        advance = ReflectionCache.resolve(
                            Color.argb(0, 0, 0, 0).toChar(),
                            158 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1),
                            4 - TextUtils.indexOf("", '0', 0, 0),
                            -102610170,
                            false,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                }
                temp
            } else null) ?: s

            // The final chars become a String in out[0]. Callers cast it to String and intern it.
            out[0] = r.concatToString()
        } catch (e: Throwable) {
            // Method.invoke wraps failures of the called method, so the cause is rethrown when
            // present to surface the underlying exception.
            throw e.cause ?: e
        }
    }

    // Builds a short string from encodedBytes, starting at a value derived from base.
    private fun decodeString(count: Int, start: Int, base: Short): String {
        // The function writes count*4+1 bytes. The first byte is base*2+99, and each later byte
        // subtracts the next encodedBytes entry, starting at index 4 - start*3.
        var current = base * 2 + 99
        val end = count * 4
        val bytes = encodedBytes
        var index = 3 - start * 3
        val bArr = ByteArray(end + 1)
        var pos = -1
        if (bytes == null) {
            pos = -1
            current = -index + end
        }
        while (true) {
            pos++
            bArr[pos] = current.toByte()
            // With count 0, the loop stops after the first byte. A call such as decodeString(0, 0,
            // 0) therefore never reads encodedBytes and returns a single character.
            if (pos == end) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes one char in the range 0..255.
                return java.lang.String(bArr, 0).toString()
            }
            index++
            current = -bytes[index] + current
        }
    }
}
