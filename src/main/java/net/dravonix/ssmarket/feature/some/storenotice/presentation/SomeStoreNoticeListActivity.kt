package net.dravonix.ssmarket.feature.some.storenotice.presentation

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.BaseActivity3
import app.network.IdProvider
import app.network.Inject
import app.network.ResourceIds2
import app.network.SessionChecker
import x.RecyclerItem as UpdateData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.appbase.databinding.ActivityCommonRecyclerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.some.storenotice.presentation.adapter.SomeStoreNoticeRecyclerAdapter

/** 도매홈 - 공지사항 목록 */
class SomeStoreNoticeListActivity : BaseActivity3<ActivityCommonRecyclerBinding, BaseViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    override val screenName: String
        get() = "소매_도매홈_공지목록"
    override val screenCode: String?
        get() = null

    private val viewModel: SomeStoreNoticeListViewModel by viewModels()

    private lateinit var adapter: SomeStoreNoticeRecyclerAdapter
    private lateinit var scrollListener: FetchOnScrollListener

    override val bindingInflater: (LayoutInflater) -> ActivityCommonRecyclerBinding
        get() = { ActivityCommonRecyclerBinding.inflate(it) }
    override val vm: BaseViewModel
        get() = viewModel

    @Inject
    lateinit var sessionChecker: SessionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init toolbar
        setActionBar(supportActionBar)
        actionBarHelper.create(
            this,
            actionBar,
            getString(ResourceIds2.string.loc_text_842),
            true
        )

        // init SwipeRefreshLayout
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this
        )

        // init Recycler view
        adapter = SomeStoreNoticeRecyclerAdapter(requireActivity(), this, viewModel)

        val layoutManager = LinearLayoutManager(requireActivity())
        scrollListener = object : FetchOnScrollListener(adapter, layoutManager){
            override fun onFetch() {
                viewModel.fetch()
            }
        }

        // init and set adapter to recyclerview
        binding.apply {
            // Shows the spinner before the first fetch finishes; the refreshing LiveData turns it
            // off.
            swipeRefreshLayout.isRefreshing = true

            rvMain.setBackgroundColor(Color.WHITE)
            layoutManager.orientation = LinearLayoutManager.VERTICAL

            ViewFlowerUtil.initRecyclerView(rvMain, adapter, layoutManager, true)

            // add scroll event for load more data when user scrolled bottom of list
            rvMain.addOnScrollListener(scrollListener)
        }

        val args = arrayOf<Any?>(viewModel)

        viewModel.ldIsRefreshing.observe(requireActivity()) { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing!!
        }

        // when something updates, adapter need to know
        // the update stream is obtained through the view model's static dispatcher
        val firstToken = IdProvider.Generator.next()
        val secondToken = IdProvider.Generator.next()
        // The update stream comes from the view model's static dispatcher; the result is cast
        // unchecked to LiveData of UpdateData, so a different return type fails here at runtime.
        val updateEvents = SomeStoreNoticeListViewModel.dispatch(
            532106156,
            firstToken,
            args,
            IdProvider.Generator.next(),
            secondToken,
            -532106154,
            IdProvider.Generator.next()
        ) as LiveData<UpdateData>
        // Each update refreshes the matching item and then its parent row; the value is asserted
        // non-null.
        updateEvents.observe(requireActivity()) {
            adapter.updateItem(it!!)
            adapter.clickParent(it)
        }

        // when list loading finishes
        viewModel.list.observe(requireActivity()) {
            if(it.meta.success){
                val itemsCount = it.items.size
                // Returns the loading info that the following branches read; the 6 is the empty-list
                // message status the helper shows when the first page is empty.
                viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleNoUseMetaTotalCount(
                    adapter,
                    binding.swipeRefreshLayout,
                    it!!,
                    itemsCount,
                    viewModel.page,
                    6,
                    null
                )
                // On NOMORE the footer shows the end-of-list state and page is left unchanged,
                // so no further page is requested.
                if(viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE){
                    adapter.setDataOfItems(it, viewModel.page)
                    adapter.updateBottomAddNoMoreData()
                }else if(viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE){
                    adapter.setDataOfItems(it, viewModel.page)
                    adapter.updateBottomAdd()
                    // Only the MORE branch advances page, one past the page just loaded, e.g.
                    // page 2 gives page 3.
                    viewModel.page = viewModel.page + 1
                }
            }else{
                // On failure the current page count is passed through unchanged.
                ListLoadingUtil.loadingFailHandle(
                    adapter, binding.swipeRefreshLayout, it!!, viewModel.page)
            }
        }
        // Initial load; later pages come from the scroll listener's onFetch.
        viewModel.fetch()
    }

    override fun onDestroy() {
        // Drops the fetch-on-scroll listener before teardown so it can no longer call fetch.
        binding.rvMain.clearOnScrollListeners()
        super.onDestroy()
    }

    override fun onRefresh() {
        // Items are cleared before the dispatcher starts the reload, so the list restarts from
        // empty.
        adapter.clearItems()
        // the refresh request goes through the view model's static dispatcher
        val args = arrayOf<Any?>(viewModel)
        val firstToken = IdProvider.Generator.next()
        val secondToken = IdProvider.Generator.next()
        SomeStoreNoticeListViewModel.dispatch(
            -76590019,
            firstToken,
            args,
            IdProvider.Generator.next(),
            secondToken,
            76590019,
            IdProvider.Generator.next()
        )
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
}
