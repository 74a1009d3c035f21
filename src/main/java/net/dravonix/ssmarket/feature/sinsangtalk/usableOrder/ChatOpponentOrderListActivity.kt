/*
 * Shows a paged list of orders for the store id passed in the intent, and returns the order the
 * user taps to the caller. onCreate wires the recycler view, the swipe refresh and the scroll
 * listener, then observes the view model's success and error results. fetch launches collection of
 * one page from the repository into the view model. The success observer advances viewModel.page.
 * The activity-level loadingInfo decides whether more pages may be requested, and onRefresh resets
 * both values before fetching from page one.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.usableOrder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.appbase.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.common.toSafeJson
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityOpponentOrderListBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder.adapter.ChatUsableOrderListRecyclerAdapter
import app.network.AppResources3
import x.AppSettings
import x.BaseBindingActivity
import x.CollectLambda
import x.CollectOrderFlow
import app.network.Inject
import app.network.OrderList4 as OrderList
import x.RecyclerItem
import app.network.SessionChecker
import app.network.OverlayFeature as SessionChecker2

class ChatOpponentOrderListActivity : BaseBindingActivity<ActivityOpponentOrderListBinding, BaseViewModel>(),
    RecyclerListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    override lateinit var sessionChecker: SessionChecker

    override fun provideSessionChecker(): SessionChecker2 {
        return sessionChecker
    }

    override val vm: BaseViewModel get() {
        return viewModel
    }

    override val bindingInflater: (layoutInflater: LayoutInflater) -> ActivityOpponentOrderListBinding get() {
        return ActivityOpponentOrderListBinding::inflate
    }

    /**
     * Returns null while the chat flag is off; otherwise it picks one of two labels, depending on
     * whether the MEMBERPART preference equals "W".
     */
    override val screenName: String?
        get() {
            if (!AppSettings.isSinsangTalkChatEnabled) return null
            return if (AppSettings.config.preferences.getString("MEMBERPART", "") == "W") {
                "도매_" + "신상톡" + "_" + "이매장과의거래내역"
            } else {
                "소매_" + "신상톡" + "_" + "이매장과의거래내역"
            }
        }
    override val screenCode: String?
        get() = null

    private val viewModel by viewModels<ChatOpponentOrderListViewModel>()
    private lateinit var adapter: ChatUsableOrderListRecyclerAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Starts as MORE so the first fetch is allowed, because fetch only sends a request while this
     * is MORE.
     */
    private var loadingInfo = ListLoadingUtil.LoadingInfo.MORE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 툴바 생성.
        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, getString(AppResources3.string.loc_text_2190), false)

        // ui init.
        adapter = ChatUsableOrderListRecyclerAdapter(this, this, this)
        layoutManager = LinearLayoutManager(this)
        ViewFlowerUtil.initRecyclerView(binding.recyclerView, adapter, layoutManager)
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, AppResources3.color.primary01, 500, this)
        binding.recyclerView.addOnScrollListener(fetchOnScrollListener)

        // 데이터 가져오기.
        viewModel.orderList.observe(this, ChangeObserverAdapter { success ->
            loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(
                adapter,
                binding.swipeRefreshLayout,
                success,
                success.items.size,
                viewModel.page.toInt()
            )
            when (loadingInfo) {
                ListLoadingUtil.LoadingInfo.MORE -> {
                    adapter.setDataOfItems(success)
                    adapter.updateBottomAdd()
                    viewModel.page += 1
                }

                ListLoadingUtil.LoadingInfo.NOMORE -> {
                    adapter.setDataOfItems(success)
                }

                else -> {}
            }
        })
        // Failures pass the unchanged current page to the shared failure handler and show the
        // server's message as a toast.
        viewModel.apiResponse.observe(this, ChangeObserverAdapter { error ->
            ListLoadingUtil.loadingFailHandle(
                adapter,
                binding.swipeRefreshLayout,
                error,
                viewModel.page.toInt()
            )
            Toast.customToastShow(error.meta.message)
        })

        // Loads the first page only when the adapter holds no items yet.
        if (adapter.itemCount == 0) {
            binding.swipeRefreshLayout.isRefreshing = true
            fetch()
        }
    }

    /**
     * Scroll listeners are cleared and the adapter is detached before the superclass teardown.
     */
    override fun onDestroy() {
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.adapter = null
        super.onDestroy()
    }

    /**
     * Only action 1 is handled. The tapped object is cast to an order item and sent back as JSON
     * under INTENT_SELECT_ORDER with RESULT_OK, and then the screen closes; other actions do
     * nothing.
     */
    override fun onViewClick(viewInterface: Class<out ViewHolderGeneralAbstract<*>>, action: Int, index: Int, obj: RecyclerItem, position: Int, viewObj: Any?) {
        when (action) {
            1 -> {
                val orderItem = viewObj as OrderList.OrderItem
                val intent = Intent()
                intent.putExtra("INTENT_SELECT_ORDER", orderItem.toSafeJson())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * While a load is running, a toast is shown and nothing is requested. After NOMORE no request
     * is made until onRefresh sets loadingInfo back to MORE.
     */
    override fun fetch() {
        if (viewModel.isLoading) {
            Toast.customToastShow(getString(AppResources3.string.loc_text_816), false)
            return
        }
        if (loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
            // 실제 데이터 갱신
            val storeId = intent.getStringExtra("INTENT_STORE_ID") ?: ""
            // Requests the page that viewModel.page currently holds.
            val orderFlow = viewModel.repository.fetchOrderList(viewModel.page, storeId)
            // 주문 목록 결과를 뷰모델 상태로 수집한다.
            val collectedFlow = flow(CollectOrderFlow(orderFlow, StateCollector(viewModel)))
            // Runs in viewModelScope, so the collection is tied to the view model's lifetime
            // rather than this activity's.
            viewModel.viewModelScope.launch(block = CollectLambda(collectedFlow))
        }
    }

    override fun onRefresh() {
        if (viewModel.isLoading) {
            Toast.customToastShow(getString(AppResources3.string.loc_text_816), false)
            return
        }

        // Both resets must happen before fetch, because fetch reads loadingInfo and the page to
        // decide whether to load and what to request.
        loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        adapter.retain()
        viewModel.page = 1

        // 실제 데이터 갱신.
        binding.swipeRefreshLayout.isRefreshing = true
        fetch()
    }

    /**
     * Lazy, because adapter and layoutManager are only assigned in onCreate, before this listener
     * is first used.
     */
    private val fetchOnScrollListener by lazy {
        object : FetchOnScrollListener(adapter, layoutManager) {
            override fun onFetch() {
                // Unlike fetch, a scroll during a running load is skipped without a toast.
                if (viewModel.isLoading) {
                    return
                }
                fetch()
            }
        }
    }

    companion object

}
