/*
 * Shows a paged, pull-to-refresh list of buying-balance history entries and opens a matching
 * screen when the user taps one. Paging state (page and loadingInfo) lives on the view model.
 * fetch only sends a request while loadingInfo is MORE, and the pointHistory observer moves page
 * forward after each successful response that leaves more to load. Swipe-to-refresh resets page to
 * 1, calls retain on the adapter and fetches again, while onResume fetches only when the adapter
 * holds no items. Two scroll listeners are attached to the list, one given this fragment with the
 * adapter and layout manager, the other given the activity's top button, which fetch hides.
 */
package app.network

import net.dravonix.ssmarket.R

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import androidx.lifecycle.Observer
import app.network.PointHistoryList.PointHistory as PointHistoryItem
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FloatingOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.buyingbalance.databinding.FragmentDomeBuyingBalanceBinding
import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.DomeBuyingBalanceListPage1ViewModel
import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.StateCollector
import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.adapter.DomeBuyingBalanceListPage1RecyclerAdapter
import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.page1.viewholder.DomeBuyingBalanceListPage1ItemViewHolder

/**
 * Acts as its own swipe-refresh listener and as the RecyclerListener passed to the adapter and the
 * fetch listener, so item clicks and fetch requests come back to this class.
 */
class DomeBuyingBalanceListPage1Fragment : HiltBaseFragment2<FragmentDomeBuyingBalanceBinding, DomeBuyingBalanceListPage1ViewModel>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeBuyingBalanceBinding get() {
        return FragmentDomeBuyingBalanceBinding::inflate
    }

    /**
     * Hands the base class the same fragment-scoped view model instance that the viewModels()
     * delegate below creates.
     */
    override val vm: DomeBuyingBalanceListPage1ViewModel get() {
        return viewModel
    }

    companion object {
        fun newInstance() = DomeBuyingBalanceListPage1Fragment()
    }

    internal val viewModel: DomeBuyingBalanceListPage1ViewModel by viewModels()

    /**
     * These four are set in onViewCreated, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DomeBuyingBalanceListPage1RecyclerAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var fetchListener: FetchOnScrollListener
    private lateinit var floatingListener: FloatingOnScrollListener
    /**
     * Looked up on the hosting activity rather than the binding, so it stays null when the
     * activity has no such view, which is why calls on it use ?.
     */
    private var fabTop: FloatingActionButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts as MORE so the first fetch, fired from onResume on an empty adapter, is allowed
        // to send a request.
        with(viewModel) {
            loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefresh, net.dravonix.designsystem.R.color.primary01, 500, this)
        binding.rvMain.setBackgroundColor(Color.WHITE)

        adapter = DomeBuyingBalanceListPage1RecyclerAdapter(requireActivity(), this, this)
        layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = RecyclerView.VERTICAL

        ViewFlowerUtil.initRecyclerView(binding.rvMain, adapter, layoutManager)

        // Given both the adapter and the layout manager, and this fragment as its callback target.
        this.fetchListener = BuyingBalanceFetchListener(this, adapter, layoutManager)
        this.binding.rvMain.addOnScrollListener(this.fetchListener)

        this.fabTop = requireActivity().findViewById(R.id.fabTop)
        this.floatingListener = FloatingOnScrollListener(this.fabTop)
        this.binding.rvMain.addOnScrollListener(this.floatingListener)

        with(viewModel) {
            // Mirrors the view model's refreshing flag onto the swipe spinner, so the spinner
            // follows the request state and not the gesture alone.
            ldIsRefreshing.observe(viewLifecycleOwner, Observer { isRefreshing ->
                binding.swipeRefresh.isRefreshing = isRefreshing
            })

            pointHistory.observe(viewLifecycleOwner, Observer { resData ->
                if (resData.meta.isSuccess()) {
                    val itemCount = resData.items.size
                    // The helper's answer becomes the new loadingInfo, which also gates every
                    // later fetch call.
                    loadingInfo = ListLoadingUtil.loadingSuccessPreHandleForSearch(
                        adapter = adapter,
                        swipeRefreshLayout = binding.swipeRefresh,
                        size = itemCount.toLong(),
                        currentPage = page.toLong(),
                        perPage = 209,
                        status = 0,
                    )

                    // Only MORE advances page. After NOMORE, fetch does nothing until onRefresh
                    // sets loadingInfo back to MORE, and any other value leaves the adapter
                    // untouched.
                    when (loadingInfo) {
                        ListLoadingUtil.LoadingInfo.NOMORE -> {
                            adapter.setDataOfItems(resData)
                            adapter.updateBottomAddNoMoreData()
                        }

                        ListLoadingUtil.LoadingInfo.MORE -> {
                            adapter.setDataOfItems(resData)
                            adapter.updateBottomAdd()
                            page++
                        }

                        else -> {}
                    }
                } else {
                    // page is not increased on failure, so the next successful fetch asks for the
                    // same page again.
                    ListLoadingUtil.loadingFailHandle(
                        adapter = adapter,
                        swipeRefreshLayout = binding.swipeRefresh,
                        response = resData, currentPage = page
                    )
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        sendScreenLog("도매_매입전잔_발생목록")

        // Fetching only when the list is empty keeps a return to this screen from reloading or
        // appending to rows already shown.
        if (adapter.isItemsEmptyV2()) {
            fetch()
        }
    }

    override fun onDestroyView() {
        // Listeners and adapter are detached before the view goes away, and onViewCreated builds
        // fresh ones for the next view.
        this.binding.rvMain.clearOnScrollListeners()
        this.binding.rvMain.adapter = null
        super.onDestroyView()
    }

    override fun onRefresh() {
        // A refresh gesture during a running request shows a toast and returns, leaving page and
        // the adapter's items as they are.
        if (viewModel.isRefreshing()) {
            ToastUtil.showToast(getString(ResourceIds.StringIds.loc_text_816), false)
            return
        }

        // Resetting both values makes the following fetch request page 1 again.
        with(viewModel) {
            loadingInfo = ListLoadingUtil.LoadingInfo.MORE
            page = 1
        }
        adapter.retain()
        fetch()
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        viewType: Int,
        position: Int,
        item: TypedValue2,
        requestCode: Int,
        payload: Any?,
    ) {
        // Only clicks from item rows are handled, and clicks from any other view holder class are
        // ignored.
        if (viewHolderClass == DomeBuyingBalanceListPage1ItemViewHolder::class.java) {
            // The cast throws ClassCastException if an item row ever carries an object of another
            // type.
            val historyItem = item.obj as PointHistoryItem

            historyItem.let { pHistoryItem ->
                val idx = pHistoryItem.wrcId
                // Only the settlement branch uses causeKey, as a one-element list. Every other
                // branch passes wrcId as PARAM_IDX.
                val causeKey = pHistoryItem.causeKey
                // Settlements open the settlement screen; every other cause opens the detail screen
                when (pHistoryItem.causeTable) {
                    "settlement" -> {
                        SettlementHelper.openSettlement(
                            requireActivity(),
                            listOf(causeKey),
                            0
                        )
                    }

                    "prepay_refund" -> {
                        // The branches below all open the same detail activity, resolved by class
                        // name, and differ only in the PARAM_IS_MANAGED_TYPE string.
                        Intent(requireActivity(), ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailActivity")).also { intent ->
                            intent.putExtra("PARAM_IS_MANAGED_TYPE",
                                "TYPE_PREPAY_REFUND")
                            intent.putExtra("PARAM_IDX", idx)
                            startActivityEnter(intent)
                        }
                    }

                    "odd" -> {
                        Intent(requireActivity(), ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailActivity")).also { intent ->
                            intent.putExtra("PARAM_IS_MANAGED_TYPE", "TYPE_MINUS")
                            intent.putExtra("PARAM_IDX", idx)
                            startActivityEnter(intent)
                        }
                    }

                    "option_refund" -> {
                        Intent(requireActivity(), ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailActivity")).also { intent ->
                            intent.putExtra("PARAM_IS_MANAGED_TYPE", "TYPE_OPTION_REFUND")
                            intent.putExtra("PARAM_IDX", idx)
                            startActivityEnter(intent)
                        }
                    }

                    else -> {
                        // Any causeTable value not matched above opens the detail screen as
                        // TYPE_RETURN.
                        Intent(requireActivity(), ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailActivity")).also { intent ->
                            intent.putExtra("PARAM_IS_MANAGED_TYPE", "TYPE_RETURN")
                            intent.putExtra("PARAM_IDX", idx)
                            startActivityEnter(intent)
                        }
                    }
                }
            }
        }
    }

    override fun fetch() {
        with(viewModel) {
            // When loadingInfo is not MORE, this call sends nothing, so scroll-triggered fetches
            // past the last page have no effect.
            if (this.loadingInfo == ListLoadingUtil.LoadingInfo.MORE) {
                // A toast replaces the request, so two loads for the same page never overlap.
                if (isRefreshing()) {
                    ToastUtil.showToast(ResourceIds.StringIds.loc_text_816)
                } else {
                    // Requests the current page, for example 1 right after a refresh. page only
                    // advances in the pointHistory observer once a response confirms more data.
                    onEachApiInViewModelScope(
                        dataSource.getReceivableCashList(page.toLong()),
                        StateCollector(this)
                    )
                }
            }
        }

        // The top button is hidden on every call, even when the checks above send no request.
        this.fabTop?.hide()
    }
}
