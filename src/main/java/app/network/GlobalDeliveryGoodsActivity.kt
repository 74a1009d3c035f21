/*
 * Shows the goods information page of a global delivery detail and drives it from
 * SomeGlobalDeliveryGoodsViewModel. start() puts the goods assignment id and a delivery-status
 * flag into the launch intent, then opens the screen with an enter animation. onCreate asks the
 * view model to load goods. ComposeContent renders the view model's state and routes each screen
 * callback either to the view model or to a navigation helper.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.goods.SomeGlobalDeliveryGoodsViewModel

class GlobalDeliveryGoodsActivity : GlobalDeliveryBaseActivity() {
    override val screenName: String = "글로벌_재고관리_배송상세_상품정보"

    /**
     * viewModels scopes the view model to this activity, so the same instance is kept across
     * configuration changes.
     */
    private val viewModel by viewModels<SomeGlobalDeliveryGoodsViewModel>()

    /**
     * Gives the base class the same view model instance, typed as BaseViewModel.
     */
    override val vm: BaseViewModel
        get() = viewModel

    override val screenCode: String? = null

    companion object {
        /**
         * The extra keys are plain string literals here, so whatever reads them must use the exact
         * same text.
         */
        fun start(activity: Activity, goodsAssignmentId: Long, isDeliveryStatus: Boolean) {
            Intent(activity, GlobalDeliveryGoodsActivity::class.java).run {
                putExtra("KEY_PS_ID", goodsAssignmentId)
                putExtra("KEY_IS_DELIVERY_STATUS", isDeliveryStatus)
                activity.startActivity(this)

                ActivityAnimation.activityAnimateEnter(activity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, including recreation after rotation, so goods reload even
        // though the view model is kept.
        fetch()
    }

    @Composable
    override fun ComposeContent() {
        // collectAsState recomposes the screen each time the view model's state flow emits a new
        // value.
        val uiState by viewModel.state.collectAsState()

        GlobalDeliveryGoodsScreen(
            uiState = uiState,
            onBackClick = ::finish,
            onFetchUiState = ::fetch,
            goToOrderInfoViaStatus = viewModel::publishGoodsOrderStatusData,
            editGoods = viewModel::onClickOption,
            onDismissOptionDialog = viewModel::hideBottomSheet,
            goToGlobalOrderDetail = ::goToGlobalOrderDetail,
            goToInfoDetail = ::goToGoodsDetail
        )
    }

    /**
     * Used both at creation and as the screen's onFetchUiState callback, so the first load and any
     * reload take the same path.
     */
    private fun fetch() {
        viewModel.loadGoods()
    }

    private fun goToGlobalOrderDetail(globalOrderId: Long) {
        // The click is logged with the order id as text before navigation starts.
        AnalyticsLogger.logClick(
            "goToOrderDetails",
            globalOrderId.toString()
        )
        GlobalOrderDetailLauncher.launch(requireActivity(), globalOrderId)
    }

    private fun goToGoodsDetail(goodsId: Long, urlPath: String) {
        GoodsDetailLauncher.open(requireActivity(), goodsId, urlPath)
    }
}
