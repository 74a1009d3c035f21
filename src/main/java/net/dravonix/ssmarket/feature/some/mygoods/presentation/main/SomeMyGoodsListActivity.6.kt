/*
 * Drives the screen that lists the user's own goods. It binds each stream of the screen's view
 * model to a handler, and registers two result launchers whose results go to onDetailResult and
 * onFolderResult. Each time the view model is needed, it is fetched through dispatch with the same
 * fixed keys and a value built from the app's target SDK version. The cart handlers in the
 * companion share one order of steps: show a toast, clear the adapter's selection for the event's
 * goods, update the cart counter by the number of goods, set the action bar's cart flag, send an
 * analytics event and leave selection mode. The guard counters in the companion are static, so
 * every instance of this activity shares them.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.utils.analytics.fa.FAHelper
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter.SomeMyGoodsListRecyclerAdapter
import x.AdapterItemList
import app.network.ApiResponse
import x.AppEnvironment
import x.AppResources
import x.BaseActivity
import x.CountFlow
import x.GoodsFilterItem
import x.GoodsItem
import x.GoodsSelection
import x.LoadingStateHandler
import x.MyGoodsFolderUpdate
import x.MyGoodsHeaderUpdate
import x.MyGoodsListDelegate
import x.MyGoodsListUpdate
import x.MyGoodsSelectionUpdate
import x.MyGoodsSortUpdate
import x.SortRequest

/**
 * Serves as the list's recycler callback, swipe-to-refresh listener, action bar callback and click
 * listener, so this one object receives all of those callbacks.
 */
class SomeMyGoodsListActivity : BaseActivity(), RecyclerListener, SwipeRefreshLayout.OnRefreshListener,
    ActionbarCallback, View.OnClickListener {

    private var currentPage: Int = 1
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private lateinit var floatingOnScrollListener: FloatingOnScrollListener
    private var voidResult: Void? = null
    /**
     * Both cart handlers call unselectAfterCart on this adapter, so it must be assigned before a
     * cart event is delivered; reading a lateinit property that was never set throws.
     */
    private lateinit var adapter: SomeMyGoodsListRecyclerAdapter
    private var appBarOffsetListener: AppBarLayout.h? = null
    private lateinit var fetchOnScrollListener: FetchOnScrollListener
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var inflater: LayoutInflater
    private var loadingInfo: ListLoadingUtil.LoadingInfo? = null
    private val listDelegate = MyGoodsListDelegate()
    /**
     * Registered while the activity is being constructed, which meets the rule that result
     * launchers are registered before the activity is STARTED; each result is passed to
     * onDetailResult together with this activity.
     */
    private val detailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onDetailResult(this, result)
        }
    private var goodsItems = ArrayList<GoodsItem>()
    private var filterItems = ArrayList<GoodsFilterItem>()
    /**
     * Starts at 0 and is held as a val, so any change to the count happens inside the CountFlow
     * object rather than by replacing the field.
     */
    private val selectedCount: CountFlow<Int> = CountFlow(0)
    /**
     * Registered at construction for the same reason as detailLauncher; results are passed to
     * onFolderResult.
     */
    private val folderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFolderResult(this, result)
        }

    // Subscribes the screen to the view model's LiveData and starts collecting once the screen is created.
    private fun observeViewModel() {
        val zero = 2 % 2
        // The view model is looked up through the dispatcher keyed with the target SDK version.
        val listItems = (dispatch(arrayOf<Any?>(this), -1606919887, 1606919900,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                as SomeMyGoodsListViewModel).adapterItems
        // Every observer below is bound to this lifecycle owner, so LiveData delivers values only
        // while the activity is at least STARTED and removes the observers when it is destroyed.
        val owner = this as LifecycleOwner
        // Adapter items are handled by an AdapterItemList built around this activity rather than
        // by an inline lambda.
        listItems.observe(owner, FunctionObserver(AdapterItemList(this)))
        val activity = this
        (dispatch(arrayOf<Any?>(this), -1606919887, 1606919900,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                as SomeMyGoodsListViewModel).cartAddedEvent
            .observe(owner, FunctionObserver { cartEvent: GoodsSelection? ->
                val lambdaZero = 2 % 2
                // Moves the shared counters along modulo 128; for example, with guardCounter at 0
                // this yields entryStep 105 and sets guardMirror to 105.
                val entryStep = guardCounter + 105
                guardMirror = entryStep % 128
                val entryParity = entryStep % 2
                // Passes the activity and the event in the same order that handleCartAddedEvent
                // reads them from its array (index 0 is the activity, index 1 the event); the
                // returned value is cast to Unit.
                val unit = dispatch(arrayOf<Any?>(activity, cartEvent), 1464236178, -1464236170,
                    System.currentTimeMillis().toInt()) as Unit
                val exitStep = guardCounter + 23
                guardMirror = exitStep % 128
                val exitParity = exitStep % 2
                unit
            })
        (dispatch(arrayOf<Any?>(this), -1606919887, 1606919900,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                as SomeMyGoodsListViewModel).listUpdate
            .observe(owner, FunctionObserver { update: MyGoodsListUpdate ->
                val lambdaZero = 2 % 2
                val entryStep = guardCounter + 121
                guardMirror = entryStep % 128
                val entryParity = entryStep % 2
                // List updates go to handleListUpdate together with the activity captured outside
                // the lambda.
                val unit = handleListUpdate(activity, update)
                val exitStep = guardMirror + 39
                guardCounter = exitStep % 128
                if (exitStep % 2 != 0) {
                    throw NullPointerException()
                }
                unit
            })
        (dispatch(arrayOf<Any?>(this), -1606919887, 1606919900,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                as SomeMyGoodsListViewModel).selectionUpdate
            .observe(owner, FunctionObserver { update: MyGoodsSelectionUpdate ->
                val lambdaZero = 2 % 2
                val entryStep = guardCounter + 49
                guardMirror = entryStep % 128
                val entryParity = entryStep % 2
                // Selection updates go to handleSelectionUpdate; its result is returned as the
                // lambda's value.
                val unit = handleSelectionUpdate(activity, update)
                val exitStep = guardCounter + 113
                guardMirror = exitStep % 128
                if (exitStep % 2 == 0) {
                    val crash = 59 / 0
                }
                unit
            })
        (dispatch(arrayOf<Any?>(this), -1606919887, 1606919900,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                as SomeMyGoodsListViewModel).folderUpdate
            .observe(owner, FunctionObserver { update: MyGoodsFolderUpdate ->
                val lambdaZero = 2 % 2
                val entryStep = guardCounter + 11
                guardMirror = entryStep % 128
                val entryParity = entryStep % 2
                // Folder updates go to handleFolderUpdate with the captured activity.
                val unit = handleFolderUpdate(activity, update)
                val exitStep = guardCounter + 19
                guardMirror = exitStep % 128
                if (exitStep % 2 == 0) {
                    throw NullPointerException()
                }
                unit
            })
        (dispatch(arrayOf<Any?>(this), -1606919887, 1606919900,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                as SomeMyGoodsListViewModel).headerUpdate
            .observe(owner, FunctionObserver { update: MyGoodsHeaderUpdate ->
                val lambdaZero = 2 % 2
                val entryStep = guardCounter + 109
                guardMirror = entryStep % 128
                val entryParity = entryStep % 2
                // Header updates go to handleHeaderUpdate before the exit counters are moved.
                val unit = handleHeaderUpdate(activity, update)
                if (entryParity == 0) {
                    val crash = 54 / 0
                }
                val exitStep = guardCounter + 23
                guardMirror = exitStep % 128
                if (exitStep % 2 == 0) {
                    throw NullPointerException()
                }
                unit
            })
        (dispatch(arrayOf<Any?>(this), -1606919887, 1606919900,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                as SomeMyGoodsListViewModel).loadingState
            .observe(owner, FunctionObserver(LoadingStateHandler(this)))
        (dispatch(arrayOf<Any?>(this), -1606919887, 1606919900,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                as SomeMyGoodsListViewModel).sortUpdate
            .observe(owner, FunctionObserver { update: MyGoodsSortUpdate ->
                val lambdaZero = 2 % 2
                val entryStep = guardCounter + 29
                guardMirror = entryStep % 128
                val entryParity = entryStep % 2
                // Sort updates go to handleSortUpdate with the captured activity.
                val unit = handleSortUpdate(activity, update)
                val exitStep = guardCounter + 25
                guardMirror = exitStep % 128
                if (exitStep % 2 == 0) {
                    throw NullPointerException()
                }
                unit
            })
        (dispatch(arrayOf<Any?>(this), -1606919887, 1606919900,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                as SomeMyGoodsListViewModel).apiResponse
            .observe(owner, FunctionObserver { response: ApiResponse ->
                val lambdaZero = 2 % 2
                val entryStep = guardMirror + 69
                guardCounter = entryStep % 128
                if (entryStep % 2 != 0) {
                    // handleApiResponse is called on both branches, so each response reaches the
                    // handler whichever value the counter has.
                    handleApiResponse(activity, response)
                    throw NullPointerException()
                }
                handleApiResponse(activity, response)
            })
        (dispatch(arrayOf<Any?>(this), -1606919887, 1606919900,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                as SomeMyGoodsListViewModel).sortRequest
            .observe(owner, FunctionObserver { request: SortRequest ->
                val lambdaZero = 2 % 2
                val entryStep = guardMirror + 35
                guardCounter = entryStep % 128
                if (entryStep % 2 != 0) {
                    // handleSortRequest is likewise called on both branches of the counter check.
                    handleSortRequest(activity, request)
                    throw NullPointerException()
                }
                handleSortRequest(activity, request)
            })
        // repeatOnLifecycle is a suspend function, so it runs inside lifecycleScope. The
        // ViewCollectLambda block starts each time the lifecycle reaches CREATED and is cancelled
        // once the lifecycle drops below that state.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED, ViewCollectLambda(activity))
        }
        // This runs after every observer is registered and collection has been launched, so the
        // counter step is the last thing the method does.
        val exitStep = guardCounter + 103
        guardMirror = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * These handlers are static and receive the activity as an argument, so they touch instance
     * state only through that reference.
     */
    companion object {
        // Branch counters shared by the guarded control flow.
        private var guardCounter = 0
        /**
         * Each write takes a value modulo 128, so as long as the sums stay non-negative, the
         * counters stay in the range 0 to 127.
         */
        private var guardMirror = 0
        private var guardSeed = 0

        /**
         * Handles goods being moved to the cart. It shows a fixed toast and clears those goods
         * from the adapter's selection. It then advances the cart counter by the number of goods,
         * sets the action bar's cart flag to false, sends an analytics event and turns selection
         * mode off.
         */
        @JvmStatic
        private fun handleCartMovedEvent(activity: SomeMyGoodsListActivity, cartEvent: GoodsSelection?): Unit {
            val zero = 2 % 2
            val entryStep = guardCounter + 17
            guardMirror = entryStep % 128
            val entryParity = entryStep % 2
            val toast = Toast
            // The toast text comes from resources, so it follows the device locale.
            val string = activity.getString(AppResources.string.loc_text_910)
            toast.customToastShow(string, true)
            // Only the counter is updated when the adapter is not yet set; the call after this
            // block reads the adapter in either case.
            if (!activity::adapter.isInitialized) {
                val missingStep = guardMirror + 107
                guardCounter = missingStep % 128
            }
            // A null event throws here. Once this line passes, the compiler treats cartEvent as
            // non-null, which is why cartEvent.goods needs no further check below.
            activity.adapter.unselectAfterCart(cartEvent!!)
            val model = dispatch(arrayOf<Any?>(activity), -1606919887, 1606919900,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                    as SomeMyGoodsListViewModel
            // The counter moves by the number of goods in the event; an event carrying 3 goods
            // calls onCartMoved(3), and an empty list calls onCartMoved(0).
            val size = cartEvent.goods.size
            model.cartCounter.onCartMoved(size)
            // The moved path passes false here, whereas handleCartAddedEvent passes true.
            activity.getActionBarHelper().setOpenSSDCart(false)
            val helper = FAHelper
            // Decoded argument for the cart analytics event.
            val lengthSeed = ((KeyEvent.getMaxKeyCode() shr 16) + 99).toShort()
            val startSeed = android.os.Process.getGidForName("") + 1102254722
            val offsetSeed = (ViewConfiguration.getJumpTapTimeout() shr 16) - 830347676
            val keySeed = -24993 - KeyEvent.getDeadChar(0, 0)
            val flagSeed = ExpandableListView.getPackedPositionGroup(0L).toByte()
            // The array has a single slot; decryptString writes its result into slot 0, which is
            // then cast to String.
            val decoded = arrayOfNulls<Any>(1)
            decryptString(lengthSeed, startSeed, offsetSeed, keySeed, flagSeed, decoded)
            // intern() returns the canonical pooled instance of the decoded string before it is
            // sent as the event argument.
            helper.sendEventCartAction((decoded[0] as String).intern())
            // Selection mode is turned off only after the adapter has been cleared and the counter
            // updated, so the selection is already empty when the mode changes.
            activity.updateSelectionMode(false)
            return Unit
        }

        /**
         * Takes its arguments as an untyped array, index 0 the activity and index 1 the event,
         * which matches the argument order of the dispatch call in observeViewModel. It follows
         * the same steps as handleCartMovedEvent but uses onCartAdded and sets the cart flag to
         * true.
         */
        @JvmStatic
        private fun handleCartAddedEvent(os: Array<Any?>): Any? {
            val activity = os[0] as SomeMyGoodsListActivity
            val cartEvent = os[1] as GoodsSelection?
            val zero = 2 % 2
            val entryStep = guardMirror + 19
            guardCounter = entryStep % 128
            if (entryStep % 2 != 0) {
                AppEnvironment.isActive()
                throw NullPointerException()
            }
            // The toast text depends on AppEnvironment.isActive(): loc_text_2396 when it returns
            // true, loc_text_1760 otherwise. Only the true branch moves the counters.
            if (AppEnvironment.isActive()) {
                val activeStep = guardMirror + 109
                guardCounter = activeStep % 128
                val activeParity = activeStep % 2
                val toast = Toast
                val string = activity.getString(AppResources.string.loc_text_2396)
                toast.customToastShow(string, true)
                val afterToastStep = guardCounter + 109
                guardMirror = afterToastStep % 128
                val afterToastParity = afterToastStep % 2
            } else {
                val toast = Toast
                val string = activity.getString(AppResources.string.loc_text_1760)
                toast.customToastShow(string, true)
            }
            // As in the moved handler, a null event throws here, and the later access to goods
            // relies on the smart cast this line provides.
            activity.adapter.unselectAfterCart(cartEvent!!)
            val model = dispatch(arrayOf<Any?>(activity), -1606919887, 1606919900,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347)
                    as SomeMyGoodsListViewModel
            val size = cartEvent.goods.size
            // An event carrying 2 goods calls onCartAdded(2), so the counter moves by the size of
            // the event's goods list.
            model.cartCounter.onCartAdded(size)
            // Passing true here is the only cart-flag difference from handleCartMovedEvent, which
            // passes false.
            activity.getActionBarHelper().setOpenSSDCart(true)
            val helper = FAHelper
            // Decoded argument for the cart analytics event.
            val threadTime = SystemClock.currentThreadTimeMillis()
            val lengthSeed = (52 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toShort()
            val startSeed = 1102254734 - KeyEvent.getDeadChar(0, 0)
            val offsetSeed = Gravity.getAbsoluteGravity(0, 0) - 830347676
            val keySeed = -24993 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            val flagSeed = (android.os.Process.myPid() shr 22).toByte()
            val decoded = arrayOfNulls<Any>(1)
            // Called with the same argument layout as in handleCartMovedEvent, but with its seeds
            // built from different platform calls; the result is read from decoded[0] in the same
            // way.
            decryptString(lengthSeed, startSeed, offsetSeed, keySeed, flagSeed, decoded)
            helper.sendEventCartAction((decoded[0] as String).intern())
            // As in the moved handler, selection mode is turned off last, after the analytics
            // event has been sent.
            activity.updateSelectionMode(false)
            return Unit
        }
    }
}
