/*
 * Shows one stock inquiry: fetch() collects a cart flow from the view model's repository and
 * writes each Success or Failure payload into vm.result, and the LiveData observer then fills the
 * adapter and sets up the bottom button. The activity and view model share the vm.loading flag:
 * fetch sets it, the observer clears it, and onRefresh refuses to start while it is set.
 * Swipe-to-refresh is turned on only after a failed load, so pulling the list works as a retry.
 * The visibility of topCommentText, chosen from repliedAt, later decides which screen openAnswer
 * opens.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ActivityDomeInquiryStockDetailBinding
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer.DomeInquiryStockAnswerActivity
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.DomeInquiryStockAnswerConfirmActivity
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.adapter.DomeInquiryStockDetailAdapter
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.viewholder.DomeInquiryStockDetailGoodViewHolder
import app.network.CartState
import app.network.ClickedItem
import app.network.DomeInquiryStockDetailActivityBase
import app.network.ToastUtil as ErrorReporter
import app.network.GoodsDetailNavigator
import app.network.Inject
import app.network.ResourceIds
import app.network.ResultWrapper
import app.network.SessionChecker

/**
 * Acts as the RecyclerListener for item clicks coming from the list and as the pull-to-refresh
 * listener.
 */
class DomeInquiryStockDetailActivity :
    DomeInquiryStockDetailActivityBase<ActivityDomeInquiryStockDetailBinding, DomeInquiryStockDetailViewModel>(), RecyclerListener, SwipeRefreshLayout.OnRefreshListener {
    @Inject lateinit var sessionChecker: SessionChecker
    @Inject lateinit var adapter: DomeInquiryStockDetailAdapter
    override val vm by viewModels<DomeInquiryStockDetailViewModel>()
    override val bindingInflater: (LayoutInflater) -> ActivityDomeInquiryStockDetailBinding
        get() = ActivityDomeInquiryStockDetailBinding::inflate

    override val screenName = "도매_신상톡_재고문의_문의상세"
    override val screenCode = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        setActionBar(supportActionBar)
        actionBarHelper.create(this, actionBar, "재고 문의 상세", false)
        ViewFlowerUtil.initRecyclerView(binding.recyclerView, adapter, LinearLayoutManager(requireActivity()), true)
        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            net.dravonix.designsystem.R.color.primary01,
            500,
            this
        )
        // Pull-to-refresh stays off until a load fails; the failure branch of the observer turns
        // it on.
        binding.swipeRefreshLayout.isEnabled = false
        // Stays hidden until a loaded result shows a reply time.
        binding.topCommentText.isGone = true

        binding.nextLayout.setOnClickListener { openAnswer() }

        // Fires for failures as well as successes, because fetch posts both. Clearing the spinner
        // and vm.loading first lets a later onRefresh go through.
        vm.result.observe(this) { result ->
            binding.swipeRefreshLayout.isRefreshing = false
            vm.loading = false
            if (result.meta.isSuccess()) {
                // Turns pull-to-refresh off again when a retry succeeds.
                binding.swipeRefreshLayout.isEnabled = false
                // With no items, only the adapter's message changes, and the divider and
                // nextLayout keep whatever visibility they had before.
                if (result.content.items.isEmpty()) {
                    adapter.updateMessageNoData(3)
                } else {
                    binding.divider.isVisible = true
                    binding.nextLayout.isVisible = true

                    adapter.setDataOfItems(result.content)

                    binding.nextLayout.isEnabled = true

                    // A positive repliedAt counts as answered, so the button opens the confirm
                    // screen. A value of 0 or below leaves the text hidden, and the button opens
                    // the answer screen.
                    if (result.content.repliedAt > 0) {
                        binding.topCommentText.isVisible = true
                        binding.bottomCommentText.text = "답변확인하기"
                    } else {
                        binding.topCommentText.isGone = true
                        binding.bottomCommentText.text = "답변하기"
                    }
                }
            } else {
                binding.swipeRefreshLayout.isEnabled = true
                ListLoadingUtil.loadingFailHandle(adapter, binding.swipeRefreshLayout, result)
            }
        }

        fetch()
    }

    override fun onViewClick(
        viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>,
        tag: Int,
        position: Int,
        model: ClickedItem,
        id: Int,
        data: Any?
    ) {
        // Only tag 1 from the good view holder is handled, and any other class or tag is ignored.
        // Its data must be a CartItem or the cast throws.
        when (viewHolderClass) {
            DomeInquiryStockDetailGoodViewHolder::class.java -> {
                when (tag) {
                    1 -> {
                        val item = data as CartState.Cart.CartItem
                        GoodsDetailNavigator.navigate(this, item.wgIdx, item.thumbnail)
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        // Stops a second fetch from overlapping one that is still in flight.
        if (vm.loading) {
            ErrorReporter.showToast(getString(ResourceIds.string.loc_text_816), false)
            return
        }
        binding.swipeRefreshLayout.isRefreshing = true
        adapter.retain()
        fetch()
    }

    /**
     * The flow is collected in viewModelScope, so collection outlives a recreated activity.
     * Loading emissions are ignored because the spinner is already showing, and the observer tells
     * success from failure by meta.isSuccess().
     */
    override fun fetch() {
        binding.swipeRefreshLayout.isRefreshing = true
        vm.loading = true
        vm.repository.fetchCart(vm.inquiryStockId)
            .onEach {
                when (it) {
                    is ResultWrapper.Failure -> {
                        vm.result.value = it.data
                    }

                    ResultWrapper.Loading -> {}
                    is ResultWrapper.Success -> {
                        vm.result.value = it.data
                    }
                }
            }
            .launchIn(vm.viewModelScope)
    }

    private fun openAnswer() {
        // Answering requires the business info to be updated first.
        vm.result.value?.content?.let {
            if (it.isInactiveStore) {
                vm.emitSnackBar("사업자 정보 수정을 먼저 진행해 주세요.")
                return
            }
        }

        // The answered state is read back from the view rather than from the result.
        if (binding.topCommentText.isVisible) {
            startActivity(Intent(requireActivity(), DomeInquiryStockAnswerConfirmActivity::class.java).apply {
                putExtra("INTENT_INQUIRY_STOCK_ID", vm.inquiryStockId)
            })
            return
        }

        // The channel, opponent and store values are forwarded from this activity's own intent,
        // with an empty string when any is missing.
        startActivity(Intent(requireActivity(), DomeInquiryStockAnswerActivity::class.java).apply {
            putExtra("INTENT_INQUIRY_STOCK_ID", vm.inquiryStockId)
            putExtra("INTENT_CHANNEL_ID", intent.getStringExtra("INTENT_CHANNEL_ID") ?: "")
            putExtra("INTENT_OPPONENT_ID", intent.getStringExtra("INTENT_OPPONENT_ID") ?: "")
            putExtra("INTENT_STORE_NAME", intent.getStringExtra("INTENT_STORE_NAME") ?: "")
        })
    }

    companion object
}
