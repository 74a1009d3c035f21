/*
 * Holds the state of a three-tab bottom sheet and loads each tab's data at most once per
 * successful result. A private MutableStateFlow carries every tab's items and load status. uiState
 * merges it with the base class's refreshing LiveData, so isLoading follows setRefreshing.
 * onTabSelected dispatches to one fetch method per tab; each fetch returns early when its own
 * status is Ready, otherwise it writes items, status and a notice through update. The phrase tab's
 * selection is edited locally by setPhraseExposed and selectPhrase and is sent only by savePhrase,
 * which shows a toast and emits a finish event on success.
 */
package net.dravonix.ssmarket.block.dome.rankmetric.presentation

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.DecodeState
import app.network.FlowObserver
import app.network.GoodsResponse2 as GoodsResult
import app.network.Inject
import app.network.ListingSource
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.ListEntry as PhraseItem
import app.network.ListState as PhraseSelection
import app.network.RankMetricSelection as PhraseSettingRequest
import app.network.PopularItem
import net.dravonix.ssmarket.R
import app.network.RankUiState
import app.network.ReflectionCache
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import app.network.Status2 as Status
import app.network.UiEvent
import kotlinx.coroutines.flow.combine
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.asFlow
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import app.network.toUiItem
import kotlinx.coroutines.flow.update
import java.lang.reflect.Method
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The SavedStateHandle goes to BaseViewModel and is also read once here for the starting tab.
 */
class DomeRankMetricBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val listingSource: ListingSource,
    private val flowObserver: FlowObserver,
) : BaseViewModel(savedStateHandle) {

    /**
     * The single writable state. selectedTab comes from the saved KEY_TAB_POSITION entry, or 0
     * when that entry is absent. The three tabIds are in the same order as the positions handled
     * by onTabSelected.
     */
    private val mutableState = MutableStateFlow(
        RankUiState(
            selectedTab = savedStateHandle["KEY_TAB_POSITION"] ?: 0,
            tabIds = persistentListOf(R.string.loc_rank_38, R.string.loc_rank_39, R.string.loc_rank_26)
        )
    )

    /**
     * combine re-emits whenever either source changes and copies the refreshing flag into
     * isLoading. With WhileSubscribed, upstream runs only while collected, so with no collector
     * uiState.value keeps its last emitted value instead of following mutableState. The initial
     * value lacks the refreshing flag.
     */
    private val uiState: StateFlow<RankUiState> = combine(
        mutableState,
        ldIsRefreshing.asFlow(),
    ) { state, isRefreshing ->
        state.copy(isLoading = isRefreshing)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = mutableState.value
    )

    fun getUiState() = uiState

    /**
     * Position 0 loads the first ranking, 1 the second ranking and 2 the phrase settings; any
     * other position does nothing.
     */
    fun onTabSelected(position: Int) {
        when (position) {
            0 -> fetchRanking()
            1 -> fetchSecondRanking()
            2 -> fetchPhraseSetting()
        }
    }

    private fun fetchRanking() {
        // A Failure status is not Ready, so a failed load is retried the next time the tab is
        // selected, while a loaded tab issues no request.
        if (uiState.value.status == Status.Ready) return

        // The request argument comes from decode and is interned. Loading sets the refreshing flag
        // shared by all three tabs, and both outcomes clear it before writing state. On failure,
        // meta code 900 gives failure type 1 and any other code gives type 2, each carrying the
        // meta message.
        onApiResultInViewModelScope(listingSource.loadRanking(
            decode(charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 5).intern()
        ), onLoading = {
            setRefreshing(true)
        }, onSuccess = { response ->
            setRefreshing(false)
            val content = response.content
            val items = content.rankings.map(GoodsResult::toUiItem).toImmutableList()
            mutableState.update { state ->
                state.copy(
                    items = items,
                    status = Status.Ready,
                    title = content.rankingNotice
                )
            }
        }, onFailure = { response ->
            setRefreshing(false)
            val type = if (response.meta.code == 900L) 1 else 2
            mutableState.update { state ->
                state.copy(
                    status = Status.Failure(type, response.meta.message)
                )
            }
        })
    }

    // Rebuilds an encoded string literal, running its cipher rounds through methods resolved by reflection.
    private fun decode(chars: CharArray, length: Int): String {
        // The loop body never changes state.index, so progress past each pair depends on the
        // reflected call at the end of the pair, which receives this state object.
        val state = DecodeState()
        // Input is read two chars at a time at index and index + 1, so its size must be even, and
        // the output has the same size.
        val decoded = CharArray(chars.size)
        state.index = 0
        val pair = CharArray(2)
        while (state.index < chars.size) {
            pair[0] = chars[state.index]
            pair[1] = chars[state.index + 1]
            // sum drops by 40503 after every round, so round 0 uses 58224, round 1 uses 17721 and
            // round 2 uses -22782, continuing for 16 rounds.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val low = pair[1]
                val high = pair[0]
                // Only the low 16 bits of the cipherKey3 XOR survive toInt().toChar() before they
                // are added to the shifted high char.
                val highMix = (high.code + sum) xor
                    ((high.code shl 4) + (cipherKey3.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                // high.code is 0 to 65535, so the unsigned shift yields 0 to 2047.
                val highShift = high.code ushr 5
                val key4 = cipherKey4
                // The new low half comes from a static method taking four ints, looked up by id in
                // ReflectionCache. Its arguments are the old low char, highMix, highShift and
                // cipherKey4 in that order, and its result is cast to Char.
                val first = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key4.code
                    args[2] = highShift
                    args[1] = highMix
                    args[0] = low.code
                    var method = ReflectionCache.find(-962983028)
                    if (method == null) {
                        val id = (7540 - Color.green(0)).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        // On a cache miss, resolve receives values computed from platform calls at
                        // run time, an empty name and a signature of four ints.
                        method = ReflectionCache.resolve(
                            id,
                            67 - packedPosition.compareTo(0L),
                            ExpandableListView.getPackedPositionGroup(0L) + 5,
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown inside the invoked method in
                    // InvocationTargetException. Rethrowing the cause surfaces the original error,
                    // and the wrapper itself is thrown when there is no cause.
                    throw e.cause ?: e
                }
                // The low half is replaced before the second step, so that step is keyed by the
                // new value.
                pair[1] = first
                // The high char is captured here because pair[0] is overwritten at the end of the
                // round.
                val previousHigh = pair[0]
                // Mirrors highMix, using the fresh first char and cipherKey1.
                val lowMix = (first.code + sum) xor
                    ((first.code shl 4) + (cipherKey1.code.toLong() xor 0xaa02804bc172a5feUL.toLong()).toInt().toChar().code)
                val lowShift = first.code ushr 5
                val key2 = cipherKey2
                // Same cache id as the first step, now producing the new high half from the old
                // high char, lowMix, lowShift and cipherKey2.
                val second = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key2.code
                    args[2] = lowShift
                    args[1] = lowMix
                    args[0] = previousHigh.code
                    var method = ReflectionCache.find(-962983028)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // The fallback resolves the same id and signature but derives its
                        // arguments through different platform calls.
                        method = ReflectionCache.resolve(
                            (7540 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                            67 - Color.red(0),
                            (KeyEvent.getMaxKeyCode() shr 16) + 5,
                            -174991003,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = second
                sum -= 40503
                round++
            }
            // After 16 rounds the pair is stored back at the positions it was read from.
            decoded[state.index] = pair[0]
            decoded[state.index + 1] = pair[1]
            // The result of this call is discarded, so its only effect comes through the
            // DecodeState passed as both arguments.
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.find(-895938823)
                if (method == null) {
                    val id = Color.red(0).toChar()
                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    val offset = cpuTime.compareTo(0L) + 244
                    val size = 5 - TextUtils.indexOf("", "", 0, 0)
                    val nameStart = NAME_BYTES[0]
                    val nameSeed = nameStart
                    // On a miss, the method name comes from decodeName, with the first NAME_BYTES
                    // entry serving as start, seed and count.
                    method = ReflectionCache.resolve(
                        id,
                        offset,
                        size,
                        -107815920,
                        false,
                        decodeName(nameStart, nameSeed.toShort(), nameSeed.toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are returned, so length must not exceed chars.size.
        return String(decoded, 0, length)
    }

    /**
     * Mirrors fetchRanking but guards on moreStatus and writes only moreItems, moreStatus and
     * sortLabel, leaving the first tab's fields untouched.
     */
    private fun fetchSecondRanking() {
        if (uiState.value.moreStatus == Status.Ready) return

        onApiResultInViewModelScope(listingSource.loadRanking(
            decode(charArrayOf(), 6 - TextUtils.getOffsetBefore("", 0)).intern()
        ), onLoading = {
            setRefreshing(true)
        }, onSuccess = { response ->
            setRefreshing(false)
            val content = response.content
            val items = content.rankings.map(GoodsResult::toUiItem).toImmutableList()
            mutableState.update { state ->
                state.copy(
                    moreItems = items,
                    moreStatus = Status.Ready,
                    sortLabel = content.rankingNotice
                )
            }
        }, onFailure = { response ->
            setRefreshing(false)
            val type = if (response.meta.code == 900L) 1 else 2
            mutableState.update { state ->
                state.copy(
                    moreStatus = Status.Failure(type, response.meta.message)
                )
            }
        })
    }

    /**
     * Guards on sheetStatus and loads phrases rather than a ranking.
     */
    private fun fetchPhraseSetting() {
        if (uiState.value.sheetStatus == Status.Ready) return

        // The first ranking, if any, becomes selectedItem, which is null when rankings is empty.
        // selectedIndex fills both the current and the saved phrase id, so a fresh load starts
        // with no pending change. Failure handling matches the ranking tabs.
        onApiResultInViewModelScope(listingSource.loadPhrases(), onLoading = {
            setRefreshing(true)
        }, onSuccess = { response ->
            setRefreshing(false)
            val content = response.content
            val popularItem = content.rankings.firstOrNull()?.let { summary ->
                PopularItem(summary.name, summary.rank)
            }
            val setting = content.phrase
            val selectedPhraseId = setting.selectedIndex
            val savedPhraseId = setting.selectedIndex
            val isExposed = setting.isDisplayed
            val phrases = setting.phraseList.map { phrase ->
                PhraseItem(phrase.index, phrase.group, phrase.phrase)
            }.toPersistentList()
            val phraseSelection = PhraseSelection(selectedPhraseId, savedPhraseId, isExposed, phrases)
            mutableState.update { state ->
                state.copy(
                    selectedItem = popularItem,
                    listState = phraseSelection,
                    sheetStatus = Status.Ready,
                    notice = content.rankingNotice
                )
            }
        }, onFailure = { response ->
            setRefreshing(false)
            val type = if (response.meta.code == 900L) 1 else 2
            mutableState.update { state ->
                state.copy(
                    sheetStatus = Status.Failure(type, response.meta.message)
                )
            }
        })
    }

    /**
     * Changes exposure locally, with no request. Turning it on sets hasNext and keeps page.
     * Turning it off clears hasNext and copies listState.size into page, replacing any picked
     * phrase.
     */
    fun setPhraseExposed(exposed: Boolean) {
        mutableState.update { state ->
            val phraseSelection = if (exposed) {
                state.listState.copy(hasNext = true)
            } else {
                state.listState.copy(
                    page = state.listState.size,
                    hasNext = false
                )
            }
            state.copy(listState = phraseSelection)
        }
    }

    /**
     * Stores the picked id in listState.page; nothing is sent until savePhrase runs.
     */
    fun selectPhrase(phraseId: Int) {
        mutableState.update { state ->
            state.copy(listState = state.listState.copy(page = phraseId))
        }
    }

    /**
     * Sends whatever page and hasNext the last local edit left, read from the combined state.
     */
    fun savePhrase() {
        val phraseSelection = uiState.value.listState
        val phraseId = phraseSelection.page.toLong()
        val isExposed = phraseSelection.hasNext
        // On success, isExposed chooses between two fixed messages, which is shown as a toast
        // before a finish event is emitted. On failure, only the server message is shown and no
        // finish event is sent.
        onApiResultInViewModelScope(flowObserver.observe(PhraseSettingRequest(phraseId, isExposed)), onLoading = {
            setRefreshing(true)
        }, onSuccess = {
            setRefreshing(false)
            val message = if (isExposed) {
                "\ub9e4\uc7a5 \ud64d\ubcf4 \ubb38\uad6c\uac00 \uc800\uc7a5 \ub418\uc5c8\uc2b5\ub2c8\ub2e4."
            } else {
                "\ub9e4\uc7a5 \ud64d\ubcf4 \ubb38\uad6c\uac00 \ub178\ucd9c\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
            }
            emitToast(message)
            emitEvent(UiEvent("DomeRankMetricBottomSheetViewModel.EVENT_FINISH"))
        }, onFailure = { response ->
            setRefreshing(false)
            emitToast(response.meta.message)
        })
    }

    /**
     * Holds the key chars read by decode and the byte table used by decodeName.
     */
    companion object {
        private var cipherKey1 = '\ue5b8'
        private var cipherKey2 = '\u2db0'
        private var cipherKey3 = '\u33f3'
        private var cipherKey4 = '\u9cd4'
        private val NAME_BYTES = byteArrayOf()

        /**
         * Builds one char per output byte, each widened with and 0xff into 0 to 255. out[0] is
         * seed*4+120 truncated to a byte. Each later value is the previous one minus the next
         * table entry, read from index start*2+5 upward.
         */
        private fun decodeName(start: Byte, seed: Short, count: Short): String {
            var index = start * 2 + 5
            // Length is 1 - count*2, so count must be zero or negative. For example, count 0 gives
            // length 1: the initial value is stored, next equals length, and the string returns
            // without reading the table. Count -2 gives five chars.
            val length = 1 - count * 2
            var value = seed * 4 + 120
            val bytes = NAME_BYTES
            val out = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = bytes[index]
                index++
                position = next
                // The subtraction runs in Int and is cut to a byte only when stored.
                value = -step + value
            }
        }
    }
}
