/*
 * A base screen for a goods list shown in a three-column grid with pull-to-refresh and
 * scroll-driven logging. onCreate resets the view model's refresh and loading state, then calls
 * setupList, the subclass's initViews and fetch, in that order. setupList must run before any
 * scroll listener is read, because the lazy listeners are built from the adapter and layout
 * manager it assigns. Refreshing clears the list, resets the page to 1 and both logging listeners'
 * ranges, then fetches again. scheduleLoadMore later reads the visible ranges from the two logging
 * listeners, marks Status rows for upload and, when the policy check passes, hands the range to
 * validateRange, whose callback updateExposure tags nearby StoreItem2 rows with an exposure value.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.AdTrackingDispatcher
import app.network.BackAdBaseViewModel
import app.network.BaseBindingActivity3
import app.network.StoreList2 as BrandAdModel
import app.network.ExposureLogger
import x.FeatureFlags
import app.network.GoodsDetailLauncher
import app.network.Inject
import app.network.KeyboardHelper
import app.network.ScrollLogPolicy
import app.network.SessionChecker
import app.network.StoreHomeNavigator
import app.network.StoreItem2
import app.network.StringIds
import app.network.TextDecoder
import app.network.ToastUtil
import app.network.TypedValue2
import app.network.ChunkList
import app.network.DispatchSeed
import app.network.FacebookServiceException
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonBrandAdItemViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2
import net.dravonix.ssmarket.core.ui.recyclerview.listener.currentMax
import net.dravonix.ssmarket.core.ui.recyclerview.listener.currentMin
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.databinding.ActivitySomeGoodsListSearchBinding
import net.dravonix.ssmarket.feature.some.search.presentation.base.adapter.SomeSEGoodsRecyclerAdapter

abstract class SomeSEGoodsListBaseActivity<VM : BackAdBaseViewModel> :
    BaseBindingActivity3<ActivitySomeGoodsListSearchBinding, VM>(),
    RecyclerListener, SwipeRefreshLayout.OnRefreshListener {
    
    private val floatingListener by lazy { createFloatingOnScrollListener() }
    /**
     * These three are lazy because they need adapter and layoutManager, which exist only after
     * setupList assigns them; reading them earlier would hit an uninitialized lateinit property.
     */
    private val fetchScrollListener by lazy { createFetchScrollListener() }
    private val sendLogScrollListener by lazy { createSendLogScrollListener() }
    private val sendLogV2ScrollListener by lazy { createSendLogV2ScrollListener() }
    /**
     * Built eagerly because it needs only the activity.
     */
    private val glideTimerListener = GlideTimerOnScrollListener(this)

    /**
     * Subclasses may override this to supply their own listener; setupList, refreshList and
     * scheduleLoadMore read it only through this getter, so an override takes effect in all of
     * them.
     */
    protected open val sendLogListener: SendLogOnScrollListener
        get() = sendLogScrollListener
    
    protected open val sendLogV2Listener: SendLogOnScrollListenerV2
        get() = sendLogV2ScrollListener
    
    abstract fun screenName(): String
    
    /**
     * Assigned in setupList; each row's column width comes from the adapter's span size lookup.
     */
    lateinit var layoutManager: GridLayoutManager
    lateinit var adapter: SomeSEGoodsRecyclerAdapter
    
    @Inject
    lateinit var sessionChecker: SessionChecker
    override val bindingInflater: (LayoutInflater) -> ActivitySomeGoodsListSearchBinding
        get() = ActivitySomeGoodsListSearchBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        // Starting with isRefreshing false keeps the first refreshList call from being rejected by
        // its guard.
        vm.isRefreshing = false
        vm.loadingInfo = ListLoadingUtil.LoadingInfo.MORE

        setupList()
        initViews()
        fetch()
    }
    
    abstract fun initViews()
    
    override fun onDestroy() {
        // Listeners and adapter hold references to this activity, so they are detached from the
        // recycler view before super.onDestroy.
        binding.rvMain.clearOnScrollListeners()
        binding.rvMain.adapter = null
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The keyboard is hidden on every touch anywhere on screen, then the event goes to
        // takeDispatchTouchEvent, whose result is returned as the consumed flag.
        KeyboardHelper.hideKeyboard(binding.rvMain)
        return takeDispatchTouchEvent(ev)
    }

    override fun onViewClick(
        holderClass: Class<out ViewHolderGeneralAbstract<*>?>,
        type: Int,
        indexOfGroup: Int,
        group: TypedValue2,
        indexOfChild: Int,
        data: Any?
    ) {
        // Only brand ad rows are handled. Types 2 and 3 open the store's first or second goods
        // item, and type 1 opens the store home. data is cast without a check, so a holder sending
        // another type for these codes throws ClassCastException.
        if (holderClass == CommonBrandAdItemViewHolder::class.java) {

            when (type) {
                2 -> {
                    val item = data as BrandAdModel.Store
                    val item2 = item.goodsItem1

                    // The click is logged with both the store and the chosen item before
                    // navigation, so it is recorded even if the detail screen fails to open.
                    AdTrackingDispatcher.logGoodsClickWithItem(vm.screenCurrent, vm.screenPast, screenName(), item, item2)

                    GoodsDetailLauncher.openItem(requireActivity(), item2)
                }

                3 -> {
                    val item = data as BrandAdModel.Store
                    val item2 = item.goodsItem2

                    AdTrackingDispatcher.logGoodsClickWithItem(vm.screenCurrent, vm.screenPast, screenName(), item, item2)

                    GoodsDetailLauncher.openItem(requireActivity(), item2)
                }

                1 -> {
                    val item = data as BrandAdModel.Store

                    // Unlike types 2 and 3, the store click log carries no screenName and no goods
                    // item.
                    AdTrackingDispatcher.logGoodsClick(vm.screenCurrent, vm.screenPast, item)

                    StoreHomeNavigator.openStoreHome(
                        requireActivity(),
                        wsIdx = item.wsIdx,
                        wsDiv = item.storeName,
                        predCtidx = 0L,
                        adInfo = item.adInfoData,
                        defaults = 0,
                    )
                }

                // Type 500 only logs the exposure of the row's stores. It does not navigate.
                500 -> {
                    val item = data as ChunkList
                    AdTrackingDispatcher.logExposure(vm.screenCurrent, vm.screenPast, screenName(), item.stores)
                }
                
                else -> {}
            }
        }
    }
    
    /**
     * The swipe gesture follows the same path as a manual refresh, including the guard against
     * overlapping refreshes.
     */
    override fun onRefresh() {
        refreshList()
    }
    
    fun refreshList() {
        // While a refresh is already running, only a toast is shown and no second fetch starts.
        if (vm.isRefreshing) return ToastUtil.showToast(getString(StringIds.string.loc_text_816), false)
        binding.fabTop.hide()
        binding.swipeRefreshLayout.setRefreshing(true)
        vm.loadingInfo = ListLoadingUtil.LoadingInfo.MORE

        // Old views and adapter state are cleared before the page counter drops to 1, so the first
        // page does not mix with stale rows.
        binding.rvMain.removeAllViews()
        adapter.setStatusViewHolderSuccessUndo()
        adapter.retain()

        vm.currentPage = 1
        // Both logging ranges restart, so exposure logging begins again from the top of the new
        // list.
        sendLogListener.resetMinAndMax()
        sendLogV2Listener.resetMinAndMax()
        fetch()
    }
    
    /**
     * A subclass overriding this must still assign adapter and layoutManager before the lazy
     * scroll listeners are read.
     */
    open fun setupList() {
        binding.fabTop.also {
            it.setCompatElevation(0f)
            it.hide()

            // Tapping the button jumps to the top and hides it; the floating scroll listener
            // decides when it shows again.
            it.setOnClickListener {
                binding.fabTop.hide()
                binding.rvMain.scrollToPosition(0)
            }
        }
        adapter = SomeSEGoodsRecyclerAdapter(vm, requireActivity(), this, this)

        layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rvMain.also {
            ViewFlowerUtil.initRecyclerView(it, adapter, layoutManager, true)

            it.addItemDecoration(adapter.getItemDecoration())

            layoutManager.spanSizeLookup = adapter.getMySpanSizeLookup()
            // Reading the lazy listeners here creates them, after adapter and layoutManager have
            // just been set.
            it.addOnScrollListener(floatingListener)
            it.addOnScrollListener(fetchScrollListener)
            it.addOnScrollListener(sendLogListener)
            it.addOnScrollListener(sendLogV2Listener)
            it.addOnScrollListener(glideTimerListener)
        }

        binding.swipeRefreshLayout.also {
            ViewFlowerUtil.initSwipeRefreshLayout(it, net.dravonix.designsystem.R.color.primary01, 500, this, 300)
            // The spinner starts on because onCreate calls fetch right after setup.
            it.setRefreshing(true)
        }
    }

    private fun createFloatingOnScrollListener() = FloatingOnScrollListener(binding.fabTop)

    private fun createFetchScrollListener() = FetchScrollListener(this, adapter, layoutManager)

    private fun createSendLogScrollListener() = SendLogScrollListener(this, layoutManager)

    /**
     * The delay and count given to the V2 listener come from TextDecoder rather than being fixed
     * here.
     */
    private fun createSendLogV2ScrollListener() = SendLogV2ScrollListener(this, layoutManager, TextDecoder.getSendLogDelay(), TextDecoder.getSendLogCount())
    
    // 진행 전 대기 및 진행 중 필요한 기능 모음
    fun scheduleLoadMore() {
        // 기존 로그
        postDelay(400) {
            // A min of -1 is treated as no range, so nothing is marked or stored.
            val min = sendLogListener.currentMin
            val max = sendLogListener.currentMax
        
            if (min == -1) return@postDelay
        
            markStatusRange(min, max)
            // The range is stored as the last one handled; updateExposure later compares rows
            // against the V2 listener's stored range.
            sendLogListener.min = min
            sendLogListener.max = max
        }
    
        // 사용자 노출 로그
        postDelay(400) {
            // 기능 플래그가 켜진 경우에만 처리
            val args = arrayOf<Any>(FeatureFlags)
            val key1 = FacebookServiceException.b.asInterface()
            val key2 = FacebookServiceException.b.asInterface()
            if (ScrollLogPolicy.dispatch(441583482, -441583477, args,
                    FacebookServiceException.b.asInterface(),
                    FacebookServiceException.b.asInterface(), key1, key2) as Boolean) {
                // This block runs only when the policy dispatch returns true; loadingDone is set
                // before the range is read.
                sendLogV2Listener.loadingDone = true
                val min = sendLogV2Listener.currentMin
                val max = sendLogV2Listener.currentMax
                if (min == -1) return@postDelay
                validateRange(min, max)
                sendLogV2Listener.min = min
                sendLogV2Listener.max = max
            }
        }
    }
    
    // 필요한 곳에 업로드 로그 표식 넣기
    open fun markStatusRange(min: Int, max: Int) {
        // The end is clamped to the last adapter index: with max 40 and 30 items, end becomes 29.
        val end = Math.min(max, adapter.itemCount - 1)
        
        (min..end).forEach { i ->
            if (adapter.dataOfItems[i].obj is Status) {
                // Only Status rows are flagged for upload, and each is refreshed one at a time
                // through updateItem.
                val w = adapter.dataOfItems[i]
                (w.obj as Status).isUploadLog = true
                adapter.updateItem(w)
            }
        }
    }
    
    open fun validateRange(min: Int, max: Int) {
        // 기능 플래그가 켜진 경우에만 처리
        val args = arrayOf<Any>(FeatureFlags)
        val key1 = FacebookServiceException.b.asInterface()
        val key2 = FacebookServiceException.b.asInterface()
        if (ScrollLogPolicy.dispatch(441583482, -441583477, args,
                FacebookServiceException.b.asInterface(),
                FacebookServiceException.b.asInterface(), key1, key2) as Boolean) {
            // updateExposure is passed as the callback that validate runs for the range.
            sendLogV2Listener.validate(this, min, max, ::updateExposure)
        }
    }
    
    fun updateExposure(min: Int, max: Int) {
        // 노출 로그 전송
        val dataOfItems = adapter.dataOfItems
        // The screen pair, all adapter rows and the min..max range go to ExposureLogger in this
        // order.
        val args = arrayOf<Any?>(vm.screenCurrent, vm.screenPast, dataOfItems, min, max)
        val key1 = DispatchSeed.value()
        val key2 = DispatchSeed.value()
        ExposureLogger.send(DispatchSeed.value(), DispatchSeed.value(), args, key1, 2072254451, -2072254451, key2)
        
        if (FeatureFlags.isEnabled()) {
            // The window extends ten rows past each side and is clamped to the list: min 5, max 12
            // with 30 rows gives start 0 and end 22, so rows 0 to 21 are checked, and
            // notifyItemRangeChanged gets start 0 and count 22.
            val start = Math.max(min - 10, 0);  val end = Math.min(max + 10, adapter.dataOfItems.size)
            (start until end).forEach { i ->
                
                if (adapter.dataOfItems[i].obj is StoreItem2) {
                    val item = (adapter.dataOfItems[i].obj as StoreItem2)
    
                    if (i in min..max) { // 유저 노출 로그가 포함된 범위
                        // Rows inside min..max get 2, rows only in the V2 listener's stored range
                        // get 1, and the rest get 0; with min 5, max 12 and a stored range 10 to
                        // 20, row 15 gets 1 and row 21 gets 0.
                        item.exposure = 2
                    } else {
                        val sentLogMin = sendLogV2Listener.min;  val sentLogMax = sendLogV2Listener.max
                        
                        if (i in sentLogMin..sentLogMax) { // 사용자 노출이 아닌 자동 로그가 존재
                            item.exposure = 1
                        } else {
                            item.exposure = 0
                        }
                    }
                }
            }
            
            // min ~ max 가져와서 비교 후 어댑터 업데이트
            adapter.notifyItemRangeChanged(start, end - start)
        }
    }

    /**
     * These lifecycle overrides only call super and add no behavior.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
