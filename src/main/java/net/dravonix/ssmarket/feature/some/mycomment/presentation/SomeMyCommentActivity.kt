/*
 * Shows a paged list of comment items with pull-to-refresh and load-on-scroll, and opens a goods
 * detail screen when an item is tapped. fetch() asks vm.dataSource for page vm.page and launches
 * collection in the view model's scope. The commentListLiveData observer passes each response to
 * ListLoadingUtil. That sets vm.loadingInfo: MORE appends items and advances vm.page, while NOMORE
 * appends items and marks the end of the list. onRefresh resets the page and loading state and
 * clears the adapter before fetching again. vm.isLoading, vm.page and vm.loadingInfo live in the
 * view model and gate every request.
 */
package net.dravonix.ssmarket.feature.some.mycomment.presentation

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.AppUtils
import app.network.BaseVmBindingActivity
import app.network.CommentList2
import app.network.CoroutineLauncher
import app.network.DispatchKeys
import app.network.Flow
import app.network.FlowCollector
import app.network.GoodsDetailLauncher
import app.network.GoodsDetailNavigator
import app.network.Inject
import app.network.MethodDispatcher
import app.network.ResourceIds
import app.network.SessionChecker
import app.network.ToastUtil
import app.network.TypedValue2 as TypedValue
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.mycomment.databinding.ActivitySomeMyCommentBinding
import net.dravonix.ssmarket.feature.some.mycomment.presentation.adapter.SomeMyCommentRecyclerAdapter
import net.dravonix.ssmarket.feature.some.mycomment.presentation.viewholder.SomeMyCommentItemViewHolder

class SomeMyCommentActivity :
    BaseVmBindingActivity<SomeMyCommentViewModel, ActivitySomeMyCommentBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    @Inject
    override lateinit var sessionChecker: SessionChecker

    /**
     * Created in onCreate and shared with the scroll listener and ListLoadingUtil, so all three
     * work on the same item list.
     */
    private lateinit var adapter: SomeMyCommentRecyclerAdapter
    private var firstSelItem : Void? = null
    private var lastSelItem : Void? = null
    private lateinit var scrollListener : FetchOnScrollListener
    private lateinit var layoutManager : LinearLayoutManager

    override val vm: SomeMyCommentViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> ActivitySomeMyCommentBinding =
        ActivitySomeMyCommentBinding::inflate
    override val screenCode: String?
        get() = null
    override val screenName: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, getString(ResourceIds.string.loc_text_583), true)

        // The activity is passed twice, once in each listener role, so item clicks come back
        // through onViewClick.
        adapter = SomeMyCommentRecyclerAdapter(requireActivity(), this, this)
        layoutManager = LinearLayoutManager(requireActivity())

        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, layoutManager, true)
        binding.rvMain.setBackgroundColor(Color.WHITE)

        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout, R.color.primary01, 500, this
        )
        // The spinner is shown at once because fetch() at the end of onCreate starts the first
        // page load.
        binding.swipeRefreshLayout.isRefreshing = true

        // The listener is built on the same adapter and layout manager as the list, so it can tell
        // when more rows are needed.
        scrollListener = object : FetchOnScrollListener(adapter, layoutManager) {
            override fun onFetch() {
                // This check skips the request quietly, so scrolling during a load does not
                // trigger the busy toast in fetch().
                if (!vm.isLoading) {
                    fetch()
                }
            }
        }.apply {
            binding.rvMain.addOnScrollListener(this)
        }

        vm.pageLiveData.observe(requireActivity()) {
            if (it == 0) {
                vm.pageLiveData.value = 0
            }
        }

        // Every page response arrives here, whether it was started from onCreate, a scroll or a
        // refresh.
        vm.commentListLiveData.observe(requireActivity()) { it1 ->
            if (it1.meta.success) {
                val isMoreItem = it1.items.size

                vm.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleNoUseMetaTotalCount(
                    adapter =  adapter,
                    swipeRefreshLayout = binding.swipeRefreshLayout,
                    response = it1,
                    size = isMoreItem,
                    currentPage = vm.page,
                    status = 113
                )

                // Any other state leaves the list and page unchanged.
                when (vm.loadingInfo) {
                    ListLoadingUtil.LoadingInfo.MORE -> {
                        adapter.setDataOfItems(it1)
                        adapter.updateBottomAdd()

                        // The page only advances after a MORE result. After page 1 returns MORE,
                        // page becomes 2 and the next scroll fetch asks for page 2.
                        vm.page++
                    }
                    ListLoadingUtil.LoadingInfo.NOMORE -> {
                        adapter.setDataOfItems(it1)
                        adapter.updateBottomAddNoMoreData()
                    }
                    else -> {}
                }
            } else {
                // Nothing here advances vm.page, so a later fetch asks for the same page again.
                ListLoadingUtil.loadingFailHandle(
                    adapter = adapter,
                    swipeRefreshLayout = binding.swipeRefreshLayout,
                    response = it1,
                    currentPage = vm.page
                )
            }
        }

        // The first request runs after both observers are registered, so its result is not missed.
        fetch()
    }

    override fun onViewClick(
        clazz: Class<out ViewHolderGeneralAbstract<*>>,
        clickType: Int,
        index: Int,
        item: TypedValue,
        type: Int,
        paramExtra: Any?
    ) {
        // Only clicks from comment item rows are handled; clicks from other view holder types are
        // ignored.
        if (clazz == SomeMyCommentItemViewHolder::class.java) {
            val item = item.obj as CommentList2.CommentItem

            // Click type 1 opens the detail screen scrolled to its comments; any other click type
            // opens it normally.
            val id = when (clickType) {
                1 -> {
                    true
                }
                else -> {
                    false
                }
            }

            // The item's type picks which of the two detail screens opens. Both get the same goods
            // id and comment-scroll flag.
            if (item.type == 9164L) {
                GoodsDetailNavigator.navigate(
                    activity = requireActivity(),
                    id = item.wgIdx,
                    isScrollToComment = id
                )
            } else {
                GoodsDetailLauncher.open(
                    activity = requireActivity(),
                    goodsId = item.wgIdx,
                    gotocomment = id
                )
            }
        }
    }

    override fun onRefresh() {
        // A refresh during a load is refused with a toast, and the list is left as it is.
        if (vm.isLoading) {
            ToastUtil.show(
                AppUtils.getString(ResourceIds.string.loc_text_816),
                false
            )
            return
        }

        binding.swipeRefreshLayout.isRefreshing = true
        // loadingInfo must be MORE before fetch() runs, or a list that had reached NOMORE would
        // never reload. Resetting to page 1 and clearing the items rebuilds the list from the
        // start.
        vm.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        vm.page = 1
        adapter.clearItems()
        fetch()
    }

    override fun fetch() {
        // Requests are only made while more pages remain. After NOMORE, only onRefresh can restart
        // loading.
        if (vm.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
            if (vm.isLoading) {
                ToastUtil.show(
                    AppUtils.getString(ResourceIds.string.loc_text_816),
                    false
                )
                return
            }

            // The page request and its collector are combined by the dispatcher into the flow that gets launched
            val args = arrayOf<Any?>(vm.dataSource.loadPage(vm.page.toLong()), EventCollector(vm))
            val first = DispatchKeys.next()
            val second = DispatchKeys.next()
            val flow = MethodDispatcher.dispatch(
                first,
                DispatchKeys.next(),
                args,
                DispatchKeys.next(),
                second,
                31614893,
                -31614892
            ) as Flow<*>
            // Collection runs in viewModelScope, so it is tied to the view model's lifetime rather
            // than this activity instance.
            CoroutineLauncher.launch(vm.viewModelScope, null, null, FlowCollector(flow), 3)
        }
    }

    /**
     * These lifecycle overrides only forward to the superclass and add no behaviour of their own.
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
