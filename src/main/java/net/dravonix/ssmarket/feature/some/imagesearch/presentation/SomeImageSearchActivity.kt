/*
 * Shows image-search results as a three-column grid of goods with pull-to-refresh, loading through
 * SomeImageSearchViewModel on create and on every refresh. The adapter, grid layout manager and
 * scroll listener are lazy and are wired to the recycler view in onCreate. onCreate also launches
 * LifecycleCollector in lifecycleScope and lets ldIsRefreshing drive the refresh spinner. Item
 * taps open goods detail or the similar-goods alert and log the click, and scrolling reports
 * exposed item ranges.
 */
package net.dravonix.ssmarket.feature.some.imagesearch.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColSimple3ViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColViewHolder
import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonRecyclerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.sinsangplus.data.SomeSinsangPlusAlertType
import net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component.SomeSinsangPlusAlertDialog
import net.dravonix.ssmarket.feature.some.imagesearch.presentation.adapter.SomeImageSearchRecyclerAdapter
import app.network.AppUtils
import app.network.ClickLogger
import app.network.ExposureLogger
import app.network.GoodsDetailLauncher
import app.network.GoodsDetailNavigator
import app.network.HiltBaseActivity5
import app.network.Logger
import app.network.NamedValue2
import app.network.UserSession
import app.network.ResourceIds
import app.network.SessionChecker
import app.network.StoreItem2
import app.network.TypedValue2

class SomeImageSearchActivity :
    HiltBaseActivity5<ActivityCommonRecyclerBinding, BaseViewModel>(),
    RecyclerListener,
    SwipeRefreshLayout.OnRefreshListener {
    // The similar-goods alert is shown at most once for an empty result
    internal var hasLoaded: Boolean = false

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * This is the typed view model used here and by ListEmitter, and vm hands the same instance to
     * the base class as a BaseViewModel.
     */
    internal val viewModel by viewModels<SomeImageSearchViewModel>()
    override val vm: BaseViewModel get() = viewModel
    override val screenName: String = "소매_상품상세_이미지검색"
    override val screenCode: String = "GVS"
    override val bindingInflater: (LayoutInflater) -> ActivityCommonRecyclerBinding get() = ActivityCommonRecyclerBinding::inflate

    /**
     * The adapter is built on first use from the view model's current and past keys. The activity
     * itself is passed in, and as a RecyclerListener its onViewClick handles item taps.
     */
    internal val adapter by lazy { SomeImageSearchRecyclerAdapter(this, NamedValue2(viewModel.currentKey(), viewModel.pastKey(), 0), this, this) }
    /**
     * Each row has three spans, and the adapter's span lookup, set in onCreate, decides how many
     * spans each item takes.
     */
    private val layoutManager by lazy {  GridLayoutManager(this, 3)  }
    internal val scrollLog: SendLogOnScrollListener by lazy { ScrollLogListener(this, layoutManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, AppUtils.getString(ResourceIds.StringIds.loc_text_2251), false)
        actionBarHelper.hideUnderLine()
        binding.apply {
            ViewFlowerUtil.initSwipeRefreshLayout(swipeRefresh, R.color.primary01, 500, this@SomeImageSearchActivity)
            recyclerView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.primary04))
            recyclerView.setPadding(0, 0, 0, AppUtils.dpToPx(40))
            recyclerView.clipToPadding = false
            ViewFlowerUtil.initRecyclerView(recyclerView, adapter, layoutManager, false)
            recyclerView.addItemDecoration(adapter.getItemDecoration())
            recyclerView.addOnScrollListener(scrollLog)
            // Without this lookup, GridLayoutManager's default would give every item exactly one
            // of the three spans.
            layoutManager.spanSizeLookup = adapter.getMySpanSizeLookup()
        }
        // Keeps the spinner in step with ldIsRefreshing for as long as the activity's lifecycle is
        // active.
        viewModel.ldIsRefreshing.observe(this@SomeImageSearchActivity) { binding.swipeRefresh.isRefreshing = it }
        lifecycleScope.launch(block = LifecycleCollector(this@SomeImageSearchActivity))
        fetch()
    }

    override fun fetch() {
        viewModel.loadGoods()
    }

    override fun onRefresh() {
        // A pull runs the same load as fetch, and nothing here resets hasLoaded or clears the
        // adapter first.
        viewModel.loadGoods()
    }

    override fun onViewClick(viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>, position: Int, viewType: Int, data: TypedValue2, clickViewId: Int, obj: Any?) {
        when (viewHolderClass) {
            CommonGoodsItem3ColViewHolder::class.java -> {
                val item = data.obj as StoreItem2
                // Items with this one wsIdx go through GoodsDetailNavigator and all others through
                // GoodsDetailLauncher, both with wgIdx and imageUrl, and the click is logged in
                // either case.
                if (item.wsIdx == 9164L) {
                    GoodsDetailNavigator.navigate(this, item.wgIdx, item.imageUrl)
                } else {
                    GoodsDetailLauncher.open(this, item.wgIdx, item.imageUrl)
                }
                ClickLogger.log(viewModel.screenCurrent, viewModel.screenPast, null, item)
            }

            CommonGoodsItem3ColSimple3ViewHolder::class.java -> {
                val item = data.obj as StoreItem2
                ClickLogger.log(viewModel.screenCurrent, viewModel.screenPast, null, item)
                // Tapping a simple item logs the click and shows the similar-goods alert after 100
                // ms. Unlike the empty-result path in ListEmitter, hasLoaded does not limit how
                // often this appears.
                lifecycleScope.launch {
                    delay(100)
                    SomeSinsangPlusAlertDialog.show(this@SomeImageSearchActivity, SomeSinsangPlusAlertType.SIMILAR_GOODS, UserSession.memberType(), UserSession.isCertified())
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes scrollLog and every other scroll listener before the base teardown, so no
        // exposure logs are sent from a destroyed screen.
        binding.recyclerView.clearOnScrollListeners()
        super.onDestroy()
    }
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

    private class ScrollLogListener(private val activity: SomeImageSearchActivity, layoutManager: GridLayoutManager) : SendLogOnScrollListener(layoutManager) {
        /**
         * SendLogOnScrollListener supplies a start and end position. Both are written to the debug
         * log and then passed to ExposureLogger, together with the adapter's full item list and
         * the view model's current and past screen names.
         */
        override fun onSendLogs(start: Int, end: Int) {
            Logger.debug(activity.TAG, "노출 : $start / $end")
            ExposureLogger.logExposure(
                activity.viewModel.screenCurrent,
                activity.viewModel.screenPast,
                activity.adapter.dataOfItems,
                start,
                end
            )
        }
    }
}
