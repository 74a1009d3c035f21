package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ActivitySomeSinsangcashHistoryBinding
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.adapter.SomeSinsangCashHistoryRecyclerAdapter
import app.network.TypedValue2

@AndroidEntryPoint
class SomeSinsangCashHistoryActivity : BaseViewBindingActivity<ActivitySomeSinsangcashHistoryBinding>(
        Inflate()
) {

    private val viewModel: SomeSinsangCashHistoryViewModel by viewModels()

    private class Inflate : (LayoutInflater) -> ActivitySomeSinsangcashHistoryBinding {
        override fun invoke(p1: LayoutInflater): ActivitySomeSinsangcashHistoryBinding {
            return ActivitySomeSinsangcashHistoryBinding.inflate(p1)
        }
    }

    internal lateinit var adapter: SomeSinsangCashHistoryRecyclerAdapter

    // Each emitted value asks for a cash type refresh; collected with a 100 ms debounce
    internal val cashTypeFlow = MutableSharedFlow<Int>()

    private class SomeSinsangCashHistoryActivityCClosure(private val activity: SomeSinsangCashHistoryActivity) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(p1: CoroutineScope) {
            // Bursts of emissions within 100 ms collapse to one adapter update; only the last
            // value survives, and it is ignored anyway.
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
     * Returns an empty list when no summary has loaded yet; each cash type becomes one item with
     * view type 1.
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
            // Skips the request while one is in flight, so fast scrolling does not issue duplicate
            // fetches for the same page.
            if (activity.viewModel.isLoading) return
            activity.viewModel.fetch()
        }
    }

    private class ScrollVisibilityListener(
            private val binding: ActivitySomeSinsangcashHistoryBinding,
            private val manager: LinearLayoutManager
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val firstVisibleItem = manager.findFirstVisibleItemPosition()
            // The header shows only once the first visible position is past 0; at the top of the
            // list it is hidden.
            binding.menu.root.visibility = if(firstVisibleItem > 0) View.VISIBLE else View.GONE
        }
    }

    /** The cash type the filter row shows as chosen, and how far its tab row is scrolled. */
    class FilterState(var cashType: String, var scrollX: Int = 0)

    companion object {
        /**
         * A new formatter per call, since SimpleDateFormat keeps mutable state and is not
         * thread-safe to share.
         */
        fun dateFormat(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN)
    }
}
