/*
 * Keeps a list of rank categories, turns it into tab state and fetches ranking pages into
 * searchResult. Slot 0 always holds the filter entry and slot 1 the default entry, followed by
 * period categories taken from a stored key list or passed to setPeriod. Each change to the list
 * or to categoryIndex rebuilds the tab flow through refreshData, and the selected tab is the one
 * matching categoryIndex. loadData asks the repository for data using categoryCount, a limit taken
 * from issueDate, issueDate itself and a mode string. It starts only while loadingInfo is MORE and
 * no fetch is marked as running. setSearching and setFilter cancel the running job and clear the
 * running mark, so the next loadData uses the new settings.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.period

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import resources.AppResources
import app.network.DecodeState7
import app.network.Defaults
import app.network.Inject
import app.network.JsonHelper
import app.network.KeyValueStore
import app.network.ListConverter
import app.network.RankCategory
import app.network.PeriodRankRepository
import app.network.RankTabState
import app.network.ReadOnlyStateFlow
import app.network.ReflectionCache
import app.network.ResultGetSearch
import app.network.SavedStateIntDelegate
import app.network.StateFlowFactory
import java.lang.reflect.Method
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SomeRankPeriodViewModel
@Inject
constructor(
    handle: SavedStateHandle,
    private val rankDataSource: PeriodRankRepository,
    private val keyValueStore: KeyValueStore,
) : BaseViewModel(handle) {
    // The fetch started by loadData. cancelJob cancels it and clears this reference.
    private var job: Job? = null

    // Set true by the start callback of a fetch and false by its result callback or by cancelJob.
    // While it is true, loadData does nothing.
    private var stateFlag = false

    // Starts as true and is overwritten by setSearching. getRequestMode reads it to choose which
    // of its two strings to return.
    private val _finished = StateFlowFactory.create(true)
    private val finished: StateFlow<Boolean> = ReadOnlyStateFlow(_finished, null)

    // Defaults to 1, the default category. Index 0 is the filter action tab, and refreshData never
    // marks it as selected.
    var categoryIndex: Int by SavedStateIntDelegate(handle, defaultValue = 1)
        private set

    // Empty until setFilter stores a filter code. Only the value "ALL" changes the limit returned
    // by getPeriodLimit.
    private var issueDate: String = ""

    internal var filterTitle: String = ""

    private var loadingInfo = ListLoadingUtil.LoadingInfo.MORE

    // Passed unchanged as the first argument of fetchRanking. It starts at 1 and only
    // setCategoryCount changes it.
    private var categoryCount = 1

    internal val _searchResult = MutableLiveData<ResultGetSearch>()

    val searchResult: LiveData<ResultGetSearch> = _searchResult

    private val _tabState: MutableStateFlow<ImmutableList<RankTabState>> =
        StateFlowFactory.create<ImmutableList<RankTabState>>(Defaults.BinderDefaults.defaultList())
    private val tabState: StateFlow<ImmutableList<RankTabState>> = ReadOnlyStateFlow(_tabState, null)

    private val categories = mutableListOf<RankCategory>()

    // This block must stay below the declarations of _tabState and categories. Initializers run in
    // order, and refreshData, called from loadCategories, reads both of them.
    init {
        loadCategories()
    }

    val finishedFlow: StateFlow<Boolean>
        get() = finished

    // Request mode string, chosen by the current searching flag
    fun getRequestMode(): String {
        // When the flag is true this branch builds its string. Otherwise the code below builds the
        // other one. Both come out of decryptChars through out[0] and are interned.
        if (_finished.value) {
            val out = arrayOfNulls<Any>(1)
            decryptChars(
                145303214 - (KeyEvent.getMaxKeyCode() shr 16),
                charArrayOf(),
                charArrayOf(),
                (12721 - TextUtils.indexOf("", '0')).toChar(),
                charArrayOf(),
                out
            )
            return (out[0] as String).intern()
        }
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val out = arrayOfNulls<Any>(1)
        // The shift argument is 1 minus the sign of the thread time. Any positive reading
        // therefore gives 0.
        decryptChars(
            1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
            charArrayOf(),
            charArrayOf(),
            ((KeyEvent.getMaxKeyCode() shr 16) + 29073).toChar(),
            charArrayOf(),
            out
        )
        return (out[0] as String).intern()
    }

    fun setLoading(value: Boolean) {
        stateFlag = value
    }

    fun isLoading(): Boolean = stateFlag

    fun setLoadingInfo(value: ListLoadingUtil.LoadingInfo) {
        loadingInfo = value
    }

    fun getLoadingInfo(): ListLoadingUtil.LoadingInfo = loadingInfo

    fun getCategoryCount(): Int = categoryCount

    fun setCategoryCount(value: Int) {
        categoryCount = value
    }

    // The limit is 400 when the filter code is "ALL". It is 220 for any other code, including the
    // empty starting value.
    fun getPeriodLimit(): Long = if (issueDate == "ALL") 400L else 220L

    fun getDataSource(): StateFlow<ImmutableList<RankTabState>> = tabState

    // Returns a copy, so callers cannot change the internal list or see later changes to it.
    fun getCategoryList(): List<RankCategory> = categories.toList()

    private fun loadCategories() {
        // The store holds a JSON array of category keys. A null or blank value falls back to the
        // full period list.
        val saved = keyValueStore.getString("rank_categories_v3", "") ?: ""
        categories.clear()
        categories.add(RankCategory.filterCategory())
        categories.add(RankCategory.defaultCategory())

        if (saved.isBlank()) {
            categories.addAll(RankCategory.periodCategories())
        } else {
            // Each stored key is matched to a period category by categoryKey. Keys with no match
            // are dropped by mapNotNull, and the stored order is kept, including any repeated
            // keys.
            val type = PeriodStringListType().type
            val savedCategories = JsonHelper.fromJson<List<String>>(saved, type).mapNotNull { savedTitle ->
                RankCategory.periodCategories().find { savedTitle == it.categoryKey }
            }
            categories.addAll(savedCategories)
        }

        // Publishes the tabs for the list just built, using the current categoryIndex.
        refreshData()
    }

    fun selectCategory(index: Int) {
        // Any index is accepted. An index of 0 or one past the end leaves no tab marked as
        // selected.
        categoryIndex = index
        refreshData()
    }

    fun setPeriod(periodList: List<RankCategory>) {
        categories.clear()
        categories.add(RankCategory.filterCategory())
        categories.add(RankCategory.defaultCategory())
        categories.addAll(periodList)

        // The list has been replaced, so the selection goes back to the default tab, which keeps
        // its place at index 1.
        categoryIndex = 1

        refreshData()
    }

    private fun refreshData() {
        // Rebuilds the whole tab list from categories and categoryIndex. It retries if _tabState
        // changed between the read and compareAndSet. Example: for [filter, default, A] with index
        // 2, tab 0 is an action button with the filter icon, tab 1 is unselected and tab 2 is
        // selected.
        do {
            val listValue = _tabState.value
            val value = categories.mapIndexed { index, category ->
                if (index == 0) {
                    RankTabState(
                        labelRes = category.rankName,
                        isActionButton = true,
                        iconRes = AppResources.Drawables.ic_filter_16_ver01
                    )
                } else {
                    RankTabState(
                        labelRes = category.rankName,
                        selected = index == categoryIndex
                    )
                }
            }.let { ListConverter.toItemList(it) }
        } while (!_tabState.compareAndSet(listValue, value))
    }

    fun setSearching(isSearching: Boolean) {
        // The new flag value changes the mode string used by the next request. The running job is
        // cancelled so its result does not arrive after the switch.
        _finished.value = isSearching
        cancelJob()
    }

    private fun cancelJob() {
        job?.cancel()
        job = null
        // Clearing the mark here means the next loadData is not blocked by the fetch that was just
        // cancelled.
        stateFlag = false
    }

    fun loadData() {
        // A fetch starts only when more data is expected and no other fetch is marked as running.
        if (loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
            if (!stateFlag) {
                // The first callback marks refreshing and loading before data arrives. The last
                // callback clears both marks and posts the result to the LiveData.
                job = rankDataSource
                    .fetchRanking(categoryCount, getPeriodLimit(), issueDate, getRequestMode())
                    .onApiResultInViewModelScope(
                        {
                            setRefreshing(true)
                            setLoading(true)
                        },
                        RankListLoader(this),
                        { result: ResultGetSearch ->
                            setRefreshing(false)
                            setLoading(false)
                            _searchResult.value = result
                        },
                    )
            }
        }
    }

    fun setFilter(filterCode: String, filterTitle: String) {
        // The filter code becomes issueDate. This changes the limit from getPeriodLimit and the
        // value sent with the next request.
        issueDate = filterCode
        this.filterTitle = filterTitle

        // Cancels any fetch started under the previous filter.
        cancelJob()
    }

    companion object {
        /**
         * The packed calls of RankListLoader (an answer row's source label, the result live data),
         * keyed by the sum of the two selector halves; this view model holds no table for them.
         */
        @JvmStatic
        fun __decrypt(
            args: Array<*>,
            noiseA: Int,
            noiseB: Int,
            noiseC: Int,
            noiseD: Int,
            selectorHigh: Int,
            selectorLow: Int,
        ): Any? = throw UnsupportedOperationException(
            "SomeRankPeriodViewModel holds no dispatch table (selector ${selectorHigh + selectorLow})"
        )

        private val nameBytes = byteArrayOf()
        private var cipherLong: Long = 0L
        private var cipherInt = 0
        private var cipherChar: Char = '\u0000'

        init {
            initCipherKeys()
        }

        /**
         * Runs once from the companion init. The values are therefore set before decryptChars can
         * read them.
         */
        private fun initCipherKeys() {
            cipherLong = -8822227027110147789L
            cipherInt = -784348877
            cipherChar = '\u4b84'
        }

        // Decodes an obfuscated string and stores it in out[0]
        private fun decryptChars(
            shift: Int,
            key: CharArray,
            table: CharArray,
            seed: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            // Works on copies of key and table, so the caller's arrays are never changed. The seed
            // is XORed into key slot 0 and the shift is added to table slot 2 before the loop.
            // state.index walks through data one character at a time.
            val state = DecodeState7()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                val first: Int
                val second: Int
                try {
                    var method = ReflectionCache.lookup(1954374505)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = ReflectionCache.resolve(
                            ((Process.myPid() shr 22) + 41584).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 40,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 5,
                            1198961024,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // The two ints read from the state are used as indices, first into tableCopy
                    // and second into keyCopy and tableCopy.
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.lookup(852409275)
                    if (secondMethod == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        secondMethod = ReflectionCache.resolve(
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            82 - View.MeasureSpec.getSize(0),
                            6 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                            29714770,
                            false,
                            decryptName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap failures. Throwing the cause passes on the helper's
                    // own exception when there is one.
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through key slots 0 to 3, whatever the length of data.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.lookup(-1895476707)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            94 - Color.blue(0),
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 4,
                            -1139900172,
                            false,
                            decryptName(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keyCopy[second].code * 32718
                val tableCharSecond = tableCopy[first]
                val next: Char
                try {
                    var method = ReflectionCache.lookup(-2005756997)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = ReflectionCache.resolve(
                            (38522 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 198,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 5,
                            -1149681326,
                            false,
                            decryptName(0, 0, 3),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    next = (method as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The value returned by the helper replaces a table slot, and the state's current
                // char replaces the matching key slot. Later steps then read the updated arrays.
                tableCopy[second] = next
                keyCopy[second] = state.current
                val position = state.index
                val dataChar = data[state.index]
                // The output char is the updated key char XORed with the data char and three terms
                // derived from the cipher fields. The whole value is cut to 16 bits by
                // toInt().toChar().
                result[position] = (keyCopy[second].code.toLong()
                    xor dataChar.code.toLong()
                    xor (cipherLong xor -0x7a6ed8bd2ec036cdL)
                    xor (cipherInt.toLong() xor -0x7a6ed8bd2ec036cdL).toInt().toLong()
                    xor (cipherChar.code.toLong() xor -0x7a6ed8bd2ec036cdL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The caller reads the finished string back from out[0].
            out[0] = String(result)
        }

        // Builds a reflective member name from the name byte table
        private fun decryptName(i: Int, s: Short, s1: Short): String {
            // Reading starts at byte 4 - i * 4 of the table, and s * 4 + 1 bytes are produced.
            // Each byte is the previous one plus the next table byte, starting from 106 - s1. When
            // s is 0, the loop returns after the first byte without reading the table.
            var index = 4 - i * 4
            val source = nameBytes
            val last = s * 4
            var value = 106 - s1
            val bytes = ByteArray(last + 1)
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // This String constructor takes a high byte of 0, so each byte becomes one
                    // char in the range 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                val b = source[index]
                pos++
                value += b
                index++
            }
        }
    }
}
