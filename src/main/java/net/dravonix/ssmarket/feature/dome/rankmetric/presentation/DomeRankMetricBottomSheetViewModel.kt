/*
 * Drives a three-tab bottom sheet that shows ranking data, keeping all three tabs' items, load
 * states and descriptions in one RankMetricUiState. Choosing a tab starts that tab's repository
 * request, but only while its load state is Idle. Success and failure callbacks write the result
 * back with a read-copy-retry loop, so two tabs finishing together cannot overwrite each other's
 * fields. The overall and category tabs both call fetchRankMetrics, each with a key string built
 * by the companion's decodeString. The period tab calls fetchRankPeriods instead.
 */
package net.dravonix.ssmarket.feature.dome.rankmetric.presentation

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import kotlin.math.sign
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.DecodeCursor
import x.LoadState
import net.dravonix.ssmarket.R
import x.RankMetricMapper
import x.RankMetricRepository
import x.RankMetricUiState
import x.RankPeriodUiModel
import app.network.ReflectionCache
import x.bMI
import x.bMh
import x.bMq
import x.bMt
import x.bMv
import x.bQc
import x.bQe
import x.bQo
import x.bQr

/**
 * Both constructor dependencies are kept. The handle goes to BaseViewModel and is read once for
 * the starting tab, and the repository serves all three loads.
 */
class DomeRankMetricBottomSheetViewModel @bMh constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: RankMetricRepository
) : BaseViewModel(savedStateHandle) {

    /**
     * The starting tab comes from the saved "KEY_TAB_POSITION" entry, or 0 when absent. The three
     * tab titles are listed in the same order as the positions onTabSelected handles.
     */
    private val mutableUiState: bQc<RankMetricUiState> = bQr.onTransact(
        RankMetricUiState(
            selectedTab = savedStateHandle.get<Int>("KEY_TAB_POSITION") ?: 0,
            tabs = (bMI.d.asInterface() as bMt<Int>).asBinder(
                arrayOf(R.string.loc_rank_38, R.string.loc_rank_39, R.string.loc_rank_26).asList()
            ) as bMv<Int>
        )
    )
    /**
     * Reads go through state, while updates go through mutableUiState, which holds the same value.
     */
    val state: bQo<RankMetricUiState> = bQe(mutableUiState, null)

    /**
     * Positions other than 0, 1 and 2 fall through the when and load nothing.
     */
    fun onTabSelected(position: Int) {
        when (position) {
            0 -> loadOverall()
            1 -> loadCategory()
            2 -> loadPeriod()
        }
    }

    private fun loadOverall() {
        // Once overallState is Loaded or Error, selecting the tab again makes no request.
        if (state.asBinder().overallState != LoadState.Idle) return

        // The key is built from call-time platform values rather than stored text. Calling intern
        // hands the repository the canonical instance of that string.
        val metricKey = decodeString(
            charArrayOf(),
            charArrayOf(),
            ((Process.myTid() shr 22) + 15777).toChar(),
            charArrayOf(),
            -591324983 - AndroidCharacter.getMirror('0').code
        )
        // The first lambda turns refreshing on, and both result lambdas turn it off before
        // touching state.
        onApiResultInViewModelScope(
            repository.fetchRankMetrics(metricKey.intern()),
            { setRefreshing(true) },
            { response ->
                setRefreshing(false)
                val data = response.data()
                // Each repository item becomes a UI model through RankMetricMapper, and the whole
                // list is then passed to bMq.read before being stored.
                val options = bMq.read(data.items().map { RankMetricMapper.toUiModel(it) })
                // Each loop pass copies the latest snapshot. The loop repeats whenever the
                // two-argument asBinder reports that the snapshot changed in between, so fields
                // another tab wrote meanwhile are kept.
                do {
                    val current = mutableUiState.asBinder()
                    val updated = current.copy(
                        overallItems = options,
                        overallState = LoadState.Loaded,
                        overallDescription = data.description()
                    )
                } while (!mutableUiState.asBinder(current, updated))
            },
            { response ->
                setRefreshing(false)
                // Only code 900 gives error type 1, and any other code, such as 500, gives type 2.
                // The server's message travels alongside it.
                val errorType = if (response.meta.code() == 900L) 1 else 2
                do {
                    val current = mutableUiState.asBinder()
                    val updated = current.copy(
                        overallState = LoadState.Error(errorType, response.meta.message())
                    )
                } while (!mutableUiState.asBinder(current, updated))
            }
        )
    }

    private fun loadCategory() {
        // This is the same Idle guard, applied to categoryState, so the category request runs at
        // most once unless that state is reset.
        if (state.asBinder().categoryState != LoadState.Idle) return

        val metricKey = decodeString(
            charArrayOf(),
            charArrayOf(),
            (ImageFormat.getBitsPerPixel(0) + 51790).toChar(),
            charArrayOf(),
            -1 - KeyEvent.getModifierMetaStateMask().toByte()
        )
        onApiResultInViewModelScope(
            repository.fetchRankMetrics(metricKey.intern()),
            { setRefreshing(true) },
            { response ->
                setRefreshing(false)
                val data = response.data()
                val options = bMq.read(data.items().map { RankMetricMapper.toUiModel(it) })
                do {
                    val current = mutableUiState.asBinder()
                    val updated = current.copy(
                        categoryItems = options,
                        categoryState = LoadState.Loaded,
                        categoryDescription = data.description()
                    )
                } while (!mutableUiState.asBinder(current, updated))
            },
            { response ->
                setRefreshing(false)
                val errorType = if (response.meta.code() == 900L) 1 else 2
                do {
                    val current = mutableUiState.asBinder()
                    val updated = current.copy(
                        categoryState = LoadState.Error(errorType, response.meta.message())
                    )
                } while (!mutableUiState.asBinder(current, updated))
            }
        )
    }

    private fun loadPeriod() {
        // The period tab uses its own repository call and needs no key.
        if (state.asBinder().periodState != LoadState.Idle) return

        onApiResultInViewModelScope(
            repository.fetchRankPeriods(),
            { setRefreshing(true) },
            { response ->
                setRefreshing(false)
                val data = response.data()
                // Each period is copied field by field into RankPeriodUiModel in the order title,
                // start time, end time, active flag and label. No mapper is used.
                val options = bMq.read(data.items().map { period ->
                    RankPeriodUiModel(
                        period.title(),
                        period.startTime(),
                        period.endTime(),
                        period.isActive(),
                        period.label()
                    )
                })
                do {
                    val current = mutableUiState.asBinder()
                    val updated = current.copy(
                        periodItems = options,
                        periodState = LoadState.Loaded,
                        periodDescription = data.description()
                    )
                } while (!mutableUiState.asBinder(current, updated))
            },
            { response ->
                setRefreshing(false)
                val errorType = if (response.meta.code() == 900L) 1 else 2
                do {
                    val current = mutableUiState.asBinder()
                    val updated = current.copy(
                        periodState = LoadState.Error(errorType, response.meta.message())
                    )
                } while (!mutableUiState.asBinder(current, updated))
            }
        )
    }

    companion object {
        /**
         * These constants are folded with DECODE_MASK inside decodeString and stay the same for
         * every character decoded.
         */
        private const val DECODE_KEY = 8380584287465873717L
        private const val DECODE_SALT = -1871350618
        private const val DECODE_CHAR = '\u74a6'
        private const val DECODE_MASK = 0x3311e7a907574a6L
        private val NAME_BYTES = byteArrayOf()

        // Decodes an obfuscated string; the helper methods are looked up through ReflectionCache.
        private fun decodeString(data: CharArray, key: CharArray, seed: Char, table: CharArray, offset: Int): String {
            // The cursor holds the loop index and the current character, which the reflected
            // helpers read and update.
            val cursor = DecodeCursor()
            // The decoder works on copies, so it can rewrite key and table entries without
            // changing the caller's arrays.
            val keyCopy = key.copyOf()
            val tableCopy = table.copyOf()
            // Before the loop starts, the seed is XORed into the first key character and the
            // offset is added to the third table character.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val result = CharArray(data.size)
            cursor.index = 0
            // One output character is produced for each input character, and the index is advanced
            // by hand at the end of each pass.
            while (cursor.index < data.size) {
                try {
                    // Each helper is first looked up in ReflectionCache by its numeric id. It is
                    // resolved only when that lookup returns null, with a parameter list matching
                    // how it is invoked.
                    var firstMethod = ReflectionCache.find(1798491331)
                    if (firstMethod == null) {
                        firstMethod = ReflectionCache.resolve(
                            (Process.getElapsedCpuTime().sign + 39984).toChar(),
                            TextUtils.indexOf("", "", 0) + 230,
                            5 - KeyEvent.normalizeMetaState(0),
                            -1887404091,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // The first helper returns the table index used for both table reads below.
                    val firstIndex = (firstMethod as Method).invoke(null, cursor) as Int

                    var secondMethod = ReflectionCache.find(2009842244)
                    if (secondMethod == null) {
                        secondMethod = ReflectionCache.resolve(
                            (39985 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            View.resolveSize(0, 0) + 230,
                            5 - Color.argb(0, 0, 0, 0),
                            -1820757694,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    val secondIndex = (secondMethod as Method).invoke(null, cursor) as Int

                    // This key value depends on cursor.index % 4, so the key copy needs at least
                    // four entries.
                    val mixedKey = keyCopy[cursor.index % 4].code * 32718
                    val tableChar = tableCopy[firstIndex]
                    var thirdMethod = ReflectionCache.find(-1856096594)
                    if (thirdMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        thirdMethod = ReflectionCache.resolve(
                            (23398 - packedPosition.sign).toChar(),
                            260 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            TextUtils.indexOf("", "") + 5,
                            1978434984,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (thirdMethod as Method).invoke(null, cursor, mixedKey, tableChar.code)

                    // The second helper's index chooses which key and table slots are read here
                    // and overwritten below.
                    val mixedSecondKey = keyCopy[secondIndex].code * 32718
                    val secondTableChar = tableCopy[firstIndex]
                    var fourthMethod = ReflectionCache.find(-887113494)
                    if (fourthMethod == null) {
                        fourthMethod = ReflectionCache.resolve(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            35 - KeyEvent.normalizeMetaState(0),
                            5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            799869932,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    val nextChar = (fourthMethod as Method).invoke(null, mixedSecondKey, secondTableChar.code) as Char

                    // The table and key are changed as decoding goes on, so each character depends
                    // on the ones before it.
                    tableCopy[secondIndex] = nextChar
                    keyCopy[secondIndex] = cursor.current
                    // The output character is the input character XORed with the key slot just
                    // written and three fixed terms. The Int and Char conversions keep only their
                    // low bits, and the final toChar keeps 16 bits.
                    result[cursor.index] = (data[cursor.index].code.toLong()
                        xor keyCopy[secondIndex].code.toLong()
                        xor (DECODE_KEY xor DECODE_MASK)
                        xor (DECODE_SALT.toLong() xor DECODE_MASK).toInt().toLong()
                        xor (DECODE_CHAR.code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    cursor.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            // The result has exactly the same length as data.
            return String(result)
        }

        // Builds the name of a reflected helper method from NAME_BYTES.
        private fun decodeName(first: Short, second: Short, length: Int): String {
            // Each following byte is the previous one minus the next entry of NAME_BYTES.
            val source = NAME_BYTES
            // The name has length * 2 + 1 bytes. For length 2, last is 4, so five bytes are
            // written and four source entries are read, starting at index first * 3 + 4.
            val last = length * 2
            var sourceIndex = first * 3 + 4
            var current = 120 - second * 3
            // When length is 0, only the start value is stored, and the method returns before it
            // reads NAME_BYTES.
            val bytes = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    // Each byte is read as unsigned (0 to 255) before becoming a character, so
                    // negative bytes do not produce sign-extended chars.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // The source index moves forward by one for each byte after the first.
                val next = source[sourceIndex]
                sourceIndex++
                current = -next + current
            }
        }
    }
}
