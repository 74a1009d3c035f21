/*
 * Shows one main category's goods in a three-column grid with a swipe-to-refresh list, a floating
 * scroll-to-top button and an auto-scrolling header ad pager. onCreate reads the category id from
 * the intent, builds the adapter and scroll listeners, registers LiveData observers and then
 * starts three loads: the paged goods list, the category header and the header's full goods list.
 * Clicks and impressions from the adapter come back through onViewClick, which sends Kinesis click
 * or ad logs and then opens either the ad or the goods screen. The page field, pagingHelper and
 * loopingViewPager are shared state between the lifecycle callbacks, refresh and the companion
 * helpers.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import kotlin.math.min
import net.dravonix.ssmarket.core.analytics.kinesis.stream.KinesisAdAction
import net.dravonix.ssmarket.core.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.analytics.kinesis.stream.KinesisGoodsExposure
import net.dravonix.ssmarket.core.analytics.model.ViewHolderImpression
import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.getStringKR
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.some.search.databinding.ActivitySomeMainCategoryBinding
import net.dravonix.ssmarket.feature.some.search.presentation.category.adapter.SomeMainCateRecyclerAdapter
import net.dravonix.ssmarket.feature.some.search.presentation.category.holder.SomeMainCateTopAdViewHolder
import x.AdNavigator
import x.ArgsParser
import x.BaseActivity2
import x.CategoryArgs
import x.GoodsItem
import x.GoodsNavigator
import x.GoodsRequest
import x.PagingHelper
import x.RecyclerItem
import x.ResourceColors
import app.network.SessionChecker

/**
 * Serves as its own swipe-refresh listener and adapter click listener, so the adapter and the
 * refresh layout both call back into this one instance.
 */
class SomeGoodsListCategoryActivity : BaseActivity2<
        ActivitySomeMainCategoryBinding,
        SomeGoodsListCategoryViewModel
        >(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {
    override val screenName = "소매_상품목록_메인카테고리"
    override val screenCode = "MCT"

    private val viewModel by viewModels<SomeGoodsListCategoryViewModel>()
    // Exposes the same lazily created instance as viewModel, so the base class and this class
    // share one view model.
    override val vm get() = viewModel

    @Inject
    override lateinit var sessionChecker: SessionChecker

    private lateinit var categoryArgs: CategoryArgs
    // Defaults stay in place until onCreate reads the intent; a missing extra leaves the id at 0.
    private var categoryId: Long = 0
    private var categoryTitle: String = ""
    private var categoryTitleKr: String = ""

    internal lateinit var adapter: SomeMainCateRecyclerAdapter
    private lateinit var gridLayoutManager: GridLayoutManager

    private lateinit var floatingScrollListener: FloatingOnScrollListener
    // Built when the activity is constructed, unlike the lateinit listeners that are only created
    // in onCreate.
    private val glideScrollListener = GlideTimerOnScrollListener(this)
    private lateinit var fetchScrollListener: FetchOnScrollListener
    internal lateinit var pagingHelper: PagingHelper

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySomeMainCategoryBinding =
        ActivitySomeMainCategoryBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)

        categoryId = intent.getLongExtra("SomeGoodsListCategoryIHelper.KEY_CATEGORY", 0L)
        categoryArgs = ArgsParser.fromCategoryId(categoryId)
        categoryTitle = categoryArgs.title.getString()
        categoryTitleKr = categoryArgs.title.getStringKR()
        actionBarHelper.create(this, actionBar, categoryTitle, true)

        // The button is made visible and then hidden at once, so it starts in the hidden state.
        // The floating scroll listener can show it later.
        binding.floatingButton.visibility = View.VISIBLE
        binding.floatingButton.compatElevation = 0f
        binding.floatingButton.hide()
        binding.floatingButton.setOnClickListener {
            resetToTop(this@SomeGoodsListCategoryActivity)
        }

        adapter = SomeMainCateRecyclerAdapter(this, categoryId, categoryTitleKr, this, this)
        // Three columns; the adapter's span size lookup, set below, decides how many columns each
        // row takes.
        gridLayoutManager = GridLayoutManager(this, 3)

        floatingScrollListener = FloatingOnScrollListener(binding.floatingButton)
        binding.recyclerView.addOnScrollListener(floatingScrollListener)
        fetchScrollListener = GoodsFetchScrollListener(this, adapter, gridLayoutManager)
        // pagingHelper must be set here before onResume runs, because startAutoScroll reads
        // pagingHelper.min.
        pagingHelper = EndlessScrollListener(this, gridLayoutManager)
        binding.recyclerView.apply {
            addOnScrollListener(fetchScrollListener)
            addOnScrollListener(glideScrollListener)
            addOnScrollListener(pagingHelper)

            ViewFlowerUtil.initRecyclerView(this, this@SomeGoodsListCategoryActivity.adapter, gridLayoutManager, true)
            addItemDecoration(this@SomeGoodsListCategoryActivity.adapter.itemDecoration)

            gridLayoutManager.spanSizeLookup = this@SomeGoodsListCategoryActivity.adapter.mySpanSizeLookup
            setBackgroundColor((Color.WHITE))
        }
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefresh, ResourceColors.color.primary01, 500, this)

        // fetch!!
        binding.swipeRefresh.isRefreshing = true
        // Both observers are registered before fetch() starts the first request.
        viewModel.goodsLiveData.observe(this, ChangeObserver(SomeGoodsListCategoryActivityClosure2(this, viewModel)))
        viewModel.errorLiveData.observe(requireActivity(), ChangeObserver(SomeGoodsListCategoryActivityClosure3(this)))
        fetch()

        // header ad 1st
        viewModel.loadCategory(categoryId)

        // fetch header ad entire goods
        fetchEntireCategoryGoods(categoryArgs.categoryId, categoryArgs.subCategoryId)
    }

    private fun fetchEntireCategoryGoods(topId: Long, subId: Long) {
        // Always asks for page 1, sorted by goods name, with no filter.
        val request = GoodsRequest(topId, subId, page = 1, sort = "GoodsName", filter = null)
        viewModel.fetchEntireGoods(request)
    }

    override fun onResume() {
        super.onResume()
        // The header pager only scrolls while the screen is in the foreground; onPause stops it
        // again.
        startAutoScroll(true)
    }

    override fun onPause() {
        super.onPause()
        startAutoScroll(false)
    }

    override fun onDestroy() {
        // Listeners and the adapter are detached and the pager reference is dropped, so a later
        // startAutoScroll call returns early.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.adapter = null
        loopingViewPager = null

        super.onDestroy()
    }

    override fun fetch() {
        // Requests whatever page the page field currently holds.
        viewModel.fetch(categoryId, page)
    }

    // Internal, so classes in the same module can read and change it. onRefresh resets it to 1.
    internal var page = 1

    override fun onRefresh() {
        // A refresh during a load is refused with a toast, and paging state is left as it is.
        if (viewModel.isLoading) {
            Toast.customToastShow(getString(ResourceColors.string.loc_text_816), false)
            return
        }
        binding.floatingButton.hide()

        // The steps run in this order: clear the paging range, show the spinner, reset the adapter
        // state, then request page 1 and reload the header.
        pagingHelper.resetMinAndMax()
        binding.swipeRefresh.isRefreshing = true
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        adapter.setStatusViewHolderSuccessUndo()
        binding.recyclerView.removeAllViews()
        adapter.retain()

        page = 1
        fetch()
        viewModel.loadCategory(categoryId)
    }

    // * adapter click *
    override fun onViewClick(
        toCreateType: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int, layoutPosition: Int,
        ri: RecyclerItem, itemPosition: Int, headerItem: Any?
    ) {
        // Compares only the direct superclass, so only holders that extend
        // CommonGoodsItemViewHolder directly take this branch.
        if (toCreateType.superclass == CommonGoodsItemViewHolder::class.java) {
            (ri.data as GoodsItem).let {
                // click log
                KinesisGoodsAction.uploadClick(viewModel.screenCurrent, viewModel.screenPast, "메인카테고리", it)
                // ad log
                KinesisAdAction.uploadEventAdInfo(
                    viewModel.screenCurrent, viewModel.screenPast, it.adInfo, KinesisAdAction.AdEvent.GOODS_CLICK
                )

                // Goods with this type code open through AdNavigator; all other goods open through
                // GoodsNavigator.
                if (it.typeCode == 9164L) {
                    AdNavigator.myNavigate(requireActivity(), it)
                } else {
                    GoodsNavigator.myNavigate(requireActivity(), it)
                }
            }
        } else if (toCreateType == SomeMainCateTopAdViewHolder::class.java) {
            when (eventType) {
                // A header impression reports the whole goods range 0..size-1 and then one ad
                // impression for each item. For 4 items the range is 0 to 3.
                500 -> {
                    (headerItem as ViewHolderImpression).let { impression ->
                        KinesisGoodsExposure.uploadImpressionRangeFAWithGoods(
                            viewModel.screenCurrent, viewModel.screenPast, "메인카테고리",
                            impression.goodsItems, 0, impression.goodsItems.size - 1
                        )
                        impression.goodsItems.forEach {
                            KinesisAdAction.uploadEventAdInfo(
                                viewModel.screenCurrent, viewModel.screenPast, it.adInfo, KinesisAdAction.AdEvent.IMPRESSION
                            )
                        }
                    }
                }
                // Event 1 from the header reloads the category.
                1 -> {
                    viewModel.loadCategory(categoryId)
                }
                // A header goods click is logged and routed the same way as a grid item click.
                0 -> {
                    (headerItem as GoodsItem).let {
                        // click log
                        KinesisGoodsAction.uploadClick(viewModel.screenCurrent, viewModel.screenPast, "메인카테고리", it)
                        // ad log
                        KinesisAdAction.uploadEventAdInfo(
                            viewModel.screenCurrent, viewModel.screenPast, it.adInfo, KinesisAdAction.AdEvent.GOODS_CLICK
                        )

                        if (it.typeCode == 9164L) {
                            AdNavigator.myNavigate(requireActivity(), it)
                        } else {
                            GoodsNavigator.myNavigate(requireActivity(), it)
                        }
                    }
                }
            }
        }
    }
    // * adapter click end *

    companion object {
        /**
         * Hides the button, expands the app bar and jumps to the first row. It then restarts the
         * header pager with true, if the pager exists.
         */
        private fun resetToTop(activity: SomeGoodsListCategoryActivity) {
            activity.binding.floatingButton.hide()
            activity.binding.appBar.setExpanded(true, true)
            activity.binding.recyclerView.scrollToPosition(0)
            activity.loopingViewPager?.startAutoScoller(true)
        }

        /**
         * The Kinesis range upload gets from and to as passed. The ad loop below clamps to the
         * last adapter index, so from 3 to 10 with 8 items checks indices 3 through 7. Rows whose
         * data is not a GoodsItem are skipped.
         */
        internal fun uploadImpressionRange(activity: SomeGoodsListCategoryActivity, from: Int, to: Int) {
            // 전체상품
            KinesisGoodsExposure.uploadImpressionRangeFA(
                activity.viewModel.screenCurrent, activity.viewModel.screenPast, "메인카테고리",
                activity.adapter.dataOfItems, from, to
            )
            // 광고
            for (i in from..min(to, activity.adapter.itemCount - 1)) {
                activity.adapter.dataOfItems[i].data.let { item ->
                    if (item is GoodsItem) {
                        KinesisAdAction.uploadEventAdInfo(
                            activity.viewModel.screenCurrent, activity.viewModel.screenPast,
                            item.adInfo, KinesisAdAction.AdEvent.IMPRESSION
                        )
                    }
                }
            }
        }

        internal fun postPageRangeUpdate(activity: SomeGoodsListCategoryActivity) {
            // Runs PageRangeUpdater 400 ms later instead of at once.
            activity.postDelay(400L, PageRangeUpdater(activity))
        }
    }



    // * header ad
    @JvmField
    var loopingViewPager: LoopingViewPager? = null

    // Passes true only when resuming while the paging minimum is 0 or below. For example, min 0
    // gives true and min 5 gives false; pausing always passes false.
    fun startAutoScroll(startHere: Boolean) {
        if (loopingViewPager == null) {
            return
        } else {
            val isFirst = if (startHere) {
                pagingHelper.min <= 0
            } else {
                false
            }
            loopingViewPager!!.startAutoScoller(isFirst)
        }
    }
}
