/*
 * Handles each intro result state. Loading does nothing. An error shows the API error message as a
 * toast and then emits true into the view model's base value flags. A success may route to the
 * login bridge screen, or it applies the intro config and schedules navigation to the main screen.
 * The login checks run only when AppConfig's mode equals a string made by the companion's decode,
 * which remaps a character table and a seed through reflectively loaded methods and then decodes
 * input in pairs. The companion's counters are static state shared by every instance and call.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.lifecycle.viewModelScope

import java.lang.reflect.Method

import kotlinx.coroutines.launch

import x.ApiError
import x.AppConfig
import app.network.DecodeState
import x.IntroResponse
import app.network.ReflectionCache
import x.ResultState
import app.network.KeyedRequest as UiEvent

/**
 * Keeps the view model and a token fixed at construction. invoke is called once per ResultState,
 * and on success the token is checked with IntroViewModel.isTokenValid.
 */
class IntroStateCollector internal constructor(
    private val viewModel: IntroViewModel,
    private val token: Long,
) {

    suspend operator fun invoke(state: ResultState<out IntroResponse>) {
        // callCounterA is never assigned in this class, so it stays 0 and counter is 119. Since
        // 119 % 2 is odd, the state handling below runs.
        val counter = callCounterA + 119
        callCounterB = counter % 128

        if (counter % 2 != 0) {
            if (state !is ResultState.EditLoadingState) {
                if (state is ResultState.EditSuccessState) {
                    // For the same reason check is 17, which is odd, so the else branch supplies
                    // the string compared with the mode.
                    val check = callCounterA + 17
                    callCounterB = check % 128
                    // return@loginCheck leaves only this run block, so a mode mismatch skips the
                    // token and status checks but still applies the config and goes to main. The
                    // plain returns inside exit invoke entirely.
                    run loginCheck@{
                        if (check % 2 == 0) {
                            val mode = AppConfig.getMode()
                            val key = (120 % ExpandableListView.getPackedPositionGroup(0L)).toByte()
                            val input = charArrayOf()
                            val length = 3 / (ViewConfiguration.getWindowTouchSlop() % 56)
                            val decoded = arrayOfNulls<Any>(1)
                            decode(key, input, length, decoded)
                            // Kotlin's != on Strings compares contents, so intern does not change
                            // the outcome.
                            if (mode != (decoded[0] as String).intern()) {
                                return@loginCheck
                            }
                        } else {
                            val mode = AppConfig.getMode()
                            val key = (ExpandableListView.getPackedPositionGroup(0L) + 37).toByte()
                            val input = charArrayOf()
                            val length = 4 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val decoded = arrayOfNulls<Any>(1)
                            decode(key, input, length, decoded)
                            if (mode != (decoded[0] as String).intern()) {
                                return@loginCheck
                            }
                        }
                        val statusCode = state.data.introInfo().statusCode()
                        // An invalid token sends the login bridge event with the status code and
                        // returns before any config is applied.
                        if (!IntroViewModel.isTokenValid(token)) {
                            viewModel.launchEmitEvent(UiEvent("EVENT_GO_TO_LOGIN_BRIDGE_SCREEN", statusCode))
                            return
                        }
                        // A status code of -1 also routes to the login bridge. Any other code
                        // falls through to config and main.
                        if (statusCode == -1) {
                            viewModel.launchEmitEvent(UiEvent("EVENT_GO_TO_LOGIN_BRIDGE_SCREEN", statusCode))
                            return
                        }
                    }
                    // The config is applied before navigation is handed to the task runner.
                    AppConfig.applyIntroConfig(state.data.introInfo().introConfig())
                    val taskRunner = IntroViewModel.getTaskRunner(viewModel)
                    // The task runner receives viewModelScope and a lambda that calls goToMain.
                    taskRunner.execute(viewModel.viewModelScope) { goToMain(viewModel) }
                } else {
                    // Any state other than loading, success or error ends in
                    // NoWhenBranchMatchedException.
                    if (state !is ResultState.EditErrorState) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The error is cast to ApiError, so a different error type fails with
                    // ClassCastException before any toast is shown.
                    viewModel.emitToast((state.error as ApiError).meta.displayMessage())
                    // The flag emission runs in its own coroutine after the toast because
                    // ToastFlagEmitter suspends on emit.
                    viewModel.viewModelScope.launch { ToastFlagEmitter(viewModel) }
                }
            }
            return
        }
        throw NullPointerException()
    }

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val reflectionKey: Int = 89
        /**
         * These are rewritten during decode, so the formula chosen for equal pairs can differ from
         * one call to the next.
         */
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private var callCounterA: Int = 0
        private var callCounterB: Int = 1
        /**
         * Remapped char by char through a reflective method on every decode call. The remapped
         * copy is local, so this array itself is not changed here.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Mapped through the same reflective method to give seed, whose code is used as the grid
         * width for row-major indexes.
         */
        private var seedChar: Char = '\u986e'

        @JvmStatic
        fun goToMain(viewModel: IntroViewModel) {
            // The main-screen event is emitted first. With callCounterA at 0 the counter is 73,
            // which is odd, so the method returns normally.
            viewModel.launchEmitEvent(UiEvent("EVENT_GO_TO_MAIN_SCREEN"))
            val counter = callCounterA + 73
            callCounterB = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes the given characters with a pair-substitution table and stores the result in out[0].
        private fun decode(key: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // state carries the pair index, the two char codes and the row and column fields, and
            // it is passed to the reflective helpers. This method reads the row and column fields
            // but never assigns them.
            val state = DecodeState()
            var table = encodedChars
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    val c = table[i]
                    val mappedChar = try {
                        // Each table char goes through the method from ReflectionCache.lookup.
                        // When lookup returns null, the method comes from load, declared with one
                        // Int parameter.
                        var method = ReflectionCache.lookup(525159751)
                        if (method == null) {
                            method = ReflectionCache.load(
                                5 - View.MeasureSpec.getSize(0),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 4582).toChar(),
                                188 - KeyEvent.getDeadChar(0, 0),
                                878801767,
                                false,
                                buildName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java),
                            )
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                        // the cause is rethrown to surface the real failure.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                table = mapped
            }
            // The seed method is found the same way. When lookup returns null, its load arguments
            // are computed from system calls.
            val seed = try {
                var method = ReflectionCache.lookup(525159751)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val first = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 4
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val second =
                        ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 4582).toChar()
                    val third = TextUtils.lastIndexOf("", '0') + 189
                    method = ReflectionCache.load(
                        first,
                        second,
                        third,
                        878801767,
                        false,
                        buildName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java),
                    )
                }
                (method as Method).invoke(null, seedChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            val pairLength: Int
            // For an odd length the last char is decoded alone by subtracting key, which leaves an
            // even pairLength. For example, length 5 gives pairLength 4 and output[4] = input[4] -
            // key.
            if (length % 2 != 0) {
                val counter = decodeCounterA + 53
                decodeCounterB = counter % 128
                pairLength = length - 1
                output[pairLength] = (input[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                // Pairs are read as input[index] and input[index + 1], stepping by 2, so input
                // must hold at least pairLength chars.
                while (state.index < pairLength) {
                    state.first = input[state.index].code
                    state.second = input[state.index + 1].code
                    // Equal chars are not looked up in the table. They are shifted by key, with
                    // the formula picked by counter parity.
                    if (state.first == state.second) {
                        val counter = decodeCounterB + 67
                        decodeCounterA = counter % 128
                        if (counter % 2 != 0) {
                            output[state.index] = (state.first + key).toChar()
                            output[state.index + 1] = (state.second / key).toChar()
                        } else {
                            output[state.index] = (state.first - key).toChar()
                            output[state.index + 1] = (state.second - key).toChar()
                        }
                    } else {
                        // The helper receives state and the seed code and returns a column. That
                        // column is compared with state.secondColumn to choose one of three cases.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, seed.code, state, state, seed.code, state,
                                state, seed.code, state, state, seed.code, state,
                            )
                            var method = ReflectionCache.lookup(1839242099)
                            if (method == null) {
                                method = ReflectionCache.load(
                                    5 - Color.argb(0, 0, 0, 0),
                                    (16697 - Color.red(0)).toChar(),
                                    44 - TextUtils.indexOf("", '0', 0),
                                    1183622483,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java,
                                    ),
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the matching-column case the first index comes from a second helper,
                        // and the second index is computed directly from secondRow and
                        // secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, seed.code, seed.code, state, state,
                                    seed.code, seed.code, state, seed.code, state,
                                )
                                var method = ReflectionCache.lookup(-318000378)
                                if (method == null) {
                                    method = ReflectionCache.load(
                                        -16777211 - Color.rgb(0, 0, 0),
                                        KeyEvent.normalizeMetaState(0).toChar(),
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 30,
                                        -970486490,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java,
                                        ),
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * seed.code + state.secondColumn
                            // table!! throws when encodedChars is null, because table then stays
                            // null.
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val counter = decodeCounterA + 17
                            decodeCounterB = counter % 128
                            // In the same row, both columns move one step left with wraparound.
                            // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + seed.code - 1) % seed.code
                            state.secondColumn = (state.secondColumn + seed.code - 1) % seed.code
                            val firstIndex = state.firstRow * seed.code + state.firstColumn
                            val secondIndex = state.secondRow * seed.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        } else {
                            // With different rows and columns, the columns are swapped. Rows 1 and
                            // 2 with columns 0 and 3 at width 5 give indexes 1*5+3 = 8 and 2*5+0 =
                            // 10.
                            val firstIndex = state.firstRow * seed.code + state.secondColumn
                            val secondIndex = state.secondRow * seed.code + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR runs over every output char, including an odd last one, after all pairs are
            // placed.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            // The function returns Unit, so the result goes into out[0]. Callers cast it to
            // String.
            out[0] = String(output)
        }

        // Builds a reflective method name from encodedBytes.
        private fun buildName(count: Byte, start: Short, offset: Short): String {
            // The length is count * 2 + 1, so it is always odd. With count 0 the loop stores value
            // once (102 when start is 0) and returns before reading bytes.
            var value = start * 2 + 102
            val bytes = encodedBytes
            val length = count * 2 + 1
            var position = offset * 2 + 4
            val result = ByteArray(length)
            var i = 0
            // Only when bytes is null are value and position advanced before the loop.
            if (bytes == null) {
                value += position
                position++
            }
            while (true) {
                val next = i + 1
                result[i] = value.toByte()
                if (next == length) {
                    // Each byte is masked with 0xFF, so every char falls in 0..255 instead of
                    // being sign-extended.
                    return String(CharArray(length) { (result[it].toInt() and 0xFF).toChar() })
                }
                // Each further char adds the next byte to a running value, so every char is a
                // cumulative sum of bytes.
                value += bytes!![position]
                position++
                i = next
            }
        }
    }
}
