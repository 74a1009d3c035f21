/*
 * Lists store search results in a pull-to-refresh recycler with paging, and sends exposure logs
 * for the store rows that are shown. onCreate sets up the action bar, adapter, layout manager,
 * swipe refresh and a paging scroll listener, then observes the view model's openStoreEvent and
 * events before choosing how to start. With neither storeSeq nor userSeq above zero it fetches
 * with the current login; with a sid it searches by storeSeq; otherwise it posts a summary event
 * without fetching. Refresh clears the rows and refetches, showList ends the loading state, and
 * fetchDelayed schedules range handling 400 ms later.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.some.storelist.databinding.ActivitySomeSearchDomeResultListBinding
import net.dravonix.ssmarket.feature.some.storelist.presentation.adapter.SomeSearchDomeResultAdapter
import x.BaseBindingActivity
import app.network.Inject
import x.PagingHelper
import x.ResourceIds
import x.SearchResult.SearchItem
import app.network.SessionChecker
import androidx.lifecycle.ViewModelLazy

class SomeSearchDomeResultListActivity: BaseBindingActivity<ActivitySomeSearchDomeResultListBinding, SomeSearchDomeResultListViewModel>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * ViewModelLazy takes the store, factory and extras producers in that order, so the view model
     * is built on the first read of vm, which happens in onCreate when the adapter is created.
     */
    override val vm: SomeSearchDomeResultListViewModel by ViewModelLazy(
        SomeSearchDomeResultListViewModel::class,
        SomeSearchDomeResultListActivityClosure3(this),
        SomeSearchDomeResultListActivityClosure4(this),
        SomeSearchDomeResultListActivityClosure2(this)
    )

    override val bindingInflater: (LayoutInflater) -> ActivitySomeSearchDomeResultListBinding
        get() = Inflater

    @Inject override lateinit var sessionChecker: SessionChecker
    override val screenName: String = "소매_검색_매장검색결과"

    override val screenCode: Nothing? = null

    internal lateinit var adapter: SomeSearchDomeResultAdapter
    private lateinit var layoutManager: LinearLayoutManager
    internal lateinit var scrollListener : PagingHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, getString(ResourceIds.string.loc_text_838), true)

        adapter = SomeSearchDomeResultAdapter(requireActivity(), this@SomeSearchDomeResultListActivity, vm)
        layoutManager = LinearLayoutManager(requireActivity())

        binding.apply {
            ViewFlowerUtil.initSwipeRefreshLayout(swipeRefresh, net.dravonix.designsystem.R.color.primary01, 500, this@SomeSearchDomeResultListActivity)
            // The spinner is on from the start and stays on until showList turns it off or the
            // no-fetch branch below clears the loading state.
            swipeRefresh.isRefreshing = true

            ViewFlowerUtil.initRecyclerView(recyclerView, adapter, layoutManager, true)
            scrollListener = PagingListener(this@SomeSearchDomeResultListActivity, layoutManager)
            binding.recyclerView.addOnScrollListener(scrollListener)
        }

        vm.apply {
            openStoreEvent.observe(requireActivity(), Observer(SomeSearchDomeResultListActivityClosure5(this@SomeSearchDomeResultListActivity)))

            events.observe(requireActivity(), Observer(SomeSearchDomeResultListActivityClosure(this@SomeSearchDomeResultListActivity)))

            // This is set before the branch below, so a sid search overwrites it with "Sid".
            if(searchByUserid) loginType = "Userid"

            // sid 도 userSeq 도 없는 겨우 현재 로그인된 정보로 매장을 검색한다.
            if(storeSeq <= 0L && userSeq <= 0L) {
                fetch()
            } else {
                // 매장 sid 가 있는 경우 sid 를 Login 검색으로 간주
                if(hasSid) {
                    loginType = "Sid"
                    // storeSeq becomes the query text, so 1024 gives "1024".
                    searchText = storeSeq.toString()
                    fetch()
                }
                // sid 가 없는 겨우 바로 상세화면을 표시한다.
                else {
                    // No request is made here: the summary item is filled from the view model's
                    // own fields for the first page, with pageNo and offset 0, and the loading
                    // flags are cleared right after because no fetch result will do it.
                    events.value = SomeSearchDomeResultListViewModel.StoreListEvent.ShowSummary(
                        SearchItem().apply {
                            type = 1
                            pageNo = 0L
                            offset = 0L
                            isLogin = vm.hasSid
                            this.userSeq = vm.userSeq
                            regionCode = vm.regionCode
                            keyword = vm.keyword
                            storeSeq = vm.storeSeq
                            category = vm.category
                        })
                    setRefreshing(false)
                    loadingState.value = false
                }
            }
        }
    }

    override fun onRefresh() {
        // Old rows are cleared first so the refetched results replace them instead of following
        // them.
        adapter.clearItems()
        vm.fetch()
    }

    // 목록이 그려지면 불러오기 표시를 거둔다.
    internal fun showList() {
        binding.loadingView.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
    }

    // 400ms 뒤에 노출 범위 처리를 실행한다.
    internal fun fetchDelayed() {
        postDelay(400L, ScrollRangeLoader(this))
    }

    // 주어진 범위의 매장 항목에 대해 노출 로그를 전송한다.
    internal fun exposeRange(startPos: Int, endPos: Int) {
        adapter.run {
            val start = startPos
            // end is clamped to the last index, so endPos 20 with 15 rows gives 14; with no rows
            // end is -1 and the loop body never runs, as also when startPos is past end.
            val end = minOf(endPos, dataOfItems.size - 1)
            for(i in start..end) {
                // Rows whose data is not a SearchItem are skipped and send no log.
                if(dataOfItems[i].data is SearchItem) {
                    val item = dataOfItems[i].data as SearchItem
                    KinesisDravonixActions.exposureWs(item.storeSeq, item.storeCode)
                }
            }
        }
    }

}
