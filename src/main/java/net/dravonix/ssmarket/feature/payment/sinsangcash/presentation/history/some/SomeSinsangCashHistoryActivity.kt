/*
 * Shows a paged list of cash history, with a row of cash type tabs above it, and connects the
 * list, swipe refresh and tabs to the view model. A tab click goes through the view model's
 * onViewClick, which posts a filter. The filter observer stores the cash type and calls onRefresh,
 * which resets paging and fetches again. Each result comes back through cashSummary, where the
 * loading state decides whether rows are added, the end of the list is marked or a no-data message
 * is shown.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ActivitySomeSinsangcashHistoryBinding
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.adapter.SomeSinsangCashHistoryRecyclerAdapter
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.viewholder.SomeSinsangCashHistoryCashTypeViewHolder
import app.network.AppUtils
import app.network.TypedValue2

@AndroidEntryPoint
class SomeSinsangCashHistoryActivity : BaseViewBindingActivity<ActivitySomeSinsangcashHistoryBinding>(
        Inflate()
), SwipeRefreshLayout.OnRefreshListener {

    private val viewModel: SomeSinsangCashHistoryViewModel by viewModels()

    private class Inflate : (LayoutInflater) -> ActivitySomeSinsangcashHistoryBinding {
        override fun invoke(p1: LayoutInflater): ActivitySomeSinsangcashHistoryBinding {
            return ActivitySomeSinsangcashHistoryBinding.inflate(p1)
        }
    }

    internal lateinit var adapter: SomeSinsangCashHistoryRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SomeSinsangCashHistoryRecyclerAdapter(this, this, viewModel)
        val manager = LinearLayoutManager(this)
        ViewFlowerUtil.initRecyclerView(binding.recyclerView, adapter, manager, true)
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefresh, onRefreshListener = this, triggerDistance = 200)
        // The first listener asks for the next page as the list nears its end. The second shows
        // the header menu once the list has scrolled past its first row.
        binding.recyclerView.addOnScrollListener(FetchScrollListener(manager, this, adapter))
        binding.recyclerView.addOnScrollListener(ScrollVisibilityListener(binding, manager))
        // The header menu's tabs give the cash type row's click codes (0 all .. 6 expire).
        with(binding.menu) {
            listOf(tvAll, tvSave, tvDischarge, tvCharge, tvWithdraw, tvRefund, tvExpire).forEachIndexed { code, tab ->
                tab.setOnClickListener { viewModel.onViewClick(SomeSinsangCashHistoryCashTypeViewHolder::class.java, code, 1, TypedValue2(101, code), 101, null) }
            }
            // Each scroll change launches a coroutine that emits the new scrollX. Because of the
            // debounce on the collector, only a position held for 100 ms reaches the adapter.
            optionsScroll.setOnScrollChangeListener { _, scrollX, _, _, _ -> lifecycleScope.launch(block = EmitLambda(this@SomeSinsangCashHistoryActivity, scrollX)) }
        }
        // Starts the collector for the tab row's scroll positions. It runs until lifecycleScope is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch(block = SomeSinsangCashHistoryActivityCClosure(this))
        viewModel.cashTypeFilter.observe(this) {
            viewModel.cashType = (it as SomeSinsangCashHistoryViewModel.CashTypeFilter.Selected).cashType
            onRefresh()
        }
        // Success and failure results both arrive here. meta.isSuccess sends failures to the fail
        // handler and skips the rest.
        viewModel.cashSummary.observe(this) { summary ->
            if (!summary.meta.isSuccess) {
                ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefresh, summary, viewModel.page)
                return@observe
            }
            // The returned state is stored because fetch only runs while it is MORE. So NOMORE
            // stops further paging until onRefresh resets it.
            viewModel.loadingInfo = ListLoadingUtil.loadingSuccessPreHandle(adapter, binding.swipeRefresh, summary, summary.items.size, viewModel.page)
            val filter = FilterState(viewModel.cashType, binding.menu.optionsScroll.scrollX)
            when (viewModel.loadingInfo) {
                // Only MORE advances the page, so the next fetch asks for the following one. For
                // example, after page 1 loads with more to come, page becomes 2.
                ListLoadingUtil.LoadingInfo.MORE -> { adapter.setDataOfItems(filter, summary); adapter.updateBottomAdd(); viewModel.page++ }
                ListLoadingUtil.LoadingInfo.NOMORE -> { adapter.setDataOfItems(filter, summary); adapter.updateBottomAddNoMoreData() }
                else -> adapter.updateMessageNoDataList(126, AppUtils.formatPrice(summary.content.nowCash), filter)
            }
        }
        viewModel.fetch()
    }

    /**
     * Called by a swipe and by every cash type change. loadingInfo must be MORE before fetch runs,
     * or fetch would return at once. The page goes back to 1 and the adapter is cleared, so the
     * new results start a fresh list.
     */
    override fun onRefresh() {
        viewModel.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        viewModel.page = 1
        adapter.setStatusViewHolderSuccessUndo()
        adapter.retain()
        viewModel.fetch()
    }

    // Each emitted value asks for a cash type refresh; collected with a 100 ms debounce
    internal val cashTypeFlow = MutableSharedFlow<Int>()

    /**
     * Collects cashTypeFlow with a 100 ms debounce. For example, scroll positions emitted at 0, 40
     * and 90 ms, followed by a pause, pass on only the last one.
     */
    private class SomeSinsangCashHistoryActivityCClosure(private val activity: SomeSinsangCashHistoryActivity) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(p1: CoroutineScope) {
            activity.cashTypeFlow.debounce(100L)
                .collect(AdapterUpdater(activity))
        }
    }

    private class AdapterUpdater(private val activity: SomeSinsangCashHistoryActivity) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // Re-shows the filter row with the chosen cash type and the tab row's last scroll
            // position (the emitted value).
            activity.adapter.updateCashType(FilterState(activity.viewModel.cashType, value))
        }
    }

    private class EmitLambda(
            private val activity: SomeSinsangCashHistoryActivity,
            private val value: Int
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(p1: CoroutineScope) {
            activity.cashTypeFlow.emit(value)
        }
    }

    /**
     * Builds one TypedValue2 with type 1 for each entry of the last summary's cashTypeList. Before
     * any summary has arrived, the list is empty.
     */
    internal fun cashTypeItems() = ArrayList<TypedValue2>().apply {
        viewModel.cashSummary.value?.let { summary ->
            summary.cashTypeList.forEach { type ->
                add(TypedValue2(1, type))
            }
        }
    }

    private class FetchScrollListener(
            manager: LinearLayoutManager,
            private val activity: SomeSinsangCashHistoryActivity,
            adapter: SomeSinsangCashHistoryRecyclerAdapter
    ) : FetchOnScrollListener(adapter, manager) {

        override fun onFetch() {
            // Skips while a request is in flight, so scrolling does not start duplicate fetches.
            // fetch itself also returns unless loadingInfo is MORE.
            if (activity.viewModel.isLoading) return
            activity.viewModel.fetch()
        }
    }

    private class ScrollVisibilityListener(
            private val binding: ActivitySomeSinsangcashHistoryBinding,
            private val manager: LinearLayoutManager
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // On an empty list this is NO_POSITION (-1), which also counts as not past the first
            // row, so the menu stays hidden.
            val firstVisibleItem = manager.findFirstVisibleItemPosition()
            binding.menu.root.visibility = if(firstVisibleItem > 0) View.VISIBLE else View.GONE
        }
    }

    /** The cash type the filter row shows as chosen, and how far its tab row is scrolled. */
    class FilterState(var cashType: String, var scrollX: Int = 0)

    companion object {
        /**
         * Returns a new formatter on every call, writing dates as year-month-day with dashes.
         */
        fun dateFormat(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN)
    }
}
