/*
 * Runs a loop that reads the remaining seconds from the view model and splits them into minutes
 * and seconds. It formats them into timer text, copies that text into the current screen state,
 * then waits and repeats. The loop ends when the remaining-seconds flow holds zero or less, when
 * bNy.asBinder rejects the scope, or after the expired pass, which clears the notice and sets an
 * error text instead. The format pattern comes from decode, which runs each input character
 * through methods resolved via ReflectionCache and a shared DecodeState. counterA, counterB,
 * stateIndex and stateStep are shared companion fields rewritten modulo 128 along the way.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.findidpw

import android.graphics.Color
import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import app.network.AppUtils
import app.network.DecodeState
import app.network.DispatchSeed
import app.network.ReflectionCache
import app.network.ResourceIds2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import shared.SignUpState
import app.network.bNI
import app.network.bNy

/**
 * Counts the verification timer down once per second and publishes the
 * formatted remaining time to the screen state.
 */
internal class CountdownCoroutine(
    private val viewModel: FindIdPwViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each pass fetches both flows again through FindIdPwViewModel.dispatch rather than holding
     * them, so the state written on one pass is the base that the next pass copies.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val unusedRemainder = 2 % 2
        val entryStep = counterA + 65
        counterB = entryStep % 128
        val entryParity = entryStep % 2
        while (true) {
            val remainingArgs = arrayOf<Any?>(viewModel)
            val remainingSeed0 = DispatchSeed.next()
            val remainingSeed1 = DispatchSeed.next()
            val remainingSeed2 = DispatchSeed.next()
            // Resolves the flow holding the remaining seconds.
            val remainingFlow = FindIdPwViewModel.dispatch(
                DispatchSeed.next(), remainingSeed0, remainingSeed2,
                -239476629, 239476632, remainingSeed1, remainingArgs
            ) as StateFlow
            // This is checked before any formatting, so a non-positive count here exits without
            // writing timer text or the expiry error.
            if ((remainingFlow.asInterface() as Number).toLong() <= 0L) {
                break
            }
            val loopStep = counterA + 25
            counterB = loopStep % 128
            val loopParity = loopStep % 2
            // A false result from bNy.asBinder ends the loop at once, also without writing any
            // state.
            if (!bNy.asBinder(scope)) {
                break
            }
            // This value is read separately from the flow checked above. For example, 125 gives
            // minutes 2 and seconds 5.
            val remaining = viewModel.remainingSeconds()
            var minutes = remaining / 60L
            // Long division truncates toward zero, so minutes only goes negative at -60 or below.
            // For example, -3 gives 0 without this clamp.
            if (minutes < 0L) {
                minutes = 0L
            }
            var seconds = remaining % 60L
            // The remainder keeps the sign of the dividend, so -3 yields -3 here and is clamped to
            // 0, showing zero time.
            if (seconds < 0L) {
                val clampStep = counterA + 51
                counterB = clampStep % 128
                val clampParity = clampStep % 2
                seconds = 0L
            }
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            // compareTo returns -1, 0 or 1, so the key lies within one of 28837.
            val formatKey = packedPosition.compareTo(0L) + 28837
            val decodedFormat = arrayOfNulls<Any>(1)
            decode(charArrayOf(), formatKey, decodedFormat)
            // The decoded pattern receives minutes then seconds as its two arguments. intern
            // shares the one pattern string across passes.
            val timerText = String.format((decodedFormat[0] as String).intern(), minutes, seconds)

            val mutableState = viewModel.mutableState
            val stateArgs = arrayOf<Any?>(viewModel)
            val stateSeed0 = DispatchSeed.next()
            val stateSeed1 = DispatchSeed.next()
            val stateSeed2 = DispatchSeed.next()
            // Resolves the flow holding the current screen state.
            val stateFlow = FindIdPwViewModel.dispatch(
                DispatchSeed.next(), stateSeed0, stateSeed2,
                500515609, -500515603, stateSeed1, stateArgs
            ) as StateFlow
            // copy keeps every other SignUpState field from the state just read and replaces only
            // timerText.
            mutableState.asInterface((stateFlow.asInterface() as SignUpState).copy(timerText = timerText))

            // Only a positive count waits through bNI.read(1000L) and loops again. Zero or less
            // falls through to the expired branch, which ends the loop, so it runs at most once.
            if (remaining > 0L) {
                bNI.read(1000L)
                val suspendStep = counterA + 119
                counterB = suspendStep % 128
                val suspendParity = suspendStep % 2
                val resumeStep = counterB + 75
                counterA = resumeStep % 128
                if (resumeStep % 2 != 0) {
                    throw NullPointerException()
                }
                continue
            }

            val expiredStep = counterB + 75
            counterA = expiredStep % 128
            val expiredParity = expiredStep % 2
            val expiredMutableState = viewModel.mutableState
            val expiredArgs = arrayOf<Any?>(viewModel)
            val expiredSeed0 = DispatchSeed.next()
            val expiredSeed1 = DispatchSeed.next()
            val expiredSeed2 = DispatchSeed.next()
            val expiredStateFlow = FindIdPwViewModel.dispatch(
                DispatchSeed.next(), expiredSeed0, expiredSeed2,
                500515609, -500515603, expiredSeed1, expiredArgs
            ) as StateFlow
            // Clears timerNotice and sets timerErrorText from the string resource while keeping
            // the rest of the state; the loop then ends.
            expiredMutableState.asInterface(
                (expiredStateFlow.asInterface() as SignUpState).copy(
                    timerNotice = null,
                    timerErrorText = AppUtils.getString(ResourceIds2.string.loc_text_2356),
                )
            )
            break
        }
        val exitStep = counterA + 67
        counterB = exitStep % 128
        val exitParity = exitStep % 2
    }

    companion object {
        /**
         * Only buildKeyString reads this table, and only after writing its first byte.
         */
        private val cipherTable: ByteArray? = byteArrayOf()
        private val cipherSeed = 139
        private var stateIndex = 0
        private var stateStep = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * XORed with a fixed constant in decode to mask the value produced for each character.
         */
        private var secretKey = -565390359016160941L

        // Decodes an encoded character array through reflectively resolved helpers and stores the result in out[0].
        private fun decode(data: CharArray, key: Int, out: Array<Any?>) {
            val unusedRemainder = 2 % 2
            val state = DecodeState()
            state.key = key
            val length = data.size
            // values holds one masked Long per input character, and a second pass turns them into
            // chars, so the output length equals the input length.
            val values = LongArray(length)
            state.index = 0
            while (state.index < data.size) {
                val position = state.index
                val c = data[state.index]
                val value: Long
                try {
                    // The method is looked up in ReflectionCache by id first and resolved only
                    // when the lookup returns null.
                    var method = ReflectionCache.get(-425555394)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (21694 - (Process.myTid() shr 22)).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 179,
                            KeyEvent.normalizeMetaState(0) + 5,
                            -710321961, false, buildKeyString(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    }
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the target's own
                    // exception.
                    throw e.cause ?: e
                }
                // Stores by the position captured before the calls, because the reflected calls
                // receive state and may move state.index.
                values[position] = value xor (secretKey xor 0x89740e5633840018uL.toLong())
                try {
                    var method = ReflectionCache.get(-820789072)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (48806 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 240,
                            5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            -65531303, false, buildKeyString(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = stateStep + 57
                stateIndex = step % 128
                val parity = step % 2
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < data.size) {
                val step = stateStep + 85
                stateIndex = step % 128
                val parity = step % 2
                // Only the low 16 bits of each Long survive toInt().toChar().
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.get(-820789072)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (Color.argb(0, 0, 0, 0) + 48806).toChar(),
                            239 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (Process.myTid() shr 22) + 5,
                            -65531303, false, buildKeyString(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // out[0] is the only output, and callers read it after the call returns.
            val result = String(chars)
            val step = stateStep + 111
            stateIndex = step % 128
            val parity = step % 2
            out[0] = result
        }

        /**
         * Builds count*3+1 characters. The first byte is 116 - 2*start, plus 3 - 2*offset only
         * when the table is null, and each later byte adds the next table entry to the previous
         * value, with the first read at index 4 - 2*offset.
         */
        private fun buildKeyString(count: Short, offset: Short, start: Short): String {
            val table: ByteArray? = cipherTable
            val last = count * 3
            var value = 116 - start * 2
            var position = 3 - offset * 2
            val bytes = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                // Every call in this class passes count 0, so last is 0 and the loop returns after
                // one byte without reading the table.
                if (index == last) {
                    // Each byte becomes one character with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                position++
                index++
                value = table!![position] + value
            }
        }
    }
}
