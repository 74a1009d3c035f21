/*
 * Shows a paged list of chat search results for a keyword held in the view model, with a search
 * toolbar, swipe-to-refresh and a jump-to-top button. onCreate wires the toolbar, the list and its
 * scroll listeners, then observes the view model and requests the first page. Search and clear
 * both open an input screen, and a keyword returned with RESULT_OK is written to viewModel.query
 * before onRefresh resets paging and fetches again. Each channels emission goes through
 * ListLoadingUtil to decide whether another page exists. Tapping a chat row opens that chat
 * through ChatLauncher.
 */
package app.network

import net.dravonix.ssmarket.R

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperSearch
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityDomeSinsangTalkSearchResultBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.DomeSinsangTalkSearchResultViewModel
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.adapter.DomeSinsangTalkSearchResultAdapter
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.viewholder.DomeSinsangTalkSearchResultChatItemViewHolder

@AndroidEntryPoint
class DomeSinsangTalkSearchResultActivity : x.BaseActivity<ActivityDomeSinsangTalkSearchResultBinding, BaseViewModel>(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    override val screenCode: String? = null

    /**
     * These four are assigned only in onCreate, so touching any of them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fetchOnScrollListener: FetchOnScrollListener
    private lateinit var floatingOnScrollListener: FloatingOnScrollListener
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: DomeSinsangTalkSearchResultAdapter

    override val screenName: String = "도매_신상톡_채팅_검색결과"

    /**
     * Scoped to this activity through viewModels(), so the query, page and loading state survive
     * configuration changes.
     */
    private val viewModel: DomeSinsangTalkSearchResultViewModel by viewModels()

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it is started, as registerForActivityResult requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object : ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing extra becomes an empty keyword, which still triggers a refresh, so
                    // an OK result with no data searches with an empty query.
                    val keyword = result.data?.getStringExtra("KEY_RESULT") ?: ""
                    viewModel.query = keyword
                    // Runs only on RESULT_OK; a cancelled input screen leaves the query and the
                    // list unchanged.
                    onRefresh()
                }
            }
        })

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDomeSinsangTalkSearchResultBinding {
        return ActivityDomeSinsangTalkSearchResultBinding::inflate
    }

    /**
     * Hands the same view model instance to the base class as a BaseViewModel.
     */
    override val vm: BaseViewModel get() {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            // Action Bar
            val toolbar = this.toolbar
            setSupportActionBar(toolbar)
            setActionBar(supportActionBar)

            val actionBarHelper = ActionBarHelperSearch()
            actionBarHelper.setSearchText(viewModel.query)
            // Neither button changes the query directly: search reopens the input prefilled with
            // the current query and clear opens it empty, and the query only changes when a result
            // comes back OK.
            actionBarHelper.setOnClickSearch {
                searchWith(viewModel.query)
            }
            actionBarHelper.setOnClickClear {
                searchWith("")
            }
            // Stored in the base-class property so the queryState collector below can update the
            // search text later.
            this@DomeSinsangTalkSearchResultActivity.actionBarHelper = actionBarHelper
            this@DomeSinsangTalkSearchResultActivity.actionBarHelper.create(
                requireActivity() as AppCompatActivity,
                this@DomeSinsangTalkSearchResultActivity.actionBar,
                viewModel.query,
                false
            )

            // RecyclerView
            ViewFlowerUtil.initSwipeRefreshLayout(swipeRefreshLayout, net.dravonix.designsystem.R.color.primary01, 500, this@DomeSinsangTalkSearchResultActivity, 300)

            // The activity is passed in as the RecyclerListener, so row clicks reach onViewClick.
            adapter = DomeSinsangTalkSearchResultAdapter(this@DomeSinsangTalkSearchResultActivity)
            layoutManager = LinearLayoutManager(this@DomeSinsangTalkSearchResultActivity, LinearLayoutManager.VERTICAL, false)

            ViewFlowerUtil.initRecyclerView(rvMain, adapter, layoutManager, true)
            fetchOnScrollListener = object : FetchOnScrollListener(adapter, layoutManager) {
                override fun onFetch() {
                    // Skips the scroll-triggered fetch while a load is already in progress, which
                    // prevents duplicate requests for the same page.
                    if (viewModel.isLoading) return
                    fetch()
                }
            }
            floatingOnScrollListener = FloatingOnScrollListener(fabTop)
            rvMain.addOnScrollListener(fetchOnScrollListener)
            rvMain.addOnScrollListener(floatingOnScrollListener)
            // Scrolls back to the top and hides the button
            fabTop.setOnClickListener {
                fabTop.hide()
                binding.rvMain.scrollToPosition(0)
            }
        }

        // Observe
        observe(viewModel.ldIsRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
        // Keeps the toolbar text in sync whenever the query changes; the type check is needed
        // because the base property is not typed as the search helper.
        viewModel.queryState.onEachInLifecycleScope { keyword ->
            val helper = actionBarHelper
            if (helper is ActionBarHelperSearch) {
                helper.setSearchText(keyword)
            }
        }
        observe(viewModel.totalCount) {
            adapter.setChatTotalCount(it)
        }
        observe(viewModel.channels) {
            if (it.meta.isSuccess()) {
                // The item count and current page decide whether more pages exist, and the result
                // is stored in loadingInfo.
                viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandleForSearch(adapter, binding.swipeRefreshLayout,
                        it.items.size.toLong(), viewModel.page, 99L, 222)
                adapter.setDataOfItems(it)
                // NOMORE adds the end-of-list footer. MORE adds the loading footer and advances
                // the page, so the next fetch asks for the following page.
                if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.NOMORE) adapter.updateBottomAddNoMoreData()
                else if (viewModel.loadingInfo == ListLoadingUtil.LoadingInfo.MORE){
                    adapter.updateBottomAdd()
                    viewModel.page++
                }
            }
            else {
                // On failure the page is not advanced, so the next fetch requests the same page
                // again.
                ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, it, viewModel.page.toInt())
            }
        }

        // The first load uses whatever page the view model already holds; it is not reset here.
        viewModel.loadMore()
    }

    private fun searchWith(keyword: String) {
        // Opens the input screen through the launcher, so the typed keyword returns to the
        // callback above.
        RecentInputLauncher.launchInput(requireActivity() as Activity,
            launcher = activityResultLauncher,
            input = keyword,
            type = "매장명/ID검색",
            needRecent = false, needKeyword = false, hint = getString(R.string.loc_cart_54))
    }

    override fun onRefresh() {
        // A refresh requested while one is running only shows a snackbar and is otherwise ignored.
        if (viewModel.isRefreshing()) {
            viewModel.emitSnackBar(R.string.loc_text_816)
            return
        }
        adapter.retain()
        // Paging state is reset before fetch so that loadMore starts again from page 1. For
        // example, after pages 1 to 3 have loaded, page is 4, and it drops back to 1 here.
        viewModel.run {
            page = 1
            loadingInfo = ListLoadingUtil.LoadingInfo.MORE
            lastMessage = ""
        }
        fetch()
    }

    /**
     * Called by the scroll listener and by onRefresh, and in both cases it delegates to the view
     * model.
     */
    override fun fetch() {
        viewModel.loadMore()
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        viewClickType: Int,
        viewId: Int,
        clickedItemAttributes: ClickedItem,
        eventPosition: Int,
        item: Any?
    ) {
        // Only chat-item rows with click type 0 open a chat; every other holder or click type is
        // ignored.
        if (viewHolderClass == DomeSinsangTalkSearchResultChatItemViewHolder::class.java) {
            if (viewClickType == 0) {
                // The cast throws ClassCastException if this holder ever delivers an item of
                // another type.
                val it = item as ChatItemData
                ChatLauncher.startChat(
                    requireActivity() as Activity,
                    it.memberId,
                    it.channelId,
                    it.channelName
                )
            }
        }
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
