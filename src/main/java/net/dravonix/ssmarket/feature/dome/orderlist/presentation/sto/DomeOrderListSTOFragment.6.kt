/*
 * Shows a paged, pull-to-refresh list of orders and keeps it in sync with events from the app-wide
 * event bus. fetch() builds status and option filter strings from the current filter state and
 * passes the repository's order-list flow, together with an OrderStateCollector, to
 * CallDispatcher. It then collects the resulting flow in the view model's scope. Bus events and
 * successful child-activity results go to resetAndRefresh, which clears the view model's paging
 * key so that loading starts again from the first page. The isFetching and loadingInfo fields stop
 * fetch from starting overlapping or unneeded requests.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import android.app.Activity
import android.content.Intent
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.FragmentDomeOrderlistStoBinding
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.adapter.DomeOrderListSTORecyclerAdapter
import x.BaseBindingFragment
import x.CallDispatcher
import x.OrderFilters
import x.ResourceIds
import x.ReviewInfo

class DomeOrderListSTOFragment : BaseBindingFragment<FragmentDomeOrderlistStoBinding>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener, View.OnClickListener {

    companion object

    /**
     * Holds lastKey, the paging cursor, plus the repository and listOptions that fetch uses to
     * build each request.
     */
    val viewModel: DomeOrderListSTOViewModel by viewModels()

    private lateinit var adapter: DomeOrderListSTORecyclerAdapter
    /**
     * Set to true when a request starts; while it is true, further fetch calls show a toast and
     * return without loading.
     */
    private var isFetching = false

    private var keyword: String = ""
    /**
     * Chooses the statusFilter sent by fetch, and whether updateEmptyViews shows
     * tvSearchResultFilter.
     */
    private var orderFilter: OrderFilters.Type = OrderFilters.Type.ALL
    /**
     * fetch only runs while this is MORE; any other value, such as NODATA, makes fetch return at
     * once.
     */
    private var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE

    /**
     * Any child screen started through this launcher causes a full reload when it returns
     * RESULT_OK; other result codes leave the list unchanged.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            resetAndRefresh()
        }
    }

    /**
     * Every listener is bound to viewLifecycleOwner, so this must be called once the fragment view
     * exists; the listeners then follow the view's lifecycle rather than the fragment's.
     */
    private fun registerBusListeners() {
        // Event keys are stored encoded and decoded at runtime
        val chatCountKey = arrayOfNulls<Any>(1)
        decryptChars(
            true,
            33 - Drawable.resolveOpacity(0, 0),
            charArrayOf(),
            115 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            32 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            chatCountKey
        )
        // The payload is cast to String, so a payload of another type throws ClassCastException
        // here.
        EventBus.register((chatCountKey[0] as String).intern(), viewLifecycleOwner) { updateChatCount(it as String) }

        val reviewKey = arrayOfNulls<Any>(1)
        decryptBytes(null, byteArrayOf(), null, 127 - ((Process.getThreadPriority(0) + 20) shr 6), reviewKey)
        // The payload must be a Pair of a Long id and a ReviewInfo; its two parts go to
        // adapter.updateReview.
        EventBus.register((reviewKey[0] as String).intern(), viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            updateReview(it as Pair<Long, ReviewInfo>)
        }

        val resetKey = arrayOfNulls<Any>(1)
        decryptChars(
            false,
            MotionEvent.axisFromString("") + 56,
            charArrayOf(),
            115 - ImageFormat.getBitsPerPixel(0),
            View.MeasureSpec.getSize(0) + 58,
            resetKey
        )
        EventBus.register((resetKey[0] as String).intern(), viewLifecycleOwner) { resetAndRefresh() }

        val statusKey = arrayOfNulls<Any>(1)
        decryptBytes(null, byteArrayOf(), null, (KeyEvent.getMaxKeyCode() shr 16) + 127, statusKey)
        // Status and removal events do not touch the adapter directly; the raw payload is wrapped
        // in a task that is posted.
        EventBus.register((statusKey[0] as String).intern(), viewLifecycleOwner) { postOrderStatusUpdate(it) }

        val removalKey = arrayOfNulls<Any>(1)
        decryptChars(
            true,
            33 - KeyEvent.getDeadChar(0, 0),
            charArrayOf(),
            TextUtils.indexOf("", '0') + 123,
            TextUtils.indexOf("", "") + 40,
            removalKey
        )
        EventBus.register((removalKey[0] as String).intern(), viewLifecycleOwner) { postOrderItemRemoval(it) }
    }

    private fun updateChatCount(orderNo: String) {
        adapter.updateChatCount(orderNo)
    }

    private fun updateReview(pair: Pair<Long, ReviewInfo>) {
        adapter.updateReview(pair.first, pair.second)
    }

    /**
     * Clearing lastKey first makes the next request start from the first page instead of
     * continuing after the last loaded item.
     */
    private fun resetAndRefresh() {
        viewModel.lastKey = ""
        onRefresh()
    }

    private fun postOrderItemRemoval(orderNo: Any) {
        post(OrderItemRemover(orderNo, this))
    }

    private fun postOrderStatusUpdate(orderNo: Any) {
        post(OrderStatusUpdater(orderNo, this))
    }

    /**
     * For NODATA, the empty view is shown and the filter label is hidden. Otherwise the empty view
     * is hidden and the label is shown only for ORDER or PACKED_COMPLETE, so the ALL filter hides
     * both.
     */
    private fun updateEmptyViews(info: ListLoadingUtil.LoadingInfo) {
        if (info == ListLoadingUtil.LoadingInfo.NODATA) {
            binding.tvSearchResultFilter.visibility = View.GONE
            binding.viewNoData.visibility = View.VISIBLE
        } else {
            binding.tvSearchResultFilter.visibility =
                if (orderFilter == OrderFilters.Type.ORDER || orderFilter == OrderFilters.Type.PACKED_COMPLETE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.viewNoData.visibility = View.GONE
        }
    }

    /**
     * Does nothing when the adapter already has items; otherwise it shows the refresh spinner
     * before loading.
     */
    fun refreshIfEmpty() {
        if (adapter.isItemsEmpty) {
            binding.swipeRefreshLayout.isRefreshing = true
            fetch()
        }
    }

    override fun fetch() {
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE) {
            return
        }
        if (isFetching) {
            Toast.customToastShow(getString(ResourceIds.Strings.loc_text_816), true)
            return
        }
        isFetching = true

        // Sent as an empty string unless btnOption is selected.
        val optionFilter = if (binding.btnOption.isSelected) {
            val decoded = arrayOfNulls<Any>(1)
            decryptChars(
                false,
                3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                charArrayOf(),
                131 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                5 - MotionEvent.axisFromString(""),
                decoded
            )
            (decoded[0] as String).intern()
        } else {
            ""
        }

        // ALL sends an empty string; ORDER sends "Order,OrderReceive"; PACKED_COMPLETE sends the
        // decoded value; any other type sends "RequestComplete,Complete".
        val statusFilter = if (orderFilter != OrderFilters.Type.ALL) {
            if (orderFilter == OrderFilters.Type.ORDER) {
                "Order,OrderReceive"
            } else if (orderFilter == OrderFilters.Type.PACKED_COMPLETE) {
                val decoded = arrayOfNulls<Any>(1)
                decryptChars(
                    true,
                    2 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    charArrayOf(),
                    129 - View.combineMeasuredStates(0, 0),
                    6 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    decoded
                )
                (decoded[0] as String).intern()
            } else {
                "RequestComplete,Complete"
            }
        } else {
            ""
        }

        // Both views are put into the empty state for the duration of the request.
        binding.tvSearchResultFilter.visibility = View.GONE
        binding.viewNoData.visibility = View.VISIBLE

        // The request flow and a collector bound to the view model go to CallDispatcher with two
        // fixed integers and the current time cut to Int; the result is cast to Flow.
        val orderFlow = CallDispatcher.dispatch(
            arrayOf(
                viewModel.repository.getOrderList(viewModel.lastKey, keyword, statusFilter, optionFilter, viewModel.listOptions),
                OrderStateCollector(viewModel)
            ),
            -28470034,
            28470034,
            System.currentTimeMillis().toInt()
        ) as Flow<*>
        // Collection runs in viewModelScope, so it is tied to the view model's lifetime rather
        // than to the fragment's view.
        orderFlow.launchIn(viewModel.viewModelScope)
    }

    /**
     * Reads the nullable _binding, so this returns false instead of failing when no view binding
     * exists.
     */
    private val isSearchResultSelected: Boolean
        get() = _binding?.tvSearchResultFilter?.isSelected ?: false
}
