/*
 * Shows a paginated list of zzim goods with swipe-to-refresh, linking view-model LiveData and
 * lifecycle-bound event subscriptions to static handlers in the companion object. setupObservers
 * receives the activity as args[0]. It keeps the view model's stateFlow collected, observes the
 * list result and refreshing flag, and subscribes three LifecycleFlowRegistry channels whose keys
 * decodeChars builds at runtime. Each loaded page goes through ListLoadingUtil, which picks the
 * adapter footer, while pageCount and loadedCount in the view model track progress. The handlers
 * share the companion's guard fields, each reading one and writing another modulo 128, so their
 * values depend on call order.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import android.content.Context
import android.content.Intent
import android.graphics.ImageFormat
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.LifecycleFlowRegistry
import app.network.ZzimBaseActivity
import app.network.ZzimListResult
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.text.rolling.RollingTextComposeSeed
import net.dravonix.ssmarket.feature.some.zzim.list.databinding.ActivitySomeZzimListBinding
import net.dravonix.ssmarket.feature.some.zzim.list.presentation.adapter.SomeZzimListRecyclerAdapter

class SomeZzimListActivity : ZzimBaseActivity(), SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    private var isLoading = false

    /**
     * Every handler below dereferences this, so it must be assigned before any observer delivers
     * data; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SomeZzimListRecyclerAdapter

    private var appBarOffset = 0

    /**
     * viewModels() scopes the view model to the activity, so pageCount and loadingInfo survive
     * configuration changes.
     */
    val viewModel: SomeZzimListViewModel by viewModels()

    private val screenTag: String = javaClass.simpleName

    /**
     * Activity result launchers must be registered before the activity starts; declaring them as
     * property initializers registers them during construction. Results are routed with this
     * activity to onDetailResult and onFolderResult.
     */
    private val detailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onDetailResult(this, it) }
    private val folderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onFolderResult(this, it) }

    /**
     * Created on first access, which happens when onListLoaded passes it to ListLoadingUtil.
     */
    private val scrollLogListener: ScrollLogListener by lazy { ScrollLogListener() }

    /**
     * Companion state is static, so these values are shared by every instance of the activity.
     */
    companion object {
        // Counters driving the branch checks in the functions below
        private var guardCounter = 0
        private var guardSeed = 0
        private var guardKey = 0L
        private var guardIndex = 0

        @JvmStatic
        private fun setupObservers(args: Array<Any?>): Any? {
            // args[0] must be this activity type, or the cast throws ClassCastException.
            val activity = args[0] as SomeZzimListActivity
            activity.lifecycleScope.launch {
                // collect() with no action keeps the flow collected until lifecycleScope is
                // cancelled when the activity is destroyed.
                activity.viewModel.stateFlow.collect()
            }
            // With the activity as owner, LiveData delivers only while the activity is started and
            // drops the observer on destroy.
            activity.viewModel.ldZzimListResult.observe(activity) { onListLoaded(activity, it) }
            activity.viewModel.ldIsRefreshing.observe(activity) { onRefreshingChanged(activity, it) }

            // Event keys are decoded at runtime
            val toggleChar = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(2) - 116).toChar()
            val toggleOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(0) - 110
            // decodeChars writes its result into slot 0 of this one-element array, which is read
            // back as the channel key.
            val toggleKey = arrayOfNulls<Any>(1)
            activity.decodeChars(charArrayOf(), charArrayOf(), toggleChar, toggleOffset, charArrayOf(), toggleKey)
            // intern() makes equal keys share one String instance; the subscription is bound to
            // the activity's lifecycle and forwards events to onZzimToggled.
            LifecycleFlowRegistry.subscribe((toggleKey[0] as String).intern(), activity.lifecycle) {
                onZzimToggled(activity, it)
            }

            val listChar = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 9111).toChar()
            val listOffset = -419915757 - ImageFormat.getBitsPerPixel(0)
            val listKey = arrayOfNulls<Any>(1)
            activity.decodeChars(charArrayOf(), charArrayOf(), listChar, listOffset, charArrayOf(), listKey)
            // Same pattern as above, with events forwarded to onListEvent.
            LifecycleFlowRegistry.subscribe((listKey[0] as String).intern(), activity.lifecycle) {
                onListEvent(activity, it)
            }

            val refreshChar = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 36).toChar()
            val refreshOffset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 108553862
            val refreshKey = arrayOfNulls<Any>(1)
            activity.decodeChars(charArrayOf(), charArrayOf(), refreshChar, refreshOffset, charArrayOf(), refreshKey)
            // Same pattern again; events on this channel trigger onRefreshRequested.
            LifecycleFlowRegistry.subscribe((refreshKey[0] as String).intern(), activity.lifecycle) {
                onRefreshRequested(activity, it)
            }

            // guardCounter is derived from guardSeed, for example guardSeed 4 gives exit 5 and
            // guardCounter 5.
            val exit = guardSeed + 1
            guardCounter = exit % 128
            if (exit % 2 != 0) {
                val trap = 25 / 0
            }
            return null
        }

        @JvmStatic
        fun onListLoaded(activity: SomeZzimListActivity, data: ZzimListResult) {
            val entry = guardSeed + 99
            guardCounter = entry % 128
            if (entry % 2 != 0) {
                data.meta.isSuccess()
                throw NullPointerException()
            }
            if (data.meta.isSuccess()) {

                activity.setLoading(true)

                // Records the adapter's current last goods index on the result before its items
                // are handed to the adapter.
                ZzimListResult.setLastGoodsIndex(data, activity.adapter.getLastGoodsIndex()) // 멤버변수 설정
                data.logAreaName = "zzimList"

                // Captured before the MORE branch increments pageCount, so the check further down
                // sees the page just loaded. For example, on the first page the local stays 1
                // while the view model moves to 2, and finishLoadStep still runs.
                val pageCount = activity.viewModel.pageCount

                val outputList = data.outputItems
                val size = outputList.size

                // Receives the page size and next offset and returns the LoadingInfo that chooses
                // the branch below.
                activity.viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                    activity.adapter,
                    (activity.binding as ActivitySomeZzimListBinding).onConnected,
                    size,
                    data.meta.nextOffset(),
                    109,
                    activity.scrollLogListener
                )

                // NOMORE closes the footer without advancing pageCount; MORE adds a loading footer
                // and advances it. Any other value leaves the adapter untouched here.
                if (activity.viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                    activity.adapter.setDataOfItems(outputList)
                    activity.adapter.updateBottomAddNoMoreData()

                } else if (activity.viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                    activity.adapter.setDataOfItems(outputList)
                    activity.adapter.updateBottomAdd()
                    ++activity.viewModel.pageCount
                }

                // update applies the copy atomically. loadedCount grows by size even when neither
                // branch matched, for example 20 plus 10 gives 30.
                activity.viewModel.stateFlow.update {
                    it.copy(loadedCount = it.loadedCount + size)
                }

                val exit = guardSeed + 47
                guardCounter = exit % 128

                if (pageCount == 1) {
                    activity.finishLoadStep()
                }
            } else {
                // On failure, loadingInfo, pageCount and loadedCount stay unchanged; the util
                // receives the result and the current page count.
                ListLoadingUtil.loadingFailHandle(
                    activity.adapter,
                    (activity.binding as ActivitySomeZzimListBinding).onConnected,
                    data,
                    activity.viewModel.pageCount
                )
            }
        }

        @JvmStatic
        fun onRefreshingChanged(activity: SomeZzimListActivity, isRefreshing: Boolean) {
            val entry = guardCounter + 75
            guardSeed = entry % 128
            (activity.binding as ActivitySomeZzimListBinding).onConnected.isRefreshing = isRefreshing
            val exit = guardSeed + 31
            guardCounter = exit % 128
        }

        @JvmStatic
        fun onZzimToggled(activity: SomeZzimListActivity, event: Any) {
            val entry = guardCounter + 65
            guardSeed = entry % 128
            if (event is Pair<*, *>) {
                val matched = guardSeed + 19
                guardCounter = matched % 128
                val goodsId = event.first as Long
                val isZzim = event.second as Boolean
                activity.adapter.setZzimStatus(goodsId, isZzim)

                activity.setPipParamsSourceRectHint()
                val exit = guardSeed + 97
                guardCounter = exit % 128
            }
        }

        @JvmStatic
        fun onListEvent(activity: SomeZzimListActivity, event: Any) {
            val entry = guardCounter + 3
            guardSeed = entry % 128
            val args = arrayOf<Any?>(activity, event as List<*>)
            val sdkKey = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 504984300
            // Two seeds are drawn first, then a third while the call's arguments are evaluated, so
            // the call order decides which value lands in which parameter.
            val firstSeed = RollingTextComposeSeed.nextSeed()
            val secondSeed = RollingTextComposeSeed.nextSeed()
            invokeDispatch(RollingTextComposeSeed.nextSeed(), firstSeed, -848136543, args, sdkKey, secondSeed, 848136544)
            val exit = guardSeed + 51
            guardCounter = exit % 128
            if (exit % 2 != 0) {
                val trap = 37 / 0
            }
        }

        @JvmStatic
        fun onRefreshRequested(activity: SomeZzimListActivity, event: Any) {
            val entry = guardCounter + 43
            guardSeed = entry % 128
            if (entry % 2 == 0) {
                activity.onRefresh()
                throw NullPointerException()
            }
            activity.onRefresh()
        }
    }
}
