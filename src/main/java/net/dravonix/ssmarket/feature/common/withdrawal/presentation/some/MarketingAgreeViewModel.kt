/*
 * A view model for a marketing-consent screen. It keeps a toggleable consent flag in a StateFlow,
 * sends a user update with the marketing agreements when the user moves on, and reloads settings
 * through flowProvider. Both network actions are guarded by the base class's refreshing flag: the
 * first callback sets it, and the success and failure callbacks clear it. On completion, event
 * keys are built by the companion's decoders and emitted as KeyedRequest events. Those decoders
 * transform characters step by step, hand some steps to methods looked up in ReflectionCache by
 * numeric id, and build the lookup names with small byte-delta helpers.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.presentation.some

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.UserApi
import app.network.TimeSyncManager as AppClock
import app.network.CipherState
import app.network.DecodeState
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil as DeviceSettings
import app.network.FlowProvider
import app.network.KeyedRequest
import app.network.OnTransactFlag as MarketingAgreeState
import net.dravonix.ssmarket.R
import app.network.ReflectionCache
import app.network.CipherState as TableState
import app.network.UserRequest
import app.network.AppUtils
import app.network.networkRequest
import java.lang.reflect.Method

/**
 * savedStateHandle is passed only to BaseViewModel. flowProvider supplies the settings results for
 * refreshInitSettings, and apiClient performs the user update in onNextClick.
 */
class MarketingAgreeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val flowProvider: FlowProvider,
    private val apiClient: UserApi,
) : BaseViewModel(savedStateHandle) {

    /**
     * Starts from MarketingAgreeState's default value. Only onAgreeClick writes it, and the UI
     * observes it read-only through marketingAgreed.
     */
    private val _marketingAgreed = MutableStateFlow(MarketingAgreeState())
    val marketingAgreed: StateFlow<MarketingAgreeState> = _marketingAgreed.asStateFlow()

    fun onAgreeClick() {
        // update applies the copy atomically on the current value. Each click flips enabled, so
        // two clicks bring it back to where it started.
        _marketingAgreed.update { it.copy(enabled = !it.enabled) }
    }

    /**
     * The checks run in a fixed order: a request already in flight is reported first, then missing
     * consent. Either case shows a snack bar and returns without sending anything.
     */
    fun onNextClick() {
        // A snapshot is taken once, so a toggle arriving during this call does not change the
        // decision.
        val marketingAgreed = marketingAgreed.value
        if (this.isRefreshing()) {
            emitSnackBar(R.string.loc_text_816)
            return
        }
        if (!marketingAgreed.enabled) {
            emitSnackBar(R.string.loc_text_3341)
            return
        }
        // request.user is changed in place, so every flag set on agreements below travels inside
        // request.
        val request = UserRequest()
        val agreements = request.user
        agreements.marketingAgreement = true
        agreements.marketingSmsAgreement = true
        agreements.marketingEmailAgreement = true
        agreements.marketingPersonalInfoAgreement = true // pushAgreed: UserRequest.user's one field left (a guess)
        // When push is disabled on the device, the push agreement is sent as null rather than
        // false.
        agreements.marketingPushAgreement = if (DeviceSettings.isPushEnabled()) true else null
        // networkRequest wraps the update call. The three lambdas handle start, success and
        // failure, and both end paths clear refreshing so the next click is not blocked.
        onApiResultInViewModelScope(networkRequest { apiClient.updateUser(request) },
            { this.setRefreshing(true) },
            {
                this.setRefreshing(false)
                val time = AppClock.now().time
                // The current time from AppClock is formatted as yyyy-MM-dd and placed into the
                // string resource shown as a toast.
                emitToast(AppUtils.getString(R.string.loc_ggurumi_19, AppUtils.formatDate(time, "yyyy-MM-dd")))
                // The decoder arguments come from platform calls on neutral input. For example,
                // the empty string holds no '0', so lastIndexOf gives -1 and shift becomes 14, and
                // complexToFraction of 0 is 0, so base becomes 182.
                val shift = TextUtils.lastIndexOf("", '0', 0) + 15
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val base = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 182
                val length = 21 - View.resolveSize(0, 0)
                // intern makes equal keys share one String instance before the key is wrapped in a
                // KeyedRequest event.
                val key = decodeRotated(shift, base, true, length, charArrayOf()).intern()
                emitEvent(KeyedRequest(key))
            },
            { this.setRefreshing(false) }
        )
    }

    /**
     * This is guarded by the same refreshing check as onNextClick, so only one request runs at a
     * time.
     */
    fun refreshInitSettings() {
        if (this.isRefreshing()) {
            emitSnackBar(R.string.loc_text_816)
            return
        }
        onApiResultInViewModelScope(flowProvider.results(),
                { this.setRefreshing(true) },
                {
                    this.setRefreshing(false)
                    val data = charArrayOf()
                    // The mask is cut down to a byte before 22 is added. The sum becomes the
                    // number of decoded characters that decodePairs keeps.
                    val length = KeyEvent.getModifierMetaStateMask().toByte() + 22
                    val key = decodePairs(data, length).intern()
                    emitEvent(KeyedRequest(key))
                },
                {
                    this.setRefreshing(false)
                    // indexOf of the empty string in itself is 0, so length is 21.
                    val length = TextUtils.indexOf("", "") + 21
                    val data = charArrayOf()
                    // Scroll delays below 65536 ms shift to 0 here, which makes offset 59.
                    val offset = (59 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte()
                    val key = decodeTable(length, data, offset).intern()
                    emitEvent(KeyedRequest(key))
                }
            )
    }

    companion object {
        /**
         * Delta tables and a character grid read by the helpers below. pairDeltas feeds
         * decodePairText, tableDeltas feeds decodeTableText, and charTable is the grid that
         * decodeTable decodes and indexes.
         */
        private val emptyBytes = ByteArray(0)
        private val pairDeltas = ByteArray(0)
        private val tableDeltas = ByteArray(0)
        private val charTable: CharArray? = charArrayOf()

        /**
         * Keys for the decoders. The two mask constants are XORed with keyMask and cut to 16 bits
         * before use in decodePairs.
         */
        private const val ROTATION_KEY = 30751730
        private const val FIRST_ROUND_MASK = '\uba97'
        private const val FIRST_ROUND_KEY = '\uec47'
        private const val SECOND_ROUND_MASK = '\ud76e'
        private const val SECOND_ROUND_KEY = '\u3994'
        private const val TABLE_WIDTH_KEY = '\u107e'
        private val keyMask = 0xaa02804bc172a5feUL.toLong()

        /**
         * Parameter type lists for ReflectionCache.resolve: intType stands for a primitive int
         * parameter and anyType for an Object parameter.
         */
        private val intType: Class<*> = Int::class.javaPrimitiveType!!
        private val anyType: Class<*> = Any::class.java

        // Failures of reflective calls are rethrown as their cause when there is one.
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Throwing the cause surfaces the target's own
                // exception instead.
                throw e.cause ?: e
            }

        // Decodes an encoded event key by shifting, rotating and optionally reversing its characters.
        private fun decodeRotated(shift: Int, base: Int, reverse: Boolean, length: Int, data: CharArray): String {
            // state carries index, current and offset, and it is passed to the reflected helper.
            // The loop below never increments state.index itself, so progress depends on the
            // method invoked with state.
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Each character is first raised by base. For example, with base 182 a code of 10
                // becomes 192.
                result[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val current = result[position]
                val key = ROTATION_KEY
                // A two-int method maps the raised code and ROTATION_KEY to the final character.
                // The cached Method is used when present and resolved otherwise.
                val decoded = rethrowingCause {
                    val method = ReflectionCache.get(1004919567) ?: ReflectionCache.resolve(
                        (MotionEvent.axisFromString("") + 1).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 5,
                        KeyEvent.getDeadChar(0, 0) + 5,
                        149817830, false, "", arrayOf(intType, intType)
                    )
                    (method as Method).invoke(null, current.code, key) as Char
                }
                // The result of the reflected call replaces the value written at this position a
                // few lines up.
                result[position] = decoded
                rethrowingCause {
                    val method = ReflectionCache.get(-890660369) ?: ReflectionCache.resolve(
                        (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                        View.MeasureSpec.getMode(0) + 158,
                        5 - (ViewConfiguration.getEdgeSlop() shr 16),
                        -102610170, false, decodeText(0, 0, 0), arrayOf(anyType, anyType)
                    )
                    (method as Method).invoke(null, state, state)
                }
            }
            // Rotates left by shift. For length 5 and shift 2, "abcde" is copied, "ab" goes to
            // positions 3 and 4, and "cde" goes to 0 through 2, giving "cdeab". shift must not
            // exceed length, or arraycopy throws.
            if (shift > 0) {
                state.offset = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, result, 0, length - state.offset)
            }
            // reversed[i] takes result[length - 1 - i]. The index again advances only through the
            // reflected call on state.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    rethrowingCause {
                        val method = ReflectionCache.get(-890660369) ?: ReflectionCache.resolve(
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 158,
                            5 - View.resolveSizeAndState(0, 0, 0),
                            -102610170, false, decodeText(0, 0, 0), arrayOf(anyType, anyType)
                        )
                        (method as Method).invoke(null, state, state)
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Builds a method name from a start value and a table of byte deltas.
        private fun decodeText(lengthSeed: Byte, startSeed: Short, valueSeed: Byte): String {
            // value starts at 99 minus three times valueSeed, and the output holds three times
            // lengthSeed plus one bytes.
            var value = 99 - valueSeed * 3; val size = lengthSeed * 3 + 1
            val deltas: ByteArray? = emptyBytes; var position = 4 - startSeed * 3
            val bytes = ByteArray(size); var index = 0
            if (deltas == null) { value += position++ }
            while (true) {
                // The loop writes before checking the end, so with lengthSeed 0 it writes one byte
                // and stops without reading any delta.
                val next = index + 1; bytes[index] = value.toByte()
                if (next == size) break
                value += deltas!![position]; ++position; index = next
            }
            // This deprecated constructor with high byte 0 turns each byte into a char from 0 to
            // 255.
            return java.lang.String(bytes, 0).toString()
        }

        // Decodes an encoded event key two characters at a time in 16 rounds.
        private fun decodePairs(data: CharArray, length: Int): String {
            // DecodeState is handed to the reflected call after each pair, and nothing else in
            // this loop moves state.index.
            val state = DecodeState()
            val result = CharArray(data.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < data.size) {
                pair[0] = data[state.index]
                // Characters are read two at a time, so data must have an even length or this read
                // goes past the end.
                pair[1] = data[state.index + 1]
                // Sixteen rounds, each with two half-steps. sum starts at 58224 and drops by 40503
                // per round, ending at -589824, which stays within Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Combines the left half with sum and with the left half shifted by 4 plus a
                    // masked key. The .toChar() keeps only the low 16 bits of the XOR with
                    // keyMask.
                    val mixed = (left.code + sum) xor
                            ((left.code shl 4) + (FIRST_ROUND_MASK.code.toLong() xor keyMask).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val firstKey = FIRST_ROUND_KEY
                    // A four-int method combines the right half, the mixed value, left >>> 5 and
                    // the first key into the new right half.
                    val newRight = rethrowingCause {
                        val method = ReflectionCache.get(-962983028) ?: ReflectionCache.resolve(
                            (7540 - KeyEvent.keyCodeFromString("")).toChar(),
                            MotionEvent.axisFromString("") + 68,
                            4 - ExpandableListView.getPackedPositionChild(0L),
                            -174991003, false, "", arrayOf(intType, intType, intType, intType)
                        )
                        (method as Method).invoke(null, right.code, mixed, shifted, firstKey.code) as Char
                    }
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    // The second half-step mirrors the first, now driven by the new right half and
                    // the second key pair.
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (SECOND_ROUND_MASK.code.toLong() xor keyMask).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val secondKey = SECOND_ROUND_KEY
                    val newLeft = rethrowingCause {
                        val method = ReflectionCache.get(-962983028) ?: ReflectionCache.resolve(
                            (Drawable.resolveOpacity(0, 0) + 7540).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 67,
                            Color.red(0) + 5,
                            -174991003, false, "", arrayOf(intType, intType, intType, intType)
                        )
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, secondKey.code) as Char
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Both halves are stored after all rounds, then the reflected call on state moves
                // to the next pair.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                rethrowingCause {
                    val method = ReflectionCache.get(-895938823) ?: run {
                        val deadChar = KeyEvent.getDeadChar(0, 0).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val nameLength = 245 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val argCount = 6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        ReflectionCache.resolve(
                            deadChar, nameLength, argCount,
                            -107815920, false, decodePairText(0, 0, 0), arrayOf(anyType, anyType)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Only the first length characters are returned, so length must not exceed data.size.
            return String(result, 0, length)
        }

        // Builds a method name from a start value and a table of byte deltas.
        private fun decodePairText(valueSeed: Int, startSeed: Short, lengthSeed: Byte): String {
            // position, the starting value and the output size all come from the seeds. With
            // lengthSeed 0 the array has one byte, and last is 0.
            var position = 4 - startSeed * 4
            val deltas: ByteArray? = pairDeltas
            val doubled = lengthSeed * 2
            var value = valueSeed * 4 + 120
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (deltas == null) {
                index = 0
                value += -last
                position++
            } else {
                index = 0
            }
            while (true) {
                // The value is written before the end check, so the call with all-zero seeds
                // returns after one byte without reading pairDeltas.
                bytes[index] = value.toByte()
                if (index == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                val delta = deltas!![position]
                index++
                value += -delta
                position++
            }
        }

        // Decodes an encoded event key through a character table looked up in pairs.
        private fun decodeTable(length: Int, data: CharArray, offset: Byte): String {
            // state carries the pair (first, second), the row and column fields, and index. The
            // reflected lookups read and write it, and the branches below read row1, row2, col1
            // and col2 after those calls.
            val state = TableState()
            var table = charTable
            // Each table entry is passed through a one-int reflected method, and the decoded copy
            // replaces the table for all lookups below.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (position in 0 until size) {
                    val entry = table[position]
                    val decoded = rethrowingCause {
                        val method = ReflectionCache.get(38851467) ?: ReflectionCache.resolve(
                            (TextUtils.lastIndexOf("", '0', 0) + 32617).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 128,
                            5 - TextUtils.getOffsetAfter("", 0),
                            828047714, false, decodeTableText(0, 3, -1), arrayOf(intType)
                        )
                        (method as Method).invoke(null, entry.code) as Char
                    }
                    decodedTable[position] = decoded
                }
                table = decodedTable
            }
            val widthKey = TABLE_WIDTH_KEY
            // The grid width goes through the same method as the table entries and is used as the
            // column count for every index.
            val width = rethrowingCause {
                val method = ReflectionCache.get(38851467) ?: ReflectionCache.resolve(
                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 32616).toChar(),
                    TextUtils.indexOf("", "") + 128,
                    5 - View.resolveSize(0, 0),
                    828047714, false, decodeTableText(0, 3, -1), arrayOf(intType)
                )
                (method as Method).invoke(null, widthKey.code) as Char
            }
            val result = CharArray(length)
            val pairedLength: Int
            // For an odd length, the last character is handled alone by subtracting offset, and
            // only the even prefix is processed in pairs.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (data[pairedLength].code - offset).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of equal characters bypasses the table, and both are lowered by
                    // offset.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val columns = width.code
                        // A thirteen-argument reflected method receives state and the column
                        // count. Its Int result is compared with state.col2 to choose a branch.
                        val lookedUp = rethrowingCause {
                            val method = ReflectionCache.get(-1224004776) ?: ReflectionCache.resolve(
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                214 - ImageFormat.getBitsPerPixel(0),
                                View.MeasureSpec.getMode(0) + 5,
                                -2080310863, false, decodeTableText(0, 0, -1),
                                arrayOf(
                                    anyType, anyType, intType, anyType, anyType, intType, anyType,
                                    anyType, intType, anyType, anyType, intType, anyType
                                )
                            )
                            (method as Method).invoke(
                                null, state, state, columns, state, state, columns, state,
                                state, columns, state, state, columns, state
                            ) as Int
                        }
                        if (lookedUp == state.col2) {
                            val firstIndex = rethrowingCause {
                                val method = ReflectionCache.get(-863649263) ?: run {
                                    val resolveChar = (MotionEvent.axisFromString("") + 1).toChar()
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    val nameLength = 255 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                                    val minVolume = AudioTrack.getMinVolume()
                                    val argCount = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5
                                    ReflectionCache.resolve(
                                        resolveChar, nameLength, argCount,
                                        -7466760, false, decodeTableText(0, 1, -1),
                                        arrayOf(
                                            anyType, anyType, intType, intType, anyType, anyType,
                                            intType, intType, anyType, intType, anyType
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null, state, state, columns, columns, state, state,
                                    columns, columns, state, columns, state
                                ) as Int
                            }
                            // A grid cell's index is row * columns + col. For example, row 2 and
                            // col 3 with 5 columns gives 13.
                            val secondIndex = state.row2 * columns + state.col2
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else if (state.row1 == state.row2) {
                            // In the same row, both columns step back one with wraparound. With 5
                            // columns, column 0 becomes (0 + 4) % 5 = 4.
                            state.col1 = (state.col1 + columns - 1) % columns
                            state.col2 = (state.col2 + columns - 1) % columns
                            val firstIndex = state.row1 * columns + state.col1
                            val secondIndex = state.row2 * columns + state.col2
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else {
                            // Otherwise the two characters swap columns and keep their rows.
                            val firstIndex = state.row1 * columns + state.col2
                            val secondIndex = state.row2 * columns + state.col1
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        }
                    }
                    // Unlike the other decoders, this loop advances the index itself.
                    state.index += 2
                }
            }
            for (position in 0 until length) {
                // Every output character, including those lowered by offset, is finally XORed with
                // 0x359a.
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a method name from a start value and a table of byte deltas.
        private fun decodeTableText(lengthSeed: Int, valueSeed: Byte, positionSeed: Int): String {
            val deltas: ByteArray? = tableDeltas
            // value starts at valueSeed plus 112. The three callers pass valueSeed 3, 0 and 1, so
            // their starting values differ only by those amounts.
            var value = valueSeed + 112
            var position = positionSeed + 4
            val tripled = lengthSeed * 3
            val bytes = ByteArray(1 - tripled)
            val last = 0 - tripled
            var index: Int
            if (deltas == null) {
                value += -position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                // position advances before the end check, so a one-byte result (lengthSeed 0)
                // never reads tableDeltas.
                position++
                if (index == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                value += -deltas!![position]
            }
        }
    }
}
