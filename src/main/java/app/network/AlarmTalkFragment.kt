package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.orderlist.databinding.SomeOrderAlarmTalkFragmentBinding
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.SomeOrderAlarmTalkViewModel
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.SomeOrderAlarmTalkFragmentViewModel
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.adapter.SomeOrderAlarmTalkRecyclerAdapter
import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.viewholder.SomeOrderAlarmTalkItemViewHolder

/**
 * The reminder pager's page 1 (OrderListPagerAdapter position 0): the orders a notice can still be
 * sent for (GET api/v1/orders/alimtalks), checked by the buyer and sent from the activity's next
 * button (POST api/v1/orders/ph2_alimtalks). The activity's view model carries the indicator,
 * next-button and sent signals.
 */
class AlarmTalkFragment :
    AlarmTalkHiltFragment<SomeOrderAlarmTalkFragmentBinding, SomeOrderAlarmTalkFragmentViewModel>(),
    RecyclerListener, SwipeRefreshLayout.OnRefreshListener {

    private val viewModel: SomeOrderAlarmTalkFragmentViewModel by viewModels()
    private val activityViewModel: SomeOrderAlarmTalkViewModel by activityViewModels()
    override val vm get() = viewModel
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SomeOrderAlarmTalkFragmentBinding
        get() = SomeOrderAlarmTalkFragmentBinding::inflate

    private lateinit var adapter: SomeOrderAlarmTalkRecyclerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            setViewModel(viewModel)
            ViewFlowerUtil.initSwipeRefreshLayout(
                swipeRefresh,
                net.dravonix.designsystem.R.color.primary01,
                500,
                this@AlarmTalkFragment
            )
            adapter = SomeOrderAlarmTalkRecyclerAdapter(requireActivity(), this@AlarmTalkFragment, this@AlarmTalkFragment)
            ViewFlowerUtil.initRecyclerView(rvMain, adapter, LinearLayoutManager(requireActivity()))
        }

        viewModel.orderList.observe(viewLifecycleOwner) { result -> handleOrderList(result) }
        viewModel.apiResponse.observe(viewLifecycleOwner) { result -> handleSendResult(result) }
    }

    override fun onResume() {
        super.onResume()
        if (adapter.isItemsEmptyV2()) {
            fetch()
        }
    }

    override fun onDestroyView() {
        binding.rvMain.adapter = null
        super.onDestroyView()
    }

    private fun handleOrderList(result: DeliveryOrderList) {
        if (result.meta.isSuccess()) {
            if (result.orders.isEmpty()) {
                adapter.updateMessageNoData(124)
            } else {
                adapter.setDataOfItems(result)
                adapter.addBottomMargin()
            }
        } else {
            ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefresh, result, 1)
        }
        activityViewModel.alarmTalkEnabled.value = shouldShowIndicator()
        activityViewModel.sendEnabled.value = adapter.isExistCheckedByItem()
    }

    private fun handleSendResult(result: ApiResponse2) {
        if (result.meta.isSuccess()) {
            onRefresh()
            activityViewModel.sendClicked.value = null
        } else {
            ToastUtil.show(ToastUtil.shared, result.meta.message)
        }
    }

    /** The activity shows its indicator on this page only while there are orders to send. */
    fun shouldShowIndicator(): Boolean = adapter.isExistAlarmTalkItem()

    fun onTabReselected() {
        binding.rvMain.scrollToPosition(0)
    }

    /** The activity's next button: asks to confirm the checked orders, then sends them. */
    fun onNextClick() {
        if (!adapter.isExistCheckedByItem()) return
        CommonAlertDialogFragment.showForHtml(
            childFragmentManager,
            false,
            true,
            AppUtils.getString(ResourceIds.string.loc_text_3318),
            adapter.getHtmlStrForConfirmDialog(),
            object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                override fun onRightButtonClicked() {
                    send()
                }
            }
        )
    }

    private fun send() {
        val collector = SomeOrderAlarmTalkFragmentViewModel.StateCollector(viewModel)
        viewModel.viewModelScope.launch {
            viewModel.resultService.sendAlarmTalk(OrderNumberList(adapter.getCheckOrdernumList()))
                .collect { collector.emit(it) }
        }
    }

    override fun onRefresh() {
        adapter.retain()
        fetch()
    }

    override fun fetch() {
        val collector = SomeOrderAlarmTalkFragmentViewModel.ResultCollector(viewModel)
        viewModel.viewModelScope.launch {
            viewModel.resultService.fetchAlarmTalkList().collect { collector.emit(it) }
        }
    }

    override fun onViewClick(
        clazz: Class<out ViewHolderGeneralAbstract<*>>,
        clickcode: Int,
        pos: Int,
        pair: TypedValue2,
        total: Int,
        obj: Any?
    ) {
        if (clazz != SomeOrderAlarmTalkItemViewHolder::class.java) return
        when (clickcode) {
            0 -> {
                adapter.selectItem(pair)
                activityViewModel.sendEnabled.value = adapter.isExistCheckedByItem()
            }
            1 -> {
                val ids = adapter.getListWithResultJSomeOrderList().map { it.ordernum }
                common.OrderDetailNavigator.open(requireActivity(), pos - 1, ids)
            }
        }
    }

    companion object {
        fun newInstance(): AlarmTalkFragment = AlarmTalkFragment()
    }
}
