/*
 * Shows a paged list of goods comments with pull-to-refresh and load-on-scroll. fetch() asks the
 * view model for a page only while loadingInfo is MORE. The goodsPage observer passes each result
 * to ListLoadingUtil, which picks MORE or NOMORE; the items are then appended and the page number
 * advanced. viewModel.page and loadingInfo are shared by fetch(), the observer and onRefresh(),
 * which resets both. Item taps open goods detail or mark a comment read, and unreadResult redraws
 * the changed row.
 */
package net.dravonix.ssmarket.feature.dome.mycomment.presentation

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonRecyclerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.EmptyViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.mycomment.presentation.adapter.DomeAlarmGoodRecyclerAdapter
import net.dravonix.ssmarket.feature.dome.mycomment.presentation.viewholder.DomeAlarmGoodItemViewHolder
import app.network.ActivityClassResolver
import app.network.GoodsCommentPage as AlerterDomeReviewGood
import app.network.DomeAlarmGoodActivityBase
import app.network.GoodsDetailNavigator
import app.network.Inject
import app.ResourceIds
import app.network.SessionChecker
import app.network.TypedValue2 as TypedValue
import app.network.ToastUtil.showToast

class DomeAlarmGoodActivity :
    DomeAlarmGoodActivityBase<ActivityCommonRecyclerBinding, BaseViewModel>(), SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    /**
     * Both are set in onCreate before the scroll listener or any fetch uses them.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var fetchOnScrollListener: FetchOnScrollListener

    private lateinit var adapter: DomeAlarmGoodRecyclerAdapter

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Created on first access and scoped to this activity's viewModelStore, so it is kept across
     * configuration changes.
     */
    private val viewModel: DomeAlarmGoodViewModel by ViewModelLazy(
        DomeAlarmGoodViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        ViewModelExtrasProvider(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        actionBarHelper.create(
            this,
            actionBar,
            getString(ResourceIds.StringIds.loc_text_1382),
            false
        )

        // Starts at MORE so the first fetch() at the end of onCreate gets past its guard.
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE

        binding.rvMain.setBackgroundColor(Color.WHITE)
        adapter = DomeAlarmGoodRecyclerAdapter(this, this, this)
        layoutManager = LinearLayoutManager(this)
        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, layoutManager, true)

        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            R.color.primary01,
            500,
            this
        )
        // Shows the spinner at once, because the first page request is sent at the end of
        // onCreate.
        binding.swipeRefreshLayout.isRefreshing = true

        // The scroll listener asks for the next page, but skips while the view model reports a
        // refresh, so scrolling adds no request on top of one already running.
        fetchOnScrollListener = object : FetchOnScrollListener(adapter, layoutManager) {
            override fun onFetch() {
                if (viewModel.isRefreshing) return
                fetch()
            }
        }
        binding.rvMain.addOnScrollListener(fetchOnScrollListener)

        with(viewModel) {
            // Keeps the swipe spinner in step with the view model's refresh state.
            ldIsRefreshing.observe(this@DomeAlarmGoodActivity) { isRefreshing ->
                binding.swipeRefreshLayout.isRefreshing = isRefreshing!!
            }

            goodsPage.observe(this@DomeAlarmGoodActivity) { result ->
                if (result!!.meta.isSuccess) {
                    // Only a successful page reaches the success path; any other
                    // result goes to loadingFailHandle with the current page.
                    viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleNoUseMetaTotalCount(
                        adapter,
                        binding.swipeRefreshLayout,
                        result,
                        result.items.size,
                        viewModel.page,
                        201,
                        null
                    )
                    // On NOMORE the items are appended and the footer shows no more data, while
                    // page stays put. loadingInfo is no longer MORE, so later fetch() calls do
                    // nothing until a refresh.
                    if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) {
                        adapter.setDataOfItems(result)
                        adapter.updateBottomAddNoMoreData()
                    } else if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                        adapter.setDataOfItems(result)
                        adapter.updateBottomAdd()
                        viewModel.page += 1
                    }
                } else {
                    // The page number is not advanced here, so the next fetch works with the same
                    // page.
                    ListLoadingUtil.loadingFailHandle(
                        adapter,
                        binding.swipeRefreshLayout,
                        result,
                        viewModel.page
                    )
                }
            }

            // Redraws the one row at the index the view model returns, without reloading the list.
            unreadResult.observe(this@DomeAlarmGoodActivity) { update ->
                adapter.updateItem(update!!.index, update.item)
            }
        }

        // Fetches only when the list is empty, so an already filled adapter is not loaded again.
        if (adapter.itemCount == 0) {
            fetch()
        }

    }

    override val screenName get() =
        "도매_덧글_상품문의목록"

    override val screenCode: String? get() {
        return null
    }

    /**
     * Removes the scroll listener and the adapter before super.onDestroy(), so the RecyclerView no
     * longer holds the objects this activity created.
     */
    override fun onDestroy() {
        binding.rvMain.clearOnScrollListeners()
        binding.rvMain.adapter = null
        super.onDestroy()
    }

    override val bindingInflater: (LayoutInflater) -> ActivityCommonRecyclerBinding get() {
        return ActivityCommonRecyclerBinding::inflate
    }

    override val vm: BaseViewModel get() {
        return viewModel
    }

    /**
     * Picks the action first by the view holder class, then by viewId.
     */
    override fun onViewClick(
        clazz: Class<out ViewHolderGeneralAbstract<*>>,
        viewId: Int,
        position: Int,
        item: TypedValue,
        viewType: Int,
        payload: Any?
    ) {
        when (clazz) {
            DomeAlarmGoodItemViewHolder::class.java -> {
                // Assumes that rows from this holder always carry a GoodsComment.
                val obj = item.obj as AlerterDomeReviewGood.GoodsComment

                when (viewId) {
                    // Opening from the item itself marks an unread comment read, redraws the row
                    // and takes one off the goods-question count, so only the first open of an unread
                    // item does this.
                    0 -> {
                        GoodsDetailNavigator.navigate(
                            this, obj.wgIdx, obj.imageUrl, true
                        )
                        obj.isRead.let {
                            if (!it) {
                                obj.isRead = true
                                adapter.updateItem(position, item)
                                viewModel.subtractAlarmCountGoodsQuestion(1)
                            }
                        }
                    }
                    // viewId 1 opens the goods detail without the extra flag and leaves the read
                    // state as it is.
                    1 -> {
                        GoodsDetailNavigator.navigate(
                            this, obj.wgIdx, obj.imageUrl
                        )
                    }
                    // The index is looked up again rather than taken from position. The view
                    // model's answer comes back through unreadResult, which updates the row at
                    // that index.
                    2 -> {
                        val itemPos = adapter.getIndex(item)
                        viewModel.updateAlarmReview(item, itemPos)
                    }
                }
            }
            // Tapping the empty placeholder opens the alarm settings screen, with its class looked
            // up by name.
            EmptyViewHolder::class.java -> {
                startActivityEnter(
                    Intent(
                        this,
                        ActivityClassResolver.findClass("net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity")
                    )
                )
            }
        }
    }

    /**
     * A second pull during a refresh only shows a toast. Otherwise loadingInfo is reset to MORE
     * and page to 1 before fetch(), because fetch() does nothing unless loadingInfo is MORE.
     */
    override fun onRefresh() {
        if (viewModel.isRefreshing) {
            showToast(ResourceIds.StringIds.loc_text_816)
            return
        }
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        viewModel.page = 1
        // Called before the new first page is requested, which then fills the adapter.
        adapter.retain()
        fetch()
    }

    /**
     * After NOMORE this does nothing, so scrolling past the end sends no further requests.
     */
    override fun fetch() {
        if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
            // Even with MORE set, no request goes out while the view model reports a refresh, so
            // the two cannot overlap.
            if (viewModel.isRefreshing) {
                showToast(ResourceIds.StringIds.loc_text_816)
                return
            }
            viewModel.setItems()
        }
    }

    /**
     * These lifecycle overrides only call the superclass.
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

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

}
