/*
 * Shows goods in a three-column grid with pull-to-refresh, exposure logging and click handling.
 * onCreate sets up the recycler view, swipe layout and scroll listener, then registers observers
 * on the view model before the first fetch. Each result from resultData goes to
 * handleSearchResult, which fills the adapter and, 400 ms later, logs the visible range.
 * Pull-to-refresh clears the adapter and fetches again, and taps on a goods cell open a detail
 * screen and log the click. The lazy adapter, layout manager and scroll listener are first created
 * inside onCreate, and the listener reuses the same layout manager instance.
 */
package net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.zzim.togethergoods.databinding.ActivitySomeZzimTogetherGoodsBinding
import net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation.adapter.SomeZzimTogetherGoodsRecyclerAdapter

import app.network.BaseActivity4
import app.network.ClickLogger
import app.network.ComposeContent
import app.network.ExposureLogger
import app.network.GoodsDetailLauncher
import app.network.GoodsDetailNavigator2
import app.network.Inject
import app.network.ListRequest
import app.network.ResultGetSearch
import app.network.SessionChecker
import app.network.StoreItem2
import app.network.TypedValue2
import app.network.fillItems
import app.network.source

class SomeZzimTogetherGoodsActivity : BaseActivity4<ActivitySomeZzimTogetherGoodsBinding, BaseViewModel>(),
    RecyclerListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var sessionChecker: SessionChecker

    companion object {
        /**
         * The ListRequest is built from viewModel.name, viewModel.imageUrl and 0 when the lazy
         * recyclerAdapter is first touched, which is during onCreate. The activity fills the
         * remaining three argument slots.
         */
        private fun createAdapter(activity: SomeZzimTogetherGoodsActivity): SomeZzimTogetherGoodsRecyclerAdapter =
            SomeZzimTogetherGoodsRecyclerAdapter(
                activity,
                ListRequest(
                    activity.viewModel.name,
                    activity.viewModel.imageUrl,
                    0
                ),
                activity,
                activity
            )

        /**
         * Uses three spans per row. The span size lookup set in onCreate decides how many of these
         * spans each item takes.
         */
        private fun createLayoutManager(activity: SomeZzimTogetherGoodsActivity): GridLayoutManager =
            GridLayoutManager(
                activity,
                3
            )

        /**
         * Reading activity.layoutManager forces that lazy value, so the listener measures
         * positions on the same manager that the recycler view uses.
         */
        private fun createScrollListener(activity: SomeZzimTogetherGoodsActivity): PagingScrollListener {
            return PagingScrollListener(
                activity,
                activity.layoutManager
            )
        }

        private fun updateRefreshing(activity: SomeZzimTogetherGoodsActivity, it: Boolean) {
            activity.binding.swipeRefreshLayout.isRefreshing = it
        }

        /**
         * The success branch reads outputItems only after fillItems(0) and the source tag have
         * been applied to the result. An empty list shows the no-data message instead of the count
         * and items.
         */
        private fun handleSearchResult(
            activity: SomeZzimTogetherGoodsActivity,
            it: ResultGetSearch
        ) {
            if (it.meta.isSuccess) {
                it.fillItems(0)
                it.source = "coLikedGoodsList"
                if (it.outputItems.isEmpty()) {
                    activity.recyclerAdapter.updateMessageNoData(127)
                } else {
                    activity.recyclerAdapter.updateTopInfoCount(it.outputItems.size)
                    activity.recyclerAdapter.setDataOfItems(it.outputItems)
                }
                // 400ms 후 현재 노출 범위의 로그 전송
                activity.postDelay(400) {
                    val min = activity.scrollListener.getCurrentMin()
                    val max = activity.scrollListener.getCurrentMax()
                    // A min of -1 skips logging and leaves the listener's stored range unchanged.
                    // Otherwise the logged range is written back to the listener's min and max.
                    if (min == -1) return@postDelay
                    activity.sendLogs(min, max)
                    activity.scrollListener.min = min
                    activity.scrollListener.max = max
                }
            } else {
                // On failure, the adapter, the swipe layout and the result are all handed to
                // ListLoadingUtil.
                ListLoadingUtil.loadingFailHandle(
                    activity.recyclerAdapter,
                    activity.binding.swipeRefreshLayout,
                    it
                )
            }
        }
    }

    /**
     * Scoped to this activity. The vm property exposes the same instance to BaseActivity4 as a
     * BaseViewModel.
     */
    private val viewModel: SomeZzimTogetherGoodsViewModel by viewModels()

    override val vm: BaseViewModel
        get() = viewModel

    override val screenName: String = "소매_찜목록_함께찜한상품"

    override val bindingInflater: (LayoutInflater) -> ActivitySomeZzimTogetherGoodsBinding
        get() = ActivitySomeZzimTogetherGoodsBinding::inflate

    override val screenCode: String?
        get() = null

    /**
     * All three lazy values take the activity, and the first access happens in onCreate after
     * binding is available.
     */
    private val recyclerAdapter by lazy {
        createAdapter(this)
    }

    private val layoutManager by lazy {
        createLayoutManager(this)
    }

    private val scrollListener by lazy {
        createScrollListener(this)
    }


    /**
     * Results do not come back from this call. They arrive through the resultData observer, which
     * must already be registered.
     */
    override fun fetch() {
        viewModel.loadGoods()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The top bar is a Compose view whose content comes from ComposeContent.
        binding.cvTopBar.apply {
            this.setContent { ComposeContent.getLambda()(currentComposer, 0) }
        }

        // initRecyclerView에서 adapter, LayoutManager 등 Set 하기에 여기서 처음 한 번 호출
        // 1. initRecyclerView 먼저 호출 필요
        ViewFlowerUtil.initRecyclerView(binding.rvMain, recyclerAdapter, layoutManager, false)
        // 2. ItemDecoration도 꼭 설정해줘야함
        binding.rvMain.addItemDecoration(recyclerAdapter.getItemDecoration())
        // 3. (span 여러개로 하는 경우) override된 SpanSizeLookup 적용
        layoutManager.spanSizeLookup = recyclerAdapter.getMySpanSizeLookup()
        layoutManager.spanSizeLookup = recyclerAdapter.getMySpanSizeLookup()
        // 4. 마지막으로 initRecyclerView 재호출
        ViewFlowerUtil.initRecyclerView(binding.rvMain, recyclerAdapter, layoutManager, true)

        // Passing this as the listener routes swipe gestures to onRefresh.
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, R.color.primary01, 500, this)

        binding.rvMain.addOnScrollListener(scrollListener)

        // Both observers follow this activity's lifecycle. ldIsRefreshing drives the spinner, and
        // resultData drives the list contents.
        viewModel.ldIsRefreshing.observe(this) {
            updateRefreshing(this, it)
        }
        viewModel.resultData.observe(this) {
            handleSearchResult(this, it)
        }

        // Runs after the observers are registered, so the first result is not missed.
        fetch()
    }


    /**
     * Only clicks from CommonGoodsItem3ColViewHolder are handled, and clicks from any other holder
     * class do nothing.
     */
    override fun onViewClick(
        cls: Class<out ViewHolderGeneralAbstract<*>>,
        position: Int,
        pagePosition: Int,
        vo: TypedValue2,
        type: Int,
        payload: Any?
    ) {
        // recyclerView의 click 이벤트를 여기서 처리함
        when (cls) {
            // An item whose wsIdx equals 9164 opens through GoodsDetailNavigator2, and every other
            // item opens through GoodsDetailLauncher. The click is logged in both cases with the
            // view model's current and past screen.
            CommonGoodsItem3ColViewHolder::class.java -> {
                // 상품 클릭 시 상세 페이지 이동
                val item = vo.obj as StoreItem2

                // 상품 종류에 따라 상세 화면 진입 방식 분기
                if(item.wsIdx == 9164L) {
                    GoodsDetailNavigator2.openDetail(this, item)
                } else {
                    GoodsDetailLauncher.openItem(this, item)
                }
                ClickLogger.logClick(
                    viewModel.screenCurrent,
                    viewModel.screenPast,
                    null,
                    item
                )
            }
        }
    }


    /**
     * Clears the adapter before reloading, so the new result replaces the old list instead of
     * adding to it.
     */
    override fun onRefresh() {
        recyclerAdapter.clearItems()
        fetch()
    }

    /**
     * Removes the scroll listeners from rvMain before the base class teardown runs.
     */
    override fun onDestroy() {
        binding.rvMain.clearOnScrollListeners()
        super.onDestroy()
    }

    /**
     * Logs exposure for the adapter's dataOfItems between min and max. It is called both by
     * PagingScrollListener and by the delayed step after each successful load.
     */
    fun sendLogs(min: Int, max: Int) {
        ExposureLogger.logExposure(
            viewModel.screenCurrent,
            viewModel.screenPast,
            recyclerAdapter.dataOfItems,
            min,
            max
        )
    }
}
