/*
 * Backs an approval bottom sheet: five values read from the SavedStateHandle through
 * SavedStateDelegateFactory delegates, and a toggleFavorite action that sends the flipped
 * main-trade flag to PartnerService and reports the outcome as events. Each delegate is bound to a
 * KProperty reference from the companion's properties array, which the companion init fills in the
 * fixed order wsIdx, trIdx, isMainTrade, storeName, index before any instance exists. Three of
 * those property names and one saved-state key are built at runtime by decodeString. decodeString
 * maps a character table through methods resolved by ReflectionCache with names from lookupName,
 * substitutes character pairs through that table and XORs the result.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.bottomsheet

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.CipherState
import app.network.Inject
import app.network.KeyedRequest
import app.network.MainTradeEntry
import app.network.PartnerService
import app.network.ReflectionCache
import app.network.SavedStateDelegateFactory

/**
 * ApprovalBottomSheet ViewModel
 */
class SomeApprovalBottomSheetViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val partnerService: PartnerService,
) : BaseViewModel(handle) {
    /**
     * Each delegate gets the same properties slot that its getter later passes to getValue; -1L is
     * passed here as the default value for KEY_WS_IDX.
     */
    private val wsIdxProperty = SavedStateDelegateFactory(handle, KEY_WS_IDX, -1L).provideDelegate(this,
        properties[0]
    )
    private val trIdxProperty = SavedStateDelegateFactory(handle, KEY_TR_IDX, -1L).provideDelegate(this,
        properties[1]
    )
    private val isMainTradeProperty = SavedStateDelegateFactory(handle,
        KEY_IS_MAIN_TRADE, false).provideDelegate(this,
        properties[2]
    )
    private val storeNameProperty = SavedStateDelegateFactory(handle, KEY_STORE_NAME, "").provideDelegate(this,
        properties[3]
    )
    /**
     * Unlike the other four, this key is not a constant but comes from decodeString while the
     * instance is constructed; intern() returns the pooled instance of that string, and -1 is the
     * default.
     */
    private val indexProperty = SavedStateDelegateFactory(
        handle,
        decodeString(
            8 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            charArrayOf(),
            (TextUtils.getOffsetBefore("", 0) + 59).toByte(),
        ).intern(),
        -1,
    ).provideDelegate(this, properties[4])

    /**
     * The result of getValue is cast in each getter; going through Number lets a stored Int or
     * Long both be widened with toLong().
     */
    val wsIdx: Long
        get() = (wsIdxProperty.getValue(this, properties[0]) as Number).toLong()
    val trIdx: Long
        get() = (trIdxProperty.getValue(this, properties[1]) as Number).toLong()
    val isMainTrade: Boolean
        get() = isMainTradeProperty.getValue(this, properties[2]) as Boolean
    val storeName: String
        get() = storeNameProperty.getValue(this, properties[3]) as String
    /**
     * Read only by toggleFavorite, where it is widened to Long for MainTradeEntry.
     */
    private val index: Int
        get() = (indexProperty.getValue(this, properties[4]) as Number).toInt()

    /**
     * Flips the main-trade flag on the server, then emits the change and finish events.
     */
    fun toggleFavorite() {
        // Captured once so the request and the success event carry the same value; e.g. with
        // isMainTrade false, both the request and EVENT_CHANGE_FAVORITE carry true.
        val newState = !isMainTrade
        // Success emits EVENT_CHANGE_FAVORITE with the new flag and then EVENT_FINISH, in that
        // order; failure emits only EVENT_FINISH, so a finish event is emitted in both outcomes,
        // and nothing here writes the new flag back into saved state.
        onApiResultInViewModelScope(
            partnerService.setMainTrade(
                MainTradeEntry(
                    trIdx,
                    newState,
                    index.toLong()
                )
            ),
            onSuccess = {
                emitEvent(
                    KeyedRequest(
                        "EVENT_CHANGE_FAVORITE",
                        newState
                    )
                )
                emitEvent(KeyedRequest("EVENT_FINISH"))
            },
            onFailure = {
                emitEvent(KeyedRequest("EVENT_FINISH"))
            },
        )
    }

    companion object {
        /**
         * Saved-state keys for four of the five delegates; the key for index is computed instead.
         */
        private const val KEY_WS_IDX: String = "KEY_WS_IDX"
        private const val KEY_TR_IDX: String = "KEY_TR_IDX"
        private const val KEY_IS_MAIN_TRADE: String = "KEY_IS_MAIN_TRADE"
        private const val KEY_STORE_NAME: String = "KEY_STORE_NAME"

        /**
         * lookupBytes feeds lookupName, keyChars is mapped into decodeString's substitution table,
         * and keySeed is mapped into that table's row width.
         */
        private val lookupBytes = byteArrayOf()
        private val keyChars: CharArray = charArrayOf()
        private val keySeed: Char = '\u107f'

        /**
         * KProperty references for the delegates, indexed 0 to 4; assigned once in init, which
         * runs when the companion loads, before any constructor reads properties[n].
         */
        private val properties: Array<KProperty<*>>

        init {
            val floatValue = TypedValue.complexToFloat(0)
            val wsIdxName = decodeString(
                (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 5,
                charArrayOf(),
                (120 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
            ).intern()
            val wsIdxReference = PropertyReference1Impl(
                SomeApprovalBottomSheetViewModel::class.java, wsIdxName, "getWsIdx()J", 0
            )
            val trIdxReference = PropertyReference1Impl(
                SomeApprovalBottomSheetViewModel::class.java, "trIdx", "getTrIdx()J", 0
            )
            val isMainTradeReference = PropertyReference1Impl(
                SomeApprovalBottomSheetViewModel::class.java, "isMainTrade", "isMainTrade()Z", 0
            )
            val storeNameName = decodeString(
                9 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                charArrayOf(),
                (Color.red(0) + 7).toByte(),
            ).intern()
            val storeNameReference = PropertyReference1Impl(
                SomeApprovalBottomSheetViewModel::class.java,
                storeNameName,
                "getStoreName()Ljava/lang/String;",
                0
            )
            val indexName = decodeString(
                5 - TextUtils.getOffsetBefore("", 0),
                charArrayOf(),
                (44 - Process.getGidForName("")).toByte(),
            ).intern()
            val indexReference = PropertyReference1Impl(
                SomeApprovalBottomSheetViewModel::class.java, indexName, "getIndex()I", 0
            )
            // This order defines the indices the instance fields use; reordering it would bind a
            // delegate to another property's reference.
            properties = arrayOf(
                wsIdxReference,
                trIdxReference,
                isMainTradeReference,
                storeNameReference,
                indexReference,
            )
        }

        /**
         * Decodes an obfuscated string: pairs of characters are substituted through the
         * key table, then every character is XOR-ed with a fixed mask.
         */
        private fun decodeString(length: Int, data: CharArray, shift: Byte): String {
            // state carries the current pair position, the two characters and their row and column
            // fields through the loop and into the reflected helpers.
            val state = CipherState()
            // The table is a new array holding each keyChars character passed through a static
            // method looked up by id 38851467 and resolved when lookup returns null, so keyChars
            // itself is not written.
            val sourceTable = keyChars
            val table = CharArray(sourceTable.size)
            for (i in sourceTable.indices) {
                table[i] = try {
                    var method = ReflectionCache.lookup(38851467)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (32616 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            MotionEvent.axisFromString("") + 129,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5,
                            828047714,
                            false,
                            lookupName(0, 0, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                        )
                    }
                    (method as Method).invoke(null, sourceTable[i].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing its cause surfaces the original
                    // exception, or e itself when there is no cause.
                    throw e.cause ?: e
                }
            }

            // The row width comes from keySeed through the same int-to-char method; its code is
            // used below as the column count when turning a row and column into a table index.
            val width = try {
                var method = ReflectionCache.lookup(38851467)
                if (method == null) {
                    method = ReflectionCache.resolve(
                        (Color.argb(0, 0, 0, 0) + 32616).toChar(),
                        TextUtils.indexOf("", "") + 128,
                        5 - Color.green(0),
                        828047714,
                        false,
                        lookupName(0, 0, 0),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                    )
                }
                (method as Method).invoke(null, keySeed.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // An odd length leaves one unpaired final character, which only has shift subtracted;
            // e.g. length 5 gives pairEnd 4, pairs at 0-1 and 2-3, and out[4] = data[4] - shift.
            val out = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                out[pairEnd] = (data[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // Pairs are handled only when at least one full pair exists; with length 1, pairEnd is
            // 0 and only the tail and the XOR pass apply.
            if (pairEnd > 1) {
                state.position = 0
                while (state.position < pairEnd) {
                    state.first = data[state.position]
                    state.second = data[state.position + 1]
                    // Two equal characters skip the table; both just get shift subtracted.
                    if (state.first == state.second) {
                        out[state.position] = (state.first.code - shift).toChar()
                        out[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // A reflected method with id -1224004776 receives state several times plus
                        // the width and returns a column; the branches below then read the row and
                        // column fields of state.
                        val column = try {
                            var method = ReflectionCache.lookup(-1224004776)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = ReflectionCache.resolve(
                                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                    215 - Gravity.getAbsoluteGravity(0, 0),
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5,
                                    -2080310863,
                                    false,
                                    lookupName(0, 3, 0),
                                    arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java,
                                    ),
                                )
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Three cases follow: the returned column matches the second column, both
                        // characters share a row, or neither.
                        if (column == state.secondColumn) {
                            // The first index comes from another reflected helper with id
                            // -863649263, and the second is row * width + column; e.g. width 5,
                            // row 2, column 3 gives 13.
                            val firstIndex = try {
                                var method = ReflectionCache.lookup(-863649263)
                                if (method == null) {
                                    method = ReflectionCache.resolve(
                                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                        255 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                        5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                        -7466760,
                                        false,
                                        lookupName(0, 2, 0),
                                        arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java,
                                        ),
                                    )
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width.code, width.code,
                                    state, state, width.code, width.code,
                                    state, width.code, state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            out[state.position] = table[firstIndex]
                            out[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wrap-around; adding
                            // width - 1 instead of subtracting 1 keeps the value non-negative, so
                            // with width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            out[state.position] = table[firstIndex]
                            out[state.position + 1] = table[secondIndex]
                        } else {
                            // Different row and column: each character keeps its own row and takes
                            // the other's column, like opposite corners of a rectangle; with width
                            // 5, positions (1,3) and (2,0) give indices 5 and 13.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            out[state.position] = table[firstIndex]
                            out[state.position + 1] = table[secondIndex]
                        }
                    }
                    // pairEnd is even and position starts at 0, so position + 1 never reaches
                    // pairEnd inside the loop.
                    state.position += 2
                }
            }
            // The XOR pass covers every character, including the unpaired tail and equal pairs,
            // and runs only after all substitution is done.
            for (i in 0 until length) {
                out[i] = (out[i].code xor 0x359a).toChar()
            }
            return String(out)
        }

        /**
         * Builds the lookup name passed to the reflection cache from the byte table.
         */
        private fun lookupName(count: Short, offset: Short, start: Byte): String {
            // Produces 1 - 3 * count bytes, starting from 115 - offset and subtracting each
            // following lookupBytes entry from the running value; position is advanced before each
            // write, so the first entry read is at 4 - 4 * start.
            val bytes = lookupBytes
            var value = 115 - offset
            val scaled = count * 3
            var position = 3 - start * 4
            // With count 0 the array has one byte, last is 0, and the loop returns right after
            // writing 115 - offset without reading lookupBytes; a count of -1 gives 4 bytes and
            // last 3.
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var i = 0
            while (true) {
                position++
                out[i] = value.toByte()
                val next = i + 1
                // The check follows the write, so the byte at index last is stored before
                // returning; ISO-8859-1 maps each byte to exactly one char.
                if (i == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value minus the table byte at position,
                // truncated to a byte when it is written on the next pass.
                value = -bytes[position] + value
                i = next
            }
        }
    }
}
