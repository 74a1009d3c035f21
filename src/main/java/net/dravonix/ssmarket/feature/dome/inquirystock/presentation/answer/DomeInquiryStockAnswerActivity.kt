/*
 * Shows the goods and options of one stock inquiry as a list in which the seller marks each
 * option's availability, then sends the answer and opens a chat. onCreate sets up the toolbar,
 * adapter, list and pull-to-refresh, observes the view model's orderResponse and apiResponse, and
 * calls fetch. fetch and the confirm button of the dialog in onSubmitClicked each pair a request
 * flow from viewModel.dataSource with a collector bound to the view model and launch it in
 * viewModelScope. Every selection click goes through the adapter and then updateSubmitEnabled.
 * viewModel.isFirstLoad is set true by fetch and false by onOrders and onChatInfo, and onRefresh
 * reads it.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.DispatchKeys
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ActivityDomeInquiryStockAnswerBinding
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.adapter.DomeInquiryStockAnswerAdapter
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.viewholder.DomeInquiryStockAnswerGoodViewHolder
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.viewholder.DomeInquiryStockAnswerOptionViewHolder
import app.network.AnswerActivityClickListener
import app.network.AnswerActivityTouchListener
import app.network.AnswerBody
import app.network.ApiResponse2
import app.network.AppUtils
import app.network.BaseInquiryStockAnswerActivity
import app.network.CallDispatcher
import app.network.ChatLauncher
import app.network.CoroutineLauncher
import app.network.Flow
import app.network.FlowCollector
import app.network.Inject
import app.network.OrderResponse2
import app.network.ResourceIds2
import app.network.ResourceIds3
import app.network.SessionChecker
import app.network.ToastUtil
import app.network.TypedValue2

class DomeInquiryStockAnswerActivity : BaseInquiryStockAnswerActivity<ActivityDomeInquiryStockAnswerBinding, BaseViewModel>(),
    RecyclerListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * Exposes the feature view model to the base class under the wider BaseViewModel type, so the
     * base class uses the same instance this activity observes.
     */
    override val vm: BaseViewModel get() = viewModel
    private val viewModel: DomeInquiryStockAnswerViewModel by viewModels()
    override val screenName = "도매_신상톡_재고문의_답변하기"
    override val screenCode = null
    override val bindingInflater: (LayoutInflater) -> ActivityDomeInquiryStockAnswerBinding =
        ActivityDomeInquiryStockAnswerBinding::inflate

    private lateinit var adapter: DomeInquiryStockAnswerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //toolbar
        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)
        actionBarHelper.create(
            this@DomeInquiryStockAnswerActivity,
            actionBar,
            "문의 답변하기",
            false
        )

        //adapter
        adapter = DomeInquiryStockAnswerAdapter(this, this, this)

        // recyclerview
        ViewFlowerUtil.initRecyclerView(
            binding.recyclerView,
            adapter,
            LinearLayoutManager(requireActivity()),
            true
        )

        // swipe-to-refresh
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this
        )
        // Pull-to-refresh stays off after setup and is turned on only when a load fails in
        // onOrders, so the user can retry only after an error.
        binding.swipeRefreshLayout.isEnabled = false

        binding.recyclerView.setOnTouchListener(AnswerActivityTouchListener(this))
        binding.nextText.setOnClickListener(AnswerActivityClickListener(this, binding))

        // The observed value is cast to OrderResponse2, so a value of any other type would throw
        // here.
        viewModel.orderResponse.observe(this, FunctionObserver {
            onOrders(it as OrderResponse2)
        })
        //채팅방에 입장할 때는 채팅 기초값이 필요함 (채널pk / 상대방 pk / 판매자 이름)
        viewModel.apiResponse.observe(this, FunctionObserver {
            onChatInfo(it as ApiResponse2)
        })

        // Starts the first load, which shows the refresh spinner and marks a request as running.
        fetch()
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        viewId: Int,
        itemPosition: Int,
        item: TypedValue2,
        extraValue: Int,
        data: Any?
    ) {
        // Clicks from any other view holder class, and view ids not listed in a branch, are
        // ignored.
        when (viewHolderClass) {
            DomeInquiryStockAnswerGoodViewHolder::class.java -> {
                val goodItem = data as OrderResponse2.Order.OrderItem
                when (viewId) {
                    //모두 가능하면
                    1 -> {
                        // The boolean passed is whether the good's selectedStatus already matches
                        // the tapped button. For example, tapping button 1 when selectedStatus is
                        // "AllPossible" passes true. Each branch then recomputes the submit
                        // button.
                        adapter.setAllPositive(goodItem.wgIdx, goodItem.selectedStatus == "AllPossible")
                        updateSubmitEnabled()
                    }
                    //모두 품절
                    2 -> {
                        adapter.setAllSoldOut(goodItem.wgIdx, goodItem.selectedStatus == "AllSoldOut")
                        updateSubmitEnabled()
                    }
                    //낱개 구매 불가능
                    3 -> {
                        adapter.setCanNotBySingle(goodItem.wgIdx, goodItem.selectedStatus == "CanNotBySingle")
                        updateSubmitEnabled()
                    }
                }
            }
            DomeInquiryStockAnswerOptionViewHolder::class.java -> {
                val optionItem = data as OrderResponse2.Order.OrderItem.OrderOption
                when (viewId) {
                    //가능
                    4 -> {
                        adapter.setPositive(itemPosition, optionItem)
                        updateSubmitEnabled()
                    }
                    //품절
                    5 -> {
                        adapter.setSoldOut(itemPosition, optionItem)
                        updateSubmitEnabled()
                    }
                    //오미송
                    6 -> {
                        adapter.setMisong(itemPosition, optionItem)
                        updateSubmitEnabled()
                    }
                    //EditText
                    7 -> {
                        // Id 7 comes from the option's text field. Nothing changes in the adapter,
                        // and only the submit button's state is checked again.
                        updateSubmitEnabled()
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        // isFirstLoad is true while a fetch is still running, so a second pull only shows a toast
        // and starts no new request.
        if (viewModel.isFirstLoad) {
            ToastUtil.show(getString(ResourceIds2.string.loc_text_816), false)
        } else {
            binding.swipeRefreshLayout.isRefreshing = true
            // Called before fetch so the adapter can handle its current items before the reload
            // fills them again.
            adapter.retain()
            fetch()
        }
    }

    override fun fetch() {
        binding.swipeRefreshLayout.isRefreshing = true
        // Marks a request as running until onOrders or onChatInfo clears the flag.
        viewModel.isFirstLoad = true
        val answerViewModel = viewModel
        val arguments = arrayOf<Any?>(
            answerViewModel.dataSource.fetchAnswer(answerViewModel.inquiryStockId),
            OptionEventCollector(answerViewModel)
        )
        // the request flow is combined with its collector through an indirect call
        val firstSelector = DispatchKeys.next()
        val secondSelector = DispatchKeys.next()
        // The flow and its collector are passed to CallDispatcher.dispatch together with selectors
        // taken from DispatchKeys.next(). The result is cast to Flow, so any other return type
        // throws.
        val flow = CallDispatcher.dispatch(
            firstSelector,
            DispatchKeys.next(),
            arguments,
            DispatchKeys.next(),
            secondSelector,
            31614893,
            -31614892
        ) as Flow<*>
        // The collection runs in the view model's scope, so it does not depend on the activity's
        // lifetime.
        CoroutineLauncher.launch(answerViewModel.viewModelScope, null, null, FlowCollector(flow), 3)
    }

    private fun onOrders(qo: OrderResponse2) {
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.isFirstLoad = false
        // Both outcomes stop the spinner and clear isFirstLoad first, so a failed load also allows
        // a new refresh.
        if (qo.meta.isSuccess) {
            binding.swipeRefreshLayout.isEnabled = false
            if (qo.content.items.isEmpty()) {
                // A successful response with no items shows the adapter's no-data message, and the
                // divider and submit button stay hidden.
                adapter.updateMessageNoData(3)
            } else {
                binding.divider.visibility = View.VISIBLE
                binding.nextText.visibility = View.VISIBLE
                adapter.setDataOfItems(qo)
                binding.nextText.isEnabled = true
                // Overrides the enable set just above with adapter.isAllSelected(), so freshly
                // loaded data that is not fully marked leaves the button disabled.
                updateSubmitEnabled()
            }
        } else {
            binding.swipeRefreshLayout.isEnabled = true
            // The failure path enables pull-to-refresh again and passes the response to the shared
            // failure handling for the list.
            ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, qo)
        }
    }

    private fun onChatInfo(v: ApiResponse2) {
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.isFirstLoad = false
        if (v.meta.isSuccess) {
            // Extras that are missing become empty strings, so the chat is started even without
            // them. This only happens when the response's meta reports success.
            val opponentId = intent.getStringExtra("INTENT_OPPONENT_ID") ?: ""
            val channelId = intent.getStringExtra("INTENT_CHANNEL_ID") ?: ""
            val storeName = intent.getStringExtra("INTENT_STORE_NAME") ?: ""
            ChatLauncher.startChat(requireActivity(), opponentId, channelId, storeName, true)
        }
    }

    fun clearFocusOnTouch(v: View): Boolean {
        clearFocus(v)
        // Returning false leaves the touch unconsumed, so the list still scrolls after focus is
        // cleared.
        return false
    }

    fun onSubmitClicked() {
        // Drops focus from any field in the list before the dialog opens and the items are read.
        clearFocus(binding.recyclerView)

        viewModel.orderResponse.value?.let {
            // Only an explicit true blocks the submit. If content is null or the flag is false,
            // the confirm dialog is shown.
            if (it.content?.isInactiveStore == true) {
                viewModel.emitSnackBar("사업자 정보 수정을 먼저 진행해 주세요.")
                return
            }
        }

        CommonAlertDialogFragment.Companion.showForNormal(
            supportFragmentManager,
            false,
            true,
            null,
            "전송된 답변은 수정이 불가능합니다. 계속 진행할까요?",
            object : CommonAlertDialogFragment.CommonAlertDialogListener() {
                override fun onRightButtonClicked() {
                    val answerViewModel = viewModel
                    val itemList = adapter.getItemList()
                    val answerBody = AnswerBody()
                    for (goodItem in itemList) {
                        val options = ArrayList<AnswerBody.AnswerItem.AnswerOption>()
                        for (option in goodItem.options) {
                            // An option with no status is left out of the body and shows a toast,
                            // once for each such option. Its good is still added, possibly with no
                            // options. For example, if a good has three options and one has no
                            // status, the good goes in with two options.
                            if (option.status.isEmpty()) {
                                ToastUtil.show(AppUtils.getString(ResourceIds3.string.toast_inquiry_stock_answer_fail_message))
                                continue
                            }
                            options.add(AnswerBody.AnswerItem.AnswerOption(option.id, option.misongDate, option.status))
                        }
                        answerBody.items.add(AnswerBody.AnswerItem(goodItem.id, goodItem.memo, options))
                    }
                    // The body is empty only when the adapter returned no goods, because every
                    // good is added above whatever its options hold.
                    if (answerBody.items.isEmpty()) {
                        ToastUtil.show(AppUtils.getString(ResourceIds3.string.toast_inquiry_stock_answer_fail_message))
                        return
                    }
                    val arguments = arrayOf<Any?>(
                        answerViewModel.dataSource.submitAnswer(answerViewModel.inquiryStockId, answerBody),
                        ItemEventCollector(answerViewModel)
                    )
                    // the submit flow is combined with its collector through an indirect call
                    val firstSelector = DispatchKeys.next()
                    val secondSelector = DispatchKeys.next()
                    // Same dispatch as in fetch, but it carries the submit flow and an
                    // ItemEventCollector.
                    val flow = CallDispatcher.dispatch(
                        firstSelector,
                        DispatchKeys.next(),
                        arguments,
                        DispatchKeys.next(),
                        secondSelector,
                        31614893,
                        -31614892
                    ) as Flow<*>
                    CoroutineLauncher.launch(answerViewModel.viewModelScope, null, null, FlowCollector(flow), 3)
                }
            }
        )
    }

    private fun updateSubmitEnabled() {
        // The submit button follows adapter.isAllSelected() after every change to a selection.
        binding.nextText.isEnabled = adapter.isAllSelected()
    }

    companion object
}
