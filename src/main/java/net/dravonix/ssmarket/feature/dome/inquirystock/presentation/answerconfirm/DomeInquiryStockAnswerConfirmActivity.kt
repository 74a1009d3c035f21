/*
 * Shows the answer to one stock inquiry as a list, loaded through the ViewModel's cart LiveData.
 * fetch marks the ViewModel as loading and turns on the refresh spinner, and the ViewModel then
 * posts a CartState. showResult clears both flags and fills the adapter with the items or a
 * no-data message. Pull-to-refresh stays disabled unless a load fails, and then it becomes the way
 * to retry. Tapping a goods row of viewType 1 opens that goods' detail screen.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.BaseInquiryStockAnswerConfirmActivity
import app.network.CartState
import app.network.GoodsDetailNavigator
import app.network.Inject
import app.network.ResourceIds2
import app.network.SessionChecker
import app.network.ToastUtil
import app.network.TypedValue2
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.inquirystock.databinding.ActivityDomeInquiryStockAnswerConfirmBinding
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.adapter.DomeInquiryStockAnswerConfirmAdapter
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answerconfirm.viewholder.DomeInquiryStockAnswerConfirmGoodViewHolder

class DomeInquiryStockAnswerConfirmActivity: BaseInquiryStockAnswerConfirmActivity<ActivityDomeInquiryStockAnswerConfirmBinding, BaseViewModel>(), RecyclerListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The base class sees the ViewModel only as BaseViewModel through vm, while this screen uses
     * the concrete type for cart, loading and fetchAnswer.
     */
    private val viewModel by viewModels<DomeInquiryStockAnswerConfirmViewModel>()
    override val vm: BaseViewModel
        get() = viewModel

    override val screenName = "도매_신상톡_재고문의_답변상세"

    override val bindingInflater : (LayoutInflater) -> ActivityDomeInquiryStockAnswerConfirmBinding
        get() = ActivityDomeInquiryStockAnswerConfirmBinding::inflate

    override val screenCode: String? get() = null

    private lateinit var adapter: DomeInquiryStockAnswerConfirmAdapter

    @Inject
    lateinit var sessionChecker : SessionChecker


    /* LIFE CYCLE */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        actionBar = supportActionBar
        actionBarHelper
            .create(this, actionBar, "재고 문의 답변", false)

        adapter = DomeInquiryStockAnswerConfirmAdapter(this, this, this)
        ViewFlowerUtil.initRecyclerView(binding.recyclerView, adapter, LinearLayoutManager(requireActivity()), true)
        ViewFlowerUtil.initSwipeRefreshLayout(binding.swipeRefreshLayout, R.color.primary01, 500, this)
        // Pull-to-refresh starts disabled. Only a failed load in showResult enables it, and the
        // next success disables it again.
        binding.swipeRefreshLayout.isEnabled = false

        // A new observer receives the last posted state, so a recreated screen redraws without
        // sending a new request.
        viewModel.cart.observe(this) { showResult(this, it) }

        // Fetches only when nothing has arrived yet and no request is in flight, because the
        // ViewModel keeps its cart value and loading flag through a configuration change.
        if (viewModel.cart.value == null && !viewModel.loading) fetch()
    }

    private fun showResult(activity: DomeInquiryStockAnswerConfirmActivity, state: CartState) {
        // Runs for every posted state, success or failure, so the spinner and the loading flag are
        // reset before the code branches.
        activity.binding.swipeRefreshLayout.isRefreshing = false
        activity.viewModel.loading = false

        if (state.meta.isSuccess) {
            activity.binding.swipeRefreshLayout.isEnabled = false

            if (state.content.items.size == 0) {
                activity.adapter.updateMessageNoData(3)
            } else {
                activity.adapter.setDataOfItems(state.content)
            }

        } else {
            activity.binding.swipeRefreshLayout.isEnabled = true
            // The adapter, the swipe layout and the failed state are passed to ListLoadingUtil.
            // Refresh was enabled just above so the user can pull to retry.
            ListLoadingUtil.loadingFailHandle(activity.adapter, activity.binding.swipeRefreshLayout, state)
        }
    }

    /* LIFE CYCLE END */





    /* USER ACTION CALLBACK */

    override fun onViewClick(viewHolderClass: Class<out ViewHolderGeneralAbstract<*>>, viewType: Int, position: Int, clickedItem: TypedValue2, extra: Int, payload: Any?) {
        when {
            viewHolderClass == DomeInquiryStockAnswerConfirmGoodViewHolder::class.java && viewType == 1 -> {
                // The payload is cast without a check, so any payload that is not a CartItem
                // throws ClassCastException here.
                val good = (payload as CartState.Cart.CartItem)
                GoodsDetailNavigator.navigate(this@DomeInquiryStockAnswerConfirmActivity, good.wgIdx, good.thumbnail)
            }
        }
    }

    /* USER ACTION CALLBACK END */





    /* NETWORK */

    override fun onRefresh() {
        // A refresh while a request is in flight shows a toast instead of starting a second
        // request.
        if (viewModel.loading) {
            ToastUtil.show(getString(ResourceIds2.string.loc_text_816), false)
        } else {
            binding.swipeRefreshLayout.isRefreshing = true

            adapter.retain()
            fetch()
        }
    }

    override fun fetch() {
        binding.swipeRefreshLayout.isRefreshing = true
        // loading stays true until showResult receives a Success or Failure. The ViewModel posts
        // nothing for Loading, so onRefresh keeps refusing until then.
        viewModel.loading = true

        viewModel.fetchAnswer()
    }

    /* NETWORK END */

}
