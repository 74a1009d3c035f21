/*
 * Drives a screen of four goods rankings. Each ranking is kept in its own LiveData and filled from
 * a different DomeSalesDataSource call (topOrder, topLike, topClick, topExposure) for a chosen
 * Period. fetch loads all four for a day, and onRefresh first resets them to refreshing
 * placeholders. Clicks from the ranking view holder either reload one section or send the item on
 * for navigation or selection. Every request carries the store index read once from preferences,
 * and the view model attaches itself to the injected GoodsUpCallback on creation.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.goods

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.network.CoroutineLauncher
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import x.AppSettings
import app.network.GoodsRanking
import app.network.GoodsRanking.Period
import app.network.GoodsRanking.RankingItem
import app.network.GoodsUpCallback
import app.network.ResultWrapper
import app.network.DomeSalesDataSource as StatsApi
import app.network.TypedValue2
import app.network.KeyedRequest as UiEvent
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.goods.viewholder.DomeSalesResearchGoodsViewHolder

/**
 * Implements GoodsUpCallback itself by handing every callback method to the injected callback, so
 * anything holding this view model can reach the callback through it.
 */
class DomeSalesResearchGoodsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val statsApi: StatsApi,
    val callback: GoodsUpCallback
) : BaseViewModel(savedStateHandle),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener, GoodsUpCallback {

    /**
     * Section 1, filled by topOrder; internal rather than private, so code elsewhere in the module
     * can set it.
     */
    internal val _sort = MutableLiveData<GoodsRanking>()
    val sort: LiveData<GoodsRanking> get() = _sort

    /**
     * Section 2, filled by topLike.
     */
    private val _week = MutableLiveData<GoodsRanking>()
    val week: LiveData<GoodsRanking> get() = _week

    /**
     * Section 3, filled by topClick; internal for the same reason as _sort.
     */
    internal val _state = MutableLiveData<GoodsRanking>()
    val state: LiveData<GoodsRanking> get() = _state

    /**
     * Section 4, filled by topExposure.
     */
    private val _year = MutableLiveData<GoodsRanking>()
    val year: LiveData<GoodsRanking> get() = _year

    /**
     * Read once at construction and sent with every request; when "STORE_IDX" was never stored,
     * the value is 0.
     */
    private val activityFlags: Long = AppSettings.instance().prefs.getLong("STORE_IDX", 0L)

    /**
     * Registers this view model with the callback before any request is made.
     */
    init {
        callback.attach(this)
    }

    /**
     * Each section is replaced by a blank refreshing ranking, which drops any period chosen
     * earlier; fetch then reloads all four for Period.DAY.
     */
    override fun onRefresh() {
        setRefreshing(false)
        _sort.value = GoodsRanking(isRefreshing = true)
        _week.value = GoodsRanking(isRefreshing = true)
        _state.value = GoodsRanking(isRefreshing = true)
        _year.value = GoodsRanking(isRefreshing = true)
        fetch()
    }

    /**
     * type is the section number carried by the clicked item: 1 sort, 2 week, 3 state, 4 year, and
     * any other value does nothing. For example, type 2 with Period.MONTH sets _week to
     * GoodsRanking(period = MONTH, isRefreshing = true) and then calls topLike for MONTH.
     */
    private fun loadByType(type: Int, period: Period) {
        when (type) {
            1 -> {
                _sort.value = GoodsRanking(period = period, isRefreshing = true)
                loadSort(period)
            }
            2 -> {
                _week.value = GoodsRanking(period = period, isRefreshing = true)
                loadWeek(period)
            }
            3 -> {
                _state.value = GoodsRanking(period = period, isRefreshing = true)
                loadState(period)
            }
            4 -> {
                _year.value = GoodsRanking(period = period, isRefreshing = true)
                loadYearAndMonth(period)
            }
        }
    }

    /**
     * Results go to GoodsSortCollector, given the period and this view model; the collection runs
     * in viewModelScope and ends when that scope is cancelled.
     */
    private fun loadSort(period: Period) {
        val flow = statsApi.topOrder(
                activityFlags,
                period,
            ).onEach(
            GoodsSortCollector(period, this)
        )
        flow.launchIn(viewModelScope)
    }

    private fun loadWeek(period: Period) {
        // Loading emissions are ignored. Both Success and Failure carry a GoodsRanking in data,
        // which is stamped with the requested period (mutating that object) and posted, so a
        // failed load still replaces the placeholder.
        val flow = statsApi.topLike(activityFlags, period).onEach { result ->
            when(result) {
                ResultWrapper.Loading -> Unit
                is ResultWrapper.Success -> {
                    val ranking = result.data.apply { this.period = period }
                    _week.value = ranking
                }
                is ResultWrapper.Failure -> {
                    val ranking = result.data.apply { this.period = period }
                    _week.value = ranking
                }
            }
        }
        flow.launchIn(viewModelScope)
    }

    private fun loadState(period: Period) {
        // Same shape as loadSort, with results going to GoodsStateCollector.
        val flow = statsApi.topClick(activityFlags, period).onEach(
            GoodsStateCollector(period, this)
        )
        flow.launchIn(viewModelScope)
    }

    /**
     * Fills section 4 from topExposure. The call is launched twice, and each collection posts its
     * result to _year the same way loadWeek does.
     */
    private fun loadYearAndMonth(period: Period) {
        val flow = statsApi.topExposure(
                activityFlags,
                period
            ).onEach { result ->
            when (result) {
                ResultWrapper.Loading -> Unit
                is ResultWrapper.Success -> {
                    val ranking = result.data.apply { this.period = period }
                    _year.value = ranking
                }
                is ResultWrapper.Failure -> {
                    val ranking = result.data.apply { this.period = period }
                    _year.value = ranking
                }
            }
        }
        flow.launchIn(viewModelScope)

        val secondFlow = statsApi.topExposure(
                activityFlags,
                period
            ).onEach { result ->
            when (result) {
                ResultWrapper.Loading -> Unit
                is ResultWrapper.Success -> {
                    val ranking = result.data.apply { this.period = period }
                    _year.value = ranking
                }
                is ResultWrapper.Failure -> {
                    val ranking = result.data.apply { this.period = period }
                    _year.value = ranking
                }
            }
        }
        secondFlow.launchIn(viewModelScope)
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        action: Int,
        viewType: Int,
        viewTypeOb: TypedValue2,
        position: Int,
        payload: Any?,
    ) {
        // Only clicks from DomeSalesResearchGoodsViewHolder are handled. A section that is still
        // refreshing ignores every action, so repeated taps start no further load until its result
        // arrives.
        when (viewHolderClass) {
            DomeSalesResearchGoodsViewHolder::class.java -> {
                val ranking = viewTypeOb.obj as GoodsRanking
                if (ranking.isRefreshing) return

                // Action 0 opens detail through an event, 1 selects by wgIdx, 2 to 4 reload the
                // section for day, week or month, and 5 reloads with the period the section
                // already shows.
                when (action) {
                    0 -> {
                        val detail = payload as RankingItem
                            CoroutineLauncher.launch(viewModelScope) {
                                // The clicked RankingItem travels as the payload of the
                                // "EVENT_GO_DETAIL" event.
                                emitEvent(UiEvent("EVENT_GO_DETAIL", detail))
                            }
                    }
                    1 -> {
                        val id = (payload as RankingItem).wgIdx
                        selectItem(id)
                    }
                    2 -> {
                        val ranking = viewTypeOb.obj as GoodsRanking
                        if (!ranking.isRefreshing)
                            loadByType(viewTypeOb.type, Period.DAY)
                    }
                    3 -> loadByType(viewTypeOb.type, Period.WEEK)
                    4 -> loadByType(viewTypeOb.type, Period.MONTH)
                    5 -> {
                        val ranking = viewTypeOb.obj as GoodsRanking
                        // Keeps the section's current period; for example, a section showing WEEK
                        // is requested again for WEEK.
                        loadByType(viewTypeOb.type, ranking.period)
                    }
                }

            }
        }
    }

    /**
     * Default load of all four sections for Period.DAY. Each runs as an independent coroutine, so
     * they may finish in any order.
     */
    override fun fetch() {
        loadSort(Period.DAY)
        loadWeek(Period.DAY)
        loadState(Period.DAY)
        loadYearAndMonth(Period.DAY)
    }

    /**
     * This and the remaining overrides forward their arguments unchanged to the injected callback.
     */
    override fun selectItem(id: Long) {
        callback.selectItem(id)
    }

    override fun openDetail(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>?,
        position: Long,
        filters: Long?,
        isOnPreviews: Boolean
    ) {
        callback.openDetail(activity, launcher, position, filters, isOnPreviews)
    }

    override fun showDialog(fragmentManager: FragmentManager, uiEvent: UiEvent) {
        callback.showDialog(fragmentManager, uiEvent)
    }

    override fun attach(viewModel: BaseViewModel) {
        callback.attach(viewModel)
    }

    companion object
}
