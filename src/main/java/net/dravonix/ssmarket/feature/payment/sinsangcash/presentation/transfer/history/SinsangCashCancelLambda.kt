/*
 * Handles each result of a transfer-cancel request for one history entry. Loading turns on the
 * view model's loading state. Success turns it off, marks the matching ScreenUiState as cancelled,
 * shows a toast and reports an event name through EventTracker. Failure turns loading off and
 * shows the error message. decodeString builds that event name: it fills a character table through
 * helpers looked up by reflection in ReflectionCache, reverses a two-character grid substitution,
 * then XORs every character, while methodName produces the names those helpers are resolved by.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.network.CipherState
import app.network.AnalyticsLogger as EventTracker
import app.AppConfig
import app.network.ReflectionCache
import app.network.ResultWrapper
import app.network.TransferCancelResponse
import app.network.TransferHistoryEvents
import java.lang.reflect.Method

/**
 * Holds the view model to update and the id of the history entry whose cancel result this handles.
 */
internal class SinsangCashCancelLambda(
    private val viewModel: SinsangCashTransferHistoryViewModel,
    private val eventId: Long,
) : suspend (ResultWrapper<out TransferCancelResponse>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<out TransferCancelResponse>) {
        // Loading only sets the loading state, and the other two branches clear it before acting.
        // A result that matches none of the three branches changes nothing.
        if (result is ResultWrapper.Loading) {
            viewModel.setLoading(true)
        } else if (result is ResultWrapper.Success) {
            viewModel.setLoading(false)
            // Takes the first ScreenUiState whose id equals eventId and skips other item types.
            // With no match there is no status update and no toast, but the event is still
            // tracked.
            val matchedItem = viewModel.uiStateFlow.value.items
                .filterIsInstance<TransferHistoryEvents.ScreenUiState>()
                .firstOrNull { it.id == eventId }
            if (matchedItem != null) {
                // The item is changed in place, so the list held by uiStateFlow is not replaced
                // here.
                matchedItem.confirmedAt = result.data.transfer().confirmedAt
                matchedItem.status = "CANCEL"
                // The wording depends on direction: if the current user is the receiver, the
                // cancel is reported as declining to receive the transfer, otherwise as cancelling
                // a sent one.
                viewModel.emitToast(
                    if (matchedItem.receiverId == AppConfig.getUserId()) "송금 받기를 거절하였습니다." else "송금 전송을 취소하였습니다."
                )
            }
            // decodeString hands its result back through this one-slot array, and the event name
            // is read from out[0] after the call.
            val out = arrayOfNulls<Any>(1)
            decodeString(
                52 - (ViewConfiguration.getTouchSlop() shr 8),
                charArrayOf(),
                (-16777108 - Color.rgb(0, 0, 0)).toByte(),
                out,
            )
            // Interning returns the canonical String instance for equal event names.
            EventTracker.track((out[0] as String).intern())
        } else if (result is ResultWrapper.Failure) {
            viewModel.setLoading(false)
            // Failure shows the message carried in the error's meta instead of a fixed text.
            viewModel.emitToast(result.error.getMeta().message())
        }
    }

    companion object {
        /**
         * Byte deltas read by methodName; the byte at index 2 also seeds the names of the table
         * helper.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * Source characters for the lookup table; each is passed through a reflective helper
         * before the pair substitution uses it.
         */
        private val cipherTable = charArrayOf()
        /**
         * Passed to the same helper as the table characters; the char code that comes back is used
         * as the grid width.
         */
        private const val GRID_KEY = '\u107c'

        // Maps the table and key through reflectively resolved helpers, then undoes the pair substitution and the XOR mask.
        private fun decodeString(length: Int, chars: CharArray, key: Byte, out: Array<Any?>) {
            val intType = Int::class.javaPrimitiveType!!
            val objectType = Any::class.java
            // The row and column fields read below are never set in this method, so they come from
            // CipherState itself or from the helpers that receive it as arguments.
            val state = CipherState()
            val table = CharArray(cipherTable.size)
            // Each entry is passed as an int to the helper cached under 38851467, and the returned
            // Char is stored at the same index, so table matches cipherTable in size.
            for (i in cipherTable.indices) {
                val mapped = try {
                    val args = arrayOf<Any?>(cipherTable[i].code)
                    var method = ReflectionCache.get(38851467)
                    // ReflectionCache.get is checked first, and resolve runs only when it returns
                    // null.
                    if (method == null) {
                        val nameByte = (-methodNameBytes[2]).toByte()
                        val nameLength = (nameByte - 3).toByte()
                        method = ReflectionCache.resolve(
                            (32615 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 128,
                            Color.blue(0) + 5,
                            828047714,
                            false,
                            methodName(nameByte, nameLength.toShort(), nameLength.toInt()),
                            arrayOf<Class<*>>(intType),
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the helper, so the underlying cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
                table[i] = mapped
            }
            // Maps GRID_KEY through the same helper; the resulting code is the column count used
            // in every row * width + column index below.
            val width = try {
                val args = arrayOf<Any?>(GRID_KEY.code)
                var method = ReflectionCache.get(38851467)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val nameByte = (-methodNameBytes[2]).toByte()
                    val nameLength = (nameByte - 3).toByte()
                    method = ReflectionCache.resolve(
                        (java.lang.Long.signum(packedPosition) + 32616).toChar(),
                        127 - TextUtils.lastIndexOf("", '0'),
                        TextUtils.indexOf("", '0', 0) + 6,
                        828047714,
                        false,
                        methodName(nameByte, nameLength.toShort(), nameLength.toInt()),
                        arrayOf<Class<*>>(intType),
                    )
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairedLength: Int
            // With an odd length the last character has no partner, so it is only shifted back by
            // key; for example, length 5 gives pairs at 0-1 and 2-3 and a lone character at 4.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (chars[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            // Below 2 there are no pairs, so only the odd tail and the final XOR apply.
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // A pair of identical characters is not substituted; each character is only
                    // shifted back by key.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - key).toChar()
                        result[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        // The helper under -1224004776 takes state and width, and its result is
                        // compared with secondColumn to pick one of three ways to map the pair.
                        val located = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state,
                            )
                            var method = ReflectionCache.get(-1224004776)
                            if (method == null) {
                                val nameByte = 0.toByte()
                                val nameLength = nameByte
                                method = ReflectionCache.resolve(
                                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                    215 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    5 - Color.red(0),
                                    -2080310863,
                                    false,
                                    methodName(nameByte, nameLength.toShort(), nameLength.toInt()),
                                    arrayOf<Class<*>>(
                                        objectType, objectType, intType, objectType, objectType, intType,
                                        objectType, objectType, intType, objectType, objectType, intType,
                                        objectType,
                                    ),
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case another helper supplies the first index, while the second
                        // index is computed directly from secondRow and secondColumn.
                        if (located == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state,
                                )
                                var method = ReflectionCache.get(-863649263)
                                if (method == null) {
                                    val nameByte = 1.toByte()
                                    val nameLength = (nameByte - 1).toByte()
                                    method = ReflectionCache.resolve(
                                        (android.os.Process.myPid() shr 22).toChar(),
                                        255 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                        Color.red(0) + 5,
                                        -7466760,
                                        false,
                                        methodName(nameByte, nameLength.toShort(), nameLength.toInt()),
                                        arrayOf<Class<*>>(
                                            objectType, objectType, intType, intType, objectType, objectType,
                                            intType, intType, objectType, intType, objectType,
                                        ),
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same row, each column moves one to the left with wraparound;
                            // adding width before the modulo keeps the value non-negative, so with
                            // width 5 column 0 becomes 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two columns are swapped and each cell keeps its row;
                            // with width 5, cells (1,3) and (2,0) become indices 1*5+0=5 and
                            // 2*5+3=13.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    // pairedLength is even, so stepping by two never reaches a position without a
                    // partner.
                    state.position += 2
                }
            }
            // Every character, paired or lone, is XORed with the same constant as the last step.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a lookup name from the byte deltas; each byte maps to one Latin-1 character.
        private fun methodName(start: Byte, halfLength: Short, offset: Int): String {
            // Starts from start + 112 and subtracts one source byte per following character,
            // reading from offset * 3 + 4 onward; the name has halfLength * 2 + 1 bytes, so
            // halfLength 2 gives 5 bytes and reads indices offset*3+4 through offset*3+7.
            val source = methodNameBytes
            var value = start + 112
            val size = halfLength * 2 + 1
            var index = offset * 3 + 4
            val bytes = ByteArray(size)
            var count = 0
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                // The check comes after each write, so the last byte is stored without reading
                // another delta, and size - 1 deltas are used in all.
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -source[index]
                index++
                count = next
            }
        }
    }
}
