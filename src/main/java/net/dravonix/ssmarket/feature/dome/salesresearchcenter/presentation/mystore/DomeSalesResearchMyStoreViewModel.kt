/*
 * Backs a store sales research screen by running six requests keyed by one store id and publishing
 * each result, success or failure state alike, to its own LiveData. fetch() starts all six;
 * onRefresh first marks four sections as refreshing and then calls fetch(). onViewClick re-runs a
 * single section, or forwards events from the line chart and bottom view holders. The flags
 * statsLoaded, refreshed and chartLoaded are shared across calls so that a refresh toast appears
 * only after an earlier success. The companion object builds the SharedDataStore key used by
 * fetchStore through methods looked up by reflection.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore

import android.os.Process
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder.DomeSalesResearchBottomViewHolder
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder.DomeSalesResearchLineChartViewHolder
import app.network.AddUserCartUseCase
import app.network.AppUtils
import app.network.ChartState
import app.network.DecodeState6
import app.network.DomeSalesDataSource
import app.network.Inject
import app.network.LookupSource
import app.network.MaxCountState
import app.network.PlanResolver
import net.dravonix.ssmarket.R
import app.network.RatingSummaryState
import app.network.ReflectionCache
import app.network.ResourceUtil
import app.network.SharedDataStore
import app.network.StaffRefreshState
import app.network.StatsState
import app.network.ToastUtil
import app.network.TypedValue2
import app.network.doWork

class DomeSalesResearchMyStoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val domeSalesDataSource: LookupSource,
    private val domeSalesResearchCenterUseCase: DomeSalesDataSource,
    private val addUserCartUseCase: AddUserCartUseCase
) : BaseViewModel(savedStateHandle), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /*
    ===================================
    #5. Variable
    ============================
     */

    private val _stats = MutableLiveData<StatsState>()
    val stats: LiveData<StatsState> = _stats
    private val _store = MutableLiveData<StaffRefreshState>()
    val store: LiveData<StaffRefreshState> = _store
    private val _chart = MutableLiveData<ChartState>()
    val chart: LiveData<ChartState> = _chart
    private val _maxCount = MutableLiveData<MaxCountState>()
    val maxCount: LiveData<MaxCountState> = _maxCount
    private val _chartCount = MutableLiveData<MaxCountState>()
    val chartCount: LiveData<MaxCountState> = _chartCount

    private val _ratingSummary = MutableLiveData<RatingSummaryState>()
    val ratingSummary: LiveData<RatingSummaryState> = _ratingSummary

    private val _isSelected = MutableLiveData<Boolean>()
    val isSelected: LiveData<Boolean> = _isSelected

    private val _bottomReset = MutableLiveData<Void>()
    val bottomReset: LiveData<Void> = _bottomReset

    /**
     * Read once when the ViewModel is built, so every request made by this instance uses the same
     * store id, even if PlanResolver would later return another.
     */
    private val userId: Long = PlanResolver.getStoreId()

    /**
     * Each flag turns true on success and false on failure, and the toast shows only when a
     * success finds its flag already true. For example, the first load shows no toast and a later
     * successful refresh does, but a failure in between suppresses the toast on the next success.
     */
    private var statsLoaded = false
    private var chartLoaded = false
    private var refreshed = false

    /**
     * Holds the last successful store result, which fetchStore re-posts when a later lookup fails.
     */
    lateinit var staffRefresh: StaffRefreshState

    /*
    ===================================
    #8. Fetch
    ============================
     */
    override fun fetch() {
        // The six calls are independent: none reads another's LiveData or flag, so their relative
        // order has no effect on the results.
        fetchStats()
        fetchStore()
        fetchSummary()
        fetchRefresh()
        fetchChartCount()
        fetchRatingSummary()
    }

    private fun fetchStats() {
        // Both branches post the received state to _stats, so observers are notified on failure as
        // well; only the flag and the toast differ between them.
        domeSalesResearchCenterUseCase.fluctuationRate(userId).onEachApiInViewModelScope { resultWrapper ->
            resultWrapper.doWork(
                onLoading = {
                },
                onSuccess = {
                    if(statsLoaded) ToastUtil.show(ResourceUtil.getString(R.string.toast_refresh_dome_research), false)

                    statsLoaded = true

                    _stats.value = it
                },
                onFailure = {
                    statsLoaded = false
                    _stats.value = it
                }
            )
        }
    }

    private fun fetchStore() {
        // On success the state is stored in SharedDataStore under a key from decodeString and kept
        // in staffRefresh. On failure the previous staffRefresh is posted instead of the failure
        // state, so observers keep seeing the last good data.
        domeSalesDataSource.lookup(userId).onEachApiInViewModelScope { resultWrapper ->
            resultWrapper.doWork(
                onLoading = {

                },
                onSuccess = {
                    SharedDataStore.put(
                        decodeString(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 1).intern(),
                        it
                    )
                    staffRefresh = it
                    _store.value = it
                },
                onFailure = {
                    _store.value = staffRefresh
                }
            )
        }
    }

    /**
     * Success and failure states from uniqueRetailCount both go to _chart unchanged; this section
     * has no load flag and never shows the toast.
     */
    private fun fetchSummary() {
        domeSalesResearchCenterUseCase.uniqueRetailCount(userId).onEachApiInViewModelScope { resultWrapper ->
            resultWrapper.doWork(
                onLoading = {

                },
                onSuccess = {
                    _chart.value = it
                },
                onFailure = {
                    _chart.value = it
                }
            )
        }
    }

    /**
     * Same pattern as fetchSummary, feeding _ratingSummary from dailyBenchmark without a flag or
     * toast.
     */
    private fun fetchRatingSummary() {
        domeSalesResearchCenterUseCase.dailyBenchmark(userId).onEachApiInViewModelScope { resultWrapper ->
            resultWrapper.doWork(
                onLoading = {},
                onSuccess = { state ->
                    _ratingSummary.value = state
                },
                onFailure = { state ->
                    _ratingSummary.value = state
                }
            )
        }
    }

    /**
     * needGuideView is set on the received state before it is posted, so observers get the guide
     * decision in the same emission as the counts.
     */
    private fun fetchRefresh() {
        domeSalesResearchCenterUseCase.hourlyClickedGoodsCount(userId).onEachApiInViewModelScope { resultWrapper ->
            resultWrapper.doWork(
                onLoading = {

                },
                onSuccess = {
                    it.needGuideView = addUserCartUseCase.shouldShowGuideView()
                    if (refreshed) ToastUtil.show(ResourceUtil.getString(R.string.toast_refresh_dome_research), false)
                    refreshed = true
                    _maxCount.value = it
                },
                onFailure = {
                    _maxCount.value = it
                    refreshed = false
                }
            )
        }
    }

    /**
     * Unlike fetchStats, the value is posted before the toast decision, and the flag changes after
     * the post.
     */
    private fun fetchChartCount() {
        domeSalesResearchCenterUseCase.hourlyExposureGoodsCount(userId).onEachApiInViewModelScope { resultWrapper ->
            resultWrapper.doWork(
                onLoading = {

                },
                onSuccess = {
                    _chartCount.value = it
                    if (chartLoaded) ToastUtil.show(ResourceUtil.getString(R.string.toast_refresh_dome_research), false)
                    chartLoaded = true
                },
                onFailure = {
                    _chartCount.value = it
                    chartLoaded = false
                }
            )
        }
    }


    /*
    ===================================
    #11. Override Methods
    ============================
     */
    override fun onRefresh() {
        // The swipe spinner is hidden at once and the per-section isRefreshing states take its
        // place. Stats and store get no such placeholder, so they keep their old values until new
        // ones arrive.
        setRefreshing(false)
        _chart.value = ChartState(isRefreshing = true)
        _maxCount.value = MaxCountState(isRefreshing = true)
        _chartCount.value = MaxCountState(isRefreshing = true)
        _ratingSummary.value = RatingSummaryState(isRefreshing = true)
        // Re-runs all six requests, including the two sections that were not marked as refreshing.
        fetch()
    }

    override fun onViewClick(
        viewHolderClazz: Class<out ViewHolderGeneralAbstract<*>>,
        viewType: Int,
        position: Int,
        data: TypedValue2,
        subPosition: Int,
        payload: Any?
    ) {
        // 섹션 타입별 재조회
        if (viewType == 100) {
            // Type 1 reloads stats, 2 the store, 3 the chart, 4 the clicked-goods counts, 5 the
            // exposure counts and 6 the rating summary; any other type does nothing. As in
            // onRefresh, only types 3 to 6 post a refreshing placeholder first.
            when (data.type) {
                1 -> fetchStats()
                2 -> fetchStore()
                3 -> {
                    _chart.value = ChartState(isRefreshing = true)
                    fetchSummary()
                }
                4 -> {
                    _maxCount.value = MaxCountState(isRefreshing = true)
                    fetchRefresh()
                }
                5 -> {
                    _chartCount.value = MaxCountState(isRefreshing = true)
                    fetchChartCount()
                }
                6 -> {
                    _ratingSummary.value = RatingSummaryState(isRefreshing = true)
                    fetchRatingSummary()
                }
            }
        } else if (viewHolderClazz == DomeSalesResearchLineChartViewHolder::class.java) {
            // Inside this branch, viewType carries the action code for the chart holder rather
            // than a section type.
            when (viewType) {
                0 -> {
                    // A null payload is ignored. A payload that is not a Boolean throws
                    // ClassCastException from the cast.
                    payload?.let {
                        _isSelected.value = it as Boolean
                    }
                }
                200 -> {
                    // addUserCartUseCase is invoked as a suspending operator, and the coroutine is
                    // cancelled if the ViewModel is cleared first.
                    viewModelScope.launch {
                        addUserCartUseCase()
                    }
                }
            }
        } else if (viewHolderClazz == DomeSalesResearchBottomViewHolder::class.java) {
            when (viewType) {
                0 -> {
                    // Setting null still notifies active observers, so this works as a
                    // payload-free reset signal.
                    _bottomReset.value = null
                }
            }
        }
    }

    companion object {
        private val DECODE_TABLE = byteArrayOf()
        private const val DECODE_SEED = -8292290941484539003L

        // 암호화된 문자열을 리플렉션으로 찾은 헬퍼를 통해 복호화
        private fun decodeString(chars: CharArray, offset: Int): String {
            // The first four chars of decoded act as a repeating key. For each later index, the
            // char is XORed with the key char at index % 4; for example, index 6 uses key char 2
            // and position 2. The result, the position and DECODE_SEED are passed to a
            // reflectively resolved method, and its returned Char is stored. The second method,
            // called with state, moves state.index forward, and the loop depends on it to end.
            // Both methods are cached in ReflectionCache by id and resolved only when get returns
            // null.
            val state = DecodeState6()
            val decoded = DecodeState6.prepare(DECODE_SEED xor 0xd76f80549a1406a4uL.toLong(), chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val index = state.index
                val value = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                try {
                    var decodeChar = ReflectionCache.get(-32949161)
                    if (decodeChar == null) {
                        decodeChar = ReflectionCache.resolve(
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 158,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
                            -855445826,
                            false,
                            lookupName(0, 0, 1),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    decoded[index] = (decodeChar as Method).invoke(null, value, position, DECODE_SEED) as Char

                    var advance = ReflectionCache.get(-275014553)
                    if (advance == null) {
                        val scrollBarChar = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val gidOffset = Process.getGidForName("") + 78
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        advance = ReflectionCache.resolve(
                            scrollBarChar,
                            gidOffset,
                            elapsedCpuTime.compareTo(0L) + 4,
                            -594522482,
                            false,
                            lookupName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause passes the helper's own
                    // exception to the caller.
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars, leaving only the decoded part.
            return String(decoded, 4, decoded.size - 4)
        }

        private fun lookupName(first: Short, second: Byte, third: Short): String {
            // The output length is 1 - second * 3, so with second 0, as in both calls, only the
            // first byte, 101 - third * 4, is written. The method returns before any table entry
            // is read.
            var index = 3 - first * 3
            var value = 101 - third * 4
            val length = 1 - second * 3
            val table = DECODE_TABLE
            val result = ByteArray(length)
            var count = 0
            while (true) {
                result[count++] = value.toByte()
                index++
                if (count == length) {
                    // This String constructor sets each char's high byte to 0, so each output char
                    // takes the value of its unsigned byte.
                    return java.lang.String(result, 0).toString()
                }
                value += table[index]
            }
        }
    }
}
