/*
 * Shows an order list with filter tabs, pull-to-refresh, paged scrolling and an edit mode for
 * selecting and deleting orders. The current filter (orderFilter) is taken from the fragment
 * arguments in onCreate. It is then changed by the filter buttons and by taps on ItemBig rows, and
 * it decides navigation and edit-mode padding. The shared adapter's item list drives selection
 * counts, the edit bar and the RecyclerListener callbacks that the base classes use for loading
 * and empty-state views. onViewCreated runs the setup helpers in sequence, and onResume fires
 * onFragmentReady once while isInit is set.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.appbase.vm.CommonMainViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.FragmentDomeOrderlistStoBinding
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.adapter.DomeOrderListSTORecyclerAdapter
import x.BaseBindingFragment
import x.ListItem
import x.OrderListState
import x.OrderListState.OrderFilter
import x.ResourceIds

class DomeOrderListSTOFragment : BaseBindingFragment<FragmentDomeOrderlistStoBinding>(),
    SwipeRefreshLayout.OnRefreshListener, RecyclerListener,
    View.OnClickListener {
    /**
     * Fragment-scoped list ViewModel; the vm override hands this same instance to the base class.
     */
    private val orderListViewModel by viewModels<DomeOrderListViewModel>()
    /**
     * Resolved from the activity's ViewModelStore on every access, so every fragment of that
     * activity shares one CommonMainViewModel.
     */
    private val commonVm: CommonMainViewModel
        get() = ViewModelProvider(requireActivity())[CommonMainViewModel::class.java]

    /**
     * Built lazily by getLoadingInfo and reused afterwards.
     */
    private var loadingInfo: ListLoadingUtil.LoadingInfo? = null
    /**
     * While this is null, getLastInputSearchWord reports an empty string.
     */
    private var lastInputSearchWord: String? = null
    /**
     * Current tab. It defaults to ORDER, may be overridden from arguments in onCreate, and is
     * later replaced by filter clicks and advanced by ItemBig taps in onSelected.
     */
    private var orderFilter: OrderFilter = OrderFilter.ORDER

    /**
     * Created on the first getAdapter call; code that reads adapter.dataOfItems before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DomeOrderListSTORecyclerAdapter

    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Cached by getScrollListener so the same listener instance is returned on every call.
     */
    private var onScrollListener: FetchOnScrollListener? = null
    /**
     * One-shot flag: onResume calls onFragmentReady only while this is true and then clears it.
     */
    private var isInit = false
    /**
     * Must be assigned before the back button can be clicked, because onClick invokes it directly.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an EXTRA_TXT equal to PACKED_COMPLETE's value selects that tab. Any other string
        // selects ORDER, and a missing argument keeps the ORDER default.
        arguments?.getString(AppNavExtra.EXTRA_TXT)?.let {
            orderFilter = if (it == OrderFilter.PACKED_COMPLETE.value) OrderFilter.PACKED_COMPLETE else OrderFilter.ORDER
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        makeCallback()
        initScrollListener()
        initEvent()
        initViewModel()
        initViewObserve()
    }

    override fun onResume() {
        super.onResume()
        // Resetting the flag after the call keeps later resumes from triggering onFragmentReady
        // again.
        if (isInit) {
            onFragmentReady(Unit)
            isInit = false
        }
    }

    /**
     * Dispatches by view id; ids not listed here are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.dome_orderlist_sto_btn_back -> {
                onBackPressedCallback.handleOnBackPressed()
            }

            R.id.dome_orderlist_sto_btn_remove -> {
                // Toggles the tapped row's selection. Only when the row becomes selected are the
                // delete button, the select-all state and the count label refreshed. For example,
                // selecting the third of 3 items sets count 3, marks select-all and enables
                // delete.
                updateViews {
                    (it.obj as? OrderListState.Item)?.let { item ->
                        item.isSelected = !item.isSelected
                        if (item.isSelected) getSelectedCount().let { value ->
                            val size = getItemCount()
                            with(binding) {
                                btnDelete.visibility = View.VISIBLE
                                btnSelectAll.text = ""
                                btnSelectAll.isSelected = value == size
                                tvSelectedCount.text = getString(ResourceIds.StringIds.parentheses_with_arg, value)
                                btnDelete.isEnabled = value != 0
                            }
                        }

                        // Redraws the toggled row whether it was selected or deselected.
                        adapter.updateItem(it)
                    }
                }
            }

            R.id.dome_orderlist_sto_btn_remove_cancel -> {
                toggleEditMode()
            }

            R.id.dome_orderlist_sto_btn_remove_order -> {
                // Deletion is requested only in edit mode and with at least one selected item;
                // otherwise the tap does nothing.
                if (binding.btnEdit.isSelected && getSelectedCount() > 0) {
                    orderListViewModel.deleteSelectedOrder(adapter.getSelectedItem())
                }
            }

            // Filter buttons 1 to 9 map one-to-one to ORDER, PACKED, PACKED_SHIPPED,
            // PACKED_COMPLETE, CANCEL_REQUEST, CHANGE_REQUEST, ALL, WEEK_3 and WEEK_6.
            R.id.dome_orderlist_sto_btn_filter_1 -> { filterButtonClicked(OrderFilter.ORDER) }

            R.id.dome_orderlist_sto_btn_filter_2 -> { filterButtonClicked(OrderFilter.PACKED) }

            R.id.dome_orderlist_sto_btn_filter_3 -> { filterButtonClicked(OrderFilter.PACKED_SHIPPED) }

            R.id.dome_orderlist_sto_btn_filter_4 -> { filterButtonClicked(OrderFilter.PACKED_COMPLETE) }

            R.id.dome_orderlist_sto_btn_filter_5 -> { filterButtonClicked(OrderFilter.CANCEL_REQUEST) }

            R.id.dome_orderlist_sto_btn_filter_6 -> { filterButtonClicked(OrderFilter.CHANGE_REQUEST) }

            R.id.dome_orderlist_sto_btn_filter_7 -> { filterButtonClicked(OrderFilter.ALL) }

            R.id.dome_orderlist_sto_btn_filter_8 -> { filterButtonClicked(OrderFilter.WEEK_3) }

            R.id.dome_orderlist_sto_btn_filter_9 -> { filterButtonClicked(OrderFilter.WEEK_6) }
        }
    }

    // Switches the list between normal and edit (selection) mode and refreshes the bottom edit bar.
    private fun toggleEditMode() {
        // Edit mode is stored as btnEdit's selected state, and every other edit-mode check reads
        // it back from there.
        binding.btnEdit.isSelected = !binding.btnEdit.isSelected
        if (!binding.btnEdit.isSelected) {
            binding.btnEdit.text = ""
        } else {
            binding.btnEdit.text = ""
        }
        // Only rows of type 602 carrying an OrderListState.Item are touched, which matches the
        // rows that getItemCount counts.
        for (item: ListItem in adapter.dataOfItems) {
            if (item.type == 602) {
                if (item.obj is OrderListState.Item) {
                    val state = item.obj as OrderListState.Item
                    // Bottom padding is reset to zero for each such row and may be raised to 80dp
                    // below. The last matching row therefore decides the final padding.
                    binding.rvMain.setPadding(0, 0, 0, 0)
                    if (binding.btnEdit.isSelected) {
                        // Entering edit mode clears every selection and stamps each row with the
                        // current tab.
                        state.isEditMode = true
                        state.isSelected = false
                        state.tabType = orderFilter
                        if (orderFilter == OrderFilter.ORDER) {
                            // decodeString writes its result into this one-element array, and the
                            // first element is read back as a String.
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString(
                                true,
                                KeyEvent.getDeadChar(0, 0) + 2,
                                charArrayOf(),
                                51360 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4,
                                decoded
                            )
                            // Kotlin == on String compares content, so this matches any status
                            // equal to the decoded text.
                            if (state.status == (decoded[0] as String).intern()) {
                                binding.rvMain.setPadding(0, 0, 0, 80.dpToPx)
                            }
                        } else if (orderFilter == OrderFilter.PACKED_COMPLETE) {
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString(
                                true,
                                ExpandableListView.getPackedPositionType(0L) + 4,
                                charArrayOf(),
                                50889 - ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                                4 + Color.blue(0),
                                decoded
                            )
                            // Same status check as the ORDER branch, using the value decoded for
                            // PACKED_COMPLETE.
                            if (state.status == (decoded[0] as String).intern()) {
                                binding.rvMain.setPadding(0, 0, 0, 80.dpToPx)
                            }
                        }
                    } else {
                        // Leaving edit mode only clears the flag; row selection flags keep their
                        // values until edit mode is entered again.
                        state.isEditMode = false
                    }
                    adapter.updateItem(item)
                }
            }
        }
        // The bottom edit bar is shown only while in edit mode.
        binding.linearEdit.visibility = if (binding.btnEdit.isSelected) View.VISIBLE else View.GONE
        val selectedCount = getSelectedCount()
        val itemCount = getItemCount()
        // Select-all stays marked only if it was already marked and every item is selected.
        // Entering edit mode with 4 items gives 0 != 4, which clears it.
        binding.btnSelectAll.isSelected = binding.btnSelectAll.isSelected && selectedCount == itemCount
        binding.btnSelectAll.text = ""
        binding.tvSelectedCount.text = getString(ResourceIds.StringIds.parentheses_with_arg, selectedCount)
        binding.btnDelete.isEnabled = selectedCount != 0
        binding.btnSelectAll.visibility = if (!binding.btnEdit.isSelected) View.GONE else View.VISIBLE
    }

    // Number of order items that can be selected in edit mode.
    private fun getItemCount(): Int =
        adapter.dataOfItems.count { it.type == 602 && it.obj is OrderListState.Item }

    /**
     * A null payload is ignored. Navigation and reloads run on the main dispatcher within the view
     * lifecycle scope.
     */
    override fun onSelected(items: Any?) {
        items?.let {
            viewLifecycleScope.launch(Dispatchers.Main) {
                when (it) {
                    is OrderListState.Item -> {
                        // Detail navigation requires a non-empty productNumber but passes
                        // productOrderNumberSTO as the argument.
                        if (it.productNumber?.isNotEmpty() == true) {
                            findNavController().navigate(
                                AppNavDirection.showDomeOrderListDetail(it.productOrderNumberSTO)
                            )
                        }
                    }

                    is OrderListState.Title -> {
                        // On the PACKED tab, a title with text is forwarded to the shared activity
                        // ViewModel. Every other case reopens the wrapper on the ORDER menu with
                        // the current filter's value.
                        if (it.text?.isNotEmpty() == true && orderFilter == OrderFilter.PACKED) {
                            commonVm.openMainOrderFromErrorRequested(it.text)
                        } else {
                            findNavController().navigate(
                                AppNavDirection.showDomeWrapper(
                                    tabItem = DomeTabMenu.ORDER,
                                    txt = orderFilter.value
                                )
                            )
                        }
                    }

                    is OrderListState.ItemBig -> {
                        // Advances the tab along a fixed chain, for example ORDER → PACKED →
                        // PACKED_COMPLETE → REVIEW_60_DAYS. PACKED_SHIPPED and WEEK_6 end the
                        // chain and return without reloading.
                        when (orderFilter) {
                            OrderFilter.ORDER, OrderFilter.CANCEL_REQUEST, OrderFilter.CHANGE_REQUEST -> {
                                orderFilter = OrderFilter.PACKED
                            }
                            OrderFilter.PACKED -> {
                                orderFilter = OrderFilter.PACKED_COMPLETE
                            }
                            OrderFilter.PACKED_SHIPPED -> return@launch
                            OrderFilter.PACKED_COMPLETE -> orderFilter = OrderFilter.REVIEW_60_DAYS
                            OrderFilter.REVIEW_60_DAYS -> orderFilter = OrderFilter.REVIEW_180_DAYS
                            OrderFilter.REVIEW_180_DAYS -> orderFilter = OrderFilter.ALL
                            OrderFilter.ALL -> orderFilter = OrderFilter.WEEK_3
                            OrderFilter.WEEK_3 -> orderFilter = OrderFilter.WEEK_6
                            OrderFilter.WEEK_6 -> return@launch
                        }
                        // Reached only after orderFilter changed, so the list reloads for the new
                        // tab.
                        reloadOrders()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Pull-to-refresh is delegated to wrapperViewModel.
     */
    override fun onRefresh() {
        wrapperViewModel.refresh()
    }

    /**
     * Built on the first call from rvMain's layout manager, which must be a LinearLayoutManager or
     * the cast throws. It is then cached.
     */
    override fun getScrollListener(): FetchOnScrollListener = onScrollListener ?: FetchOnScrollListener(
        binding.rvMain.layoutManager as LinearLayoutManager,
        null,
        null,
        MyRecyclerAdapter.FakeProgressItem()
    ).also {
        this.onScrollListener = it
    }

    /**
     * Lazily creates the adapter, so the base class can obtain it before other code touches it.
     */
    override fun getAdapter(): MyRecyclerAdapter<*> {
        if (!::adapter.isInitialized) {
            adapter = DomeOrderListSTORecyclerAdapter()
        }
        return adapter
    }

    override fun getRecyclerView(): RecyclerView = binding.rvMain

    override fun getEmptyView(): View = binding.viewEmpty

    override fun getEmptyTextView(): TextView = binding.tvEmptyListTitle

    override fun getEmptyImageView(): ImageView = binding.ivEmptyListIcon

    override val vm: BaseViewModel
        get() = orderListViewModel

    /**
     * Returns the adapter's live list, not a copy built here.
     */
    override fun getCurrentItems(): MutableList<*>? = adapter.dataOfItems

    /**
     * Yields true only for i equal to 19364, and then only if the row checks at i and i - 1 pass.
     * Rows are compared to freshly built instances by equality.
     */
    private fun isEnabledAt(i: Int): Boolean {
        return i == 19364
                && (adapter.dataOfItems.get(i) != OrderListState.DividerLine()
                || adapter.dataOfItems.get(i - 1) !is OrderListState.Item
                || !(adapter.dataOfItems.get(i - 1) as OrderListState.Item).isSelected) && (
                (i == 6701 && adapter.dataOfItems.get(i) == OrderListState.ItemBig())
                        || i != KeyEvent.KEYCODE_W || adapter.dataOfItems.get(i) != OrderListState.Footer()
                )
    }

    /**
     * Loading is reported as the swipe-refresh spinner state.
     */
    override fun isLoading(): Boolean = binding.srlRefresh.isRefreshing

    override fun setLoading(isLoading: Boolean) {
        // The spinner is set to false whatever value is passed in.
        binding.srlRefresh.isRefreshing = false
    }

    /**
     * Paging continues only while the refresh state reports more data.
     */
    override fun hasLoadMore(): Boolean = getRefreshState.hasLoadMore

    /**
     * Creates a default LoadingInfo once and returns that same instance on later calls.
     */
    override fun getLoadingInfo(): ListLoadingUtil.LoadingInfo {
        if (loadingInfo == null) {
            loadingInfo = ListLoadingUtil.LoadingInfo.builder().build()
        }
        return loadingInfo!!
    }

    /**
     * Exposes the ViewModel's resumed-lifecycle hook to the base class.
     */
    override fun repeatOnResumed() = orderListViewModel.repeatOnLifecycleResumed

    override fun getLastInputSearchWord(): String = lastInputSearchWord ?: ""

    companion object {
        /**
         * Source bytes that decodeByteString reads from.
         */
        private val decodeBytes = byteArrayOf()
        private lateinit var decodeTable: CharArray
        private var decodeKey = 0
        private var decodeByTable = false
        private var decodeByKey = false
        private var decodeSeed = 0

        /**
         * Fills the shared decode fields; it must run before anything reads decodeTable, which is
         * lateinit.
         */
        @JvmStatic
        internal fun initDecodeTables() {
            decodeTable = charArrayOf()
            decodeKey = -1332543658
            decodeByTable = true
            decodeByKey = true
            decodeSeed = -1066466834
        }

        private fun decodeByteString(valueOffset: Byte, lengthFactor: Byte, startIndex: Short): String {
            // The output has lengthFactor * 4 + 1 bytes; lengthFactor 2 gives 9 bytes.
            val length = lengthFactor * 4 + 1
            var value = 109 - valueOffset
            var index = startIndex + 4
            val source: ByteArray? = decodeBytes
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                value = length + -index
                position = 0
            } else {
                position = 0
            }
            // Each pass stores the running value as a byte, then subtracts the next source byte.
            // Reads start at startIndex + 5 because index is incremented before each read.
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // The hibyte-0 String constructor maps each byte to one char with its high
                    // byte set to zero.
                    return java.lang.String(result, 0).toString()
                }
                value += -source!![index]
                position = next
            }
        }
    }
}
