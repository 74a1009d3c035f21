/*
 * Drives a goods list screen whose filter bar is built in Compose and whose filter and tab bottom
 * sheets are opened through the screen's view model. The companion's static helpers take the
 * activity explicitly. FilterBarContent reads the view model's filter state and wires remembered
 * callbacks into NormalFilterBar, and its tab callback reaches openTabSheet. Both sheet openers
 * pass callbacks back into the companion: a loading flag is copied into the view model's
 * isRefreshing, and a refresh request runs resetPaging and then reloadGoods. applyGoodsInfoOption
 * and resetFilter change the view model's filters and then reload goods, with only the first
 * refusing to act while isRefreshing is true.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.content.Context
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegate
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.NormalFilterBar
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.filterBarLazyListState
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import x.ActivityLambdaFunction
import x.BaseActivity2
import x.CountFlow
import x.GoodsItem2

/**
 * Implements recycler, swipe-refresh, action bar and click listener interfaces, so the activity
 * itself can be registered as the callback for each. Its instance state is a set of nullable
 * listeners and list data plus a CountFlow.
 */
class SomeMyGoodsListActivity : BaseActivity2(), RecyclerListener,
    SwipeRefreshLayout.OnRefreshListener, ActionbarCallback, View.OnClickListener {

    /**
     * Every helper here is static and receives the activity as an argument instead of using this.
     * The lambdas handed to the bottom sheets therefore capture that activity reference directly.
     */
    companion object {
        // Counters driving the branch checks spread through this class.
        private var routeCounter: Int = 0
        /**
         * Both counters live in the companion, so a single pair is shared by every activity
         * instance and by every callback below.
         */
        private var routeStep: Int = 0

        // Filter bar content composed by initFilter.
        @Composable
        @JvmStatic
        private fun FilterBarContent(activity: SomeMyGoodsListActivity) {
            // The view model is fetched through dispatch here and twice more in this function, and
            // the result is cast to SomeMyGoodsListViewModel. The cast throws unless dispatch
            // returns that type for the activity. collectAsState subscribes to filterState, so a
            // new FilterState triggers recomposition of the bar.
            val state: State<FilterState> = (dispatch(arrayOf<Any?>(activity), -1606919887, 1606919900,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                as SomeMyGoodsListViewModel).filterState.collectAsState()
            // The lazy list state for the bar is derived from the same view model that supplies
            // the filter state.
            val listState = filterBarLazyListState(dispatch(arrayOf<Any?>(activity), -1606919887, 1606919900,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                as SomeMyGoodsListViewModel)
            val filterState: FilterState = toFilterState(state)
            val model = dispatch(arrayOf<Any?>(activity), -1606919887, 1606919900,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                as SomeMyGoodsListViewModel
            // The pinned option ids come from a constant on the view model's companion, so they
            // are identical on every recomposition.
            val pinnedOptionIds: List<Long> = SomeMyGoodsListViewModel.INFO_PIN_OPTION_ID_LIST
            // remember has no keys here, so each callback is created on the first composition and
            // kept afterwards. If a later composition passed a different activity, these lambdas
            // would still use the first one.
            val onOpenFilter = remember<() -> Unit> {
                {
                    val i5 = 2 % 2
                    val i6 = routeStep + 43
                    // Every counter update adds a constant and stores the result modulo 128. For a
                    // non-negative start the value stays in 0..127; for example, routeStep 100
                    // plus 43 gives 143, which is stored as 15.
                    routeCounter = i6 % 128
                    val i7 = i6 % 2
                    // Passes the activity to dispatch with the current time truncated to Int as
                    // the last argument. The result is cast to Unit, which throws if dispatch
                    // returns anything else for this call.
                    val unit = dispatch(arrayOf<Any?>(activity), -822172234, 822172235,
                        System.currentTimeMillis().toInt()) as Unit
                    val i8 = routeStep + 125
                    routeCounter = i8 % 128
                    if (i8 % 2 != 0) {
                        val i9 = 14 / 0
                    }
                    unit
                }
            }
            val onClickGoodsInfoOption = remember<(GoodsInfoOption) -> Unit> {
                // The ActivityLambdaFunction instance is stored where a (GoodsInfoOption) -> Unit
                // is required, so it must be such a function. It is built once around the
                // activity.
                ActivityLambdaFunction(activity)
            }
            val onResetFilter = remember<() -> Unit> {
                {
                    val i5 = 2 % 2
                    val i6 = routeCounter + 17
                    routeStep = i6 % 128
                    val i7 = i6 % 2
                    // The argument array and the timestamp are built once and then reused by the
                    // dispatch call on either path.
                    val os = arrayOf<Any?>(activity)
                    val currentTimeMillis = System.currentTimeMillis()
                    if (i7 == 0) {
                        val unit = dispatch(os, -1044485148, 1044485163, currentTimeMillis.toInt()) as Unit
                        throw NullPointerException()
                    }
                    dispatch(os, -1044485148, 1044485163, currentTimeMillis.toInt()) as Unit
                }
            }
            val onOpenTabSheet = remember<(TabGroup) -> Unit> {
                // Forwards the tapped TabGroup, together with the captured activity, to
                // openTabSheet.
                val openTab: (TabGroup) -> Unit = { group ->
                    val i5 = 2 % 2
                    val i6 = routeCounter + 23
                    routeStep = i6 % 128
                    val i7 = i6 % 2
                    val unit = openTabSheet(activity, group)
                    val i8 = routeStep + 19
                    routeCounter = i8 % 128
                    if (i8 % 2 != 0) {
                        throw NullPointerException()
                    }
                    unit
                }
                val i3 = routeCounter + 111
                routeStep = i3 % 128
                val i4 = i3 % 2
                openTab
            }
            // Receives the collected state, the list state, the pinned ids and the four remembered
            // callbacks. Only the state values change between recompositions.
            NormalFilterBar(
                filterState = filterState,
                filterListState = listState,
                pinnedGoodsInfoOptionIds = pinnedOptionIds,
                onOpenFilter = onOpenFilter,
                onClickGoodsInfoOption = onClickGoodsInfoOption,
                onOpenTabSheet = onOpenTabSheet,
                onResetFilter = onResetFilter)
        }

        @JvmStatic
        private fun openFilterSheet(os: Array<Any?>): Any? {
            // Callers must put the activity at os[0]. It is copied into a fresh one-element array,
            // so dispatch sees only the activity.
            val os1 = arrayOfNulls<Any>(1)
            val activity = os[0] as SomeMyGoodsListActivity
            os1[0] = activity
            val i1 = 2 % 2
            // Assigning the result to FilterDelegate compiles only because
            // SomeMyGoodsListViewModel is a FilterDelegate. This same object later receives
            // isRefreshing from the loading callback.
            val delegate: FilterDelegate = dispatch(os1, -1606919887, 1606919900,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                as SomeMyGoodsListViewModel
            // The sheet is given the activity's own fragment manager and lifecycleScope.
            val supportFragmentManager = activity.supportFragmentManager
            val lifecycleScope = activity.lifecycleScope
            // Decodes the page key for the bottom sheet.
            val s1 = (-26 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toShort()
            val i2 = 1102254717 - KeyEvent.getDeadChar(0, 0)
            val i3 = AndroidCharacter.getMirror('0').code - 830302538
            val i4 = (KeyEvent.getMaxKeyCode() shr 16) - 25002
            val b1 = (TextUtils.lastIndexOf("", '0', 0) + 1).toByte()
            val decoded = arrayOfNulls<Any>(1)
            // decodeString stores its output in decoded[0]. The cast below requires a String
            // there, and intern() returns the canonical String instance for that value.
            decodeString(s1, i2, i3, i4, b1, decoded)
            // onLoadingStateChange copies each loading flag into the view model through
            // setRefreshingState. onRefreshContent runs reloadAll, which resets paging before
            // reloading.
            delegate.showFilterBottomSheet(
                fm = supportFragmentManager,
                pageId = (decoded[0] as String).intern(),
                lifecycleCoroutineScope = lifecycleScope,
                onLoadingStateChange = { loading: Boolean ->
                    val i7 = 2 % 2
                    val i8 = routeStep + 101
                    routeCounter = i8 % 128
                    if (i8 % 2 != 0) {
                        setRefreshingState(activity, loading)
                        throw NullPointerException()
                    }
                    val unit1 = setRefreshingState(activity, loading)
                    val i9 = routeCounter + 111
                    routeStep = i9 % 128
                    if (i9 % 2 == 0) {
                        val i10 = 79 / 0
                    }
                    unit1
                },
                onRefreshContent = {
                    val i7 = 2 % 2
                    val i8 = routeStep + 31
                    routeCounter = i8 % 128
                    val i9 = i8 % 2
                    val unit1 = reloadAll(activity)
                    val i10 = routeStep + 125
                    routeCounter = i10 % 128
                    val i11 = i10 % 2
                    unit1
                })
            val unit = Unit
            val i5 = routeCounter + 89
            routeStep = i5 % 128
            if (i5 % 2 == 0) {
                val i6 = 59 / 0
            }
            return unit
        }

        @JvmStatic
        private fun setRefreshingState(activity: SomeMyGoodsListActivity, loading: Boolean): Unit {
            val i1 = 2 % 2
            val i2 = routeCounter + 113
            routeStep = i2 % 128
            val i3 = i2 % 2
            val os = arrayOf<Any?>(activity)
            val unit: Unit
            if (i3 == 0) {
                (dispatch(os, -1606919887, 1606919900,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                    as SomeMyGoodsListViewModel).isRefreshing = loading
                unit = Unit
                val i6 = 49 / 0
            } else {
                (dispatch(os, -1606919887, 1606919900,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                    as SomeMyGoodsListViewModel).isRefreshing = loading
                unit = Unit
            }
            val i4 = routeCounter + 73
            routeStep = i4 % 128
            val i5 = i4 % 2
            return unit
        }

        @JvmStatic
        private fun reloadAll(activity: SomeMyGoodsListActivity): Unit {
            val i1 = 2 % 2
            val i2 = routeCounter + 35
            routeStep = i2 % 128
            val i3 = i2 % 2
            activity.resetPaging()
            activity.reloadGoods()
            val unit = Unit
            val i4 = routeCounter + 37
            routeStep = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }

        @JvmStatic
        private fun applyGoodsInfoOption(os: Array<Any?>): Any? {
            val os1 = arrayOfNulls<Any>(1)
            val activity = os[0] as SomeMyGoodsListActivity
            os1[0] = activity
            val option = os[1] as GoodsInfoOption
            val i1 = 2 % 2
            val i2 = routeCounter + 67
            routeStep = i2 % 128
            val i3 = i2 % 2
            // This guard makes option taps no-ops while a sheet reports loading. For example,
            // after onLoadingStateChange(true) and before a later false, a tap returns Unit
            // without touching the filter or reloading.
            if (!(dispatch(os1, -1606919887, 1606919900,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                    as SomeMyGoodsListViewModel).isRefreshing) {
                (dispatch(arrayOf<Any?>(activity), -1606919887, 1606919900,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                    as SomeMyGoodsListViewModel).onClickFilterBarGoodsInfoOption(option)
                // The list is reloaded only after the view model has applied the option, so the
                // reload sees the updated filter.
                activity.reloadGoods()
                val i4 = routeCounter + 103
                routeStep = i4 % 128
                val i5 = i4 % 2
            }
            return Unit
        }

        @JvmStatic
        private fun resetFilter(os: Array<Any?>): Any? {
            val os1 = arrayOfNulls<Any>(1)
            val activity = os[0] as SomeMyGoodsListActivity
            os1[0] = activity
            val i1 = 2 % 2
            val i2 = routeCounter + 27
            routeStep = i2 % 128
            val i3 = i2 % 2
            (dispatch(os1, -1606919887, 1606919900,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                as SomeMyGoodsListViewModel).onResetFilterClick()
            activity.reloadGoods()
            val unit = Unit
            val i4 = routeCounter + 53
            routeStep = i4 % 128
            val i5 = i4 % 2
            return unit
        }

        @JvmStatic
        private fun openTabSheet(activity: SomeMyGoodsListActivity, group: TabGroup): Unit {
            val i1 = 2 % 2
            val delegate: FilterDelegate = dispatch(arrayOf<Any?>(activity), -1606919887, 1606919900,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                as SomeMyGoodsListViewModel
            val supportFragmentManager = activity.supportFragmentManager
            val lifecycleScope = activity.lifecycleScope
            // Decodes the page key for the bottom sheet.
            val minVolume = AudioTrack.getMinVolume()
            val s1 = (-26 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toShort()
            val i2 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1102254717
            val i3 = View.MeasureSpec.getMode(0) - 830302490
            val i4 = KeyEvent.keyCodeFromString("") - 25002
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val b1 = (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toByte()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(s1, i2, i3, i4, b1, decoded)
            delegate.showFilterBottomSheet(
                supportFragmentManager,
                (decoded[0] as String).intern(),
                group,
                lifecycleScope,
                { loading: Boolean ->
                    val i6 = 2 % 2
                    val i7 = routeCounter + 17
                    routeStep = i7 % 128
                    val i8 = i7 % 2
                    val unit1 = setTabSheetRefreshingState(activity, loading)
                    if (i8 == 0) {
                        val i9 = 2 / 0
                    }
                    unit1
                },
                {
                    val i6 = 2 % 2
                    val i7 = routeCounter + 19
                    routeStep = i7 % 128
                    val i8 = i7 % 2
                    // A refresh request from the tab sheet resets paging and reloads, just as the
                    // filter sheet's refresh does.
                    val unit1 = reloadAllFromTabSheet(activity)
                    val i9 = routeCounter + 113
                    routeStep = i9 % 128
                    if (i9 % 2 == 0) {
                        throw NullPointerException()
                    }
                    unit1
                })
            val unit = Unit
            val i5 = routeStep + 93
            routeCounter = i5 % 128
            if (i5 % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }

        @JvmStatic
        private fun setTabSheetRefreshingState(activity: SomeMyGoodsListActivity, loading: Boolean): Unit {
            val i1 = 2 % 2
            val i2 = routeStep + 5
            routeCounter = i2 % 128
            val i3 = i2 % 2
            val os = arrayOf<Any?>(activity)
            if (i3 != 0) {
                (dispatch(os, -1606919887, 1606919900,
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                    as SomeMyGoodsListViewModel).isRefreshing = loading
                val unit = Unit
                throw NullPointerException()
            }
            (dispatch(os, -1606919887, 1606919900,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                as SomeMyGoodsListViewModel).isRefreshing = loading
            return Unit
        }

        @JvmStatic
        private fun reloadAllFromTabSheet(activity: SomeMyGoodsListActivity): Unit {
            val i1 = 2 % 2
            val i2 = routeCounter + 77
            routeStep = i2 % 128
            val unit: Unit
            if (i2 % 2 == 0) {
                activity.resetPaging()
                activity.reloadGoods()
                unit = Unit
                val i3 = 76 / 0
            } else {
                activity.resetPaging()
                activity.reloadGoods()
                unit = Unit
            }
            return unit
        }
    }

    /**
     * Every scroll listener and the loading info start as null, so any code reading them has to
     * handle null.
     */
    private var mFloatingScrollListener: FloatingOnScrollListener? = null
    private var emptyValue: Void? = null
    private var mSendLogScrollListener: SendLogOnScrollListener? = null
    private var mFetchScrollListener: FetchOnScrollListener? = null
    private var loadingInfo: ListLoadingUtil.LoadingInfo? = null
    /**
     * The goods list also starts as null rather than empty, so callers must tell "not loaded"
     * apart from an empty list.
     */
    private var mGoodsList: ArrayList<GoodsItem2>? = null
    /**
     * The CountFlow is created with the activity, starts at 0 and, being a val, is never replaced.
     */
    private val countFlow: CountFlow<Int> = CountFlow(0)
}
