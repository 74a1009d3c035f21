/*
 * Shows the additional-payment detail screen in Compose, with its content driven by the view
 * model's state flow. onCreate starts the first fetch, and ComposeContent collects the state and
 * hands it to AdditionalPayDetailScreen together with the click callbacks. The copy, receipt and
 * order-detail callbacks read the current state and throw IllegalStateException unless it is
 * ContentState. The store, goods and delivery-fee callbacks use only their arguments and string
 * resources.
 */
package net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import javax.inject.Inject
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AdditionalPayDetailBaseActivity
import app.network.AdditionalPayDetailScreen
import app.network.AdditionalPayDetailState
import app.network.AppUtils
import app.network.CommonUtils
import app.network.DialogHelper3
import app.network.GoodsDetailLauncher
import app.network.OrderDetailLauncher2
import app.network.OverlayFeature
import app.network.ResourceIds2
import app.network.SessionChecker
import app.network.SettingsNavigator
import app.network.StoreHomeNavigator
import app.network.ToastUtil

/** 추가결제 결제상세. */
class AdditionalPayDetailActivity : AdditionalPayDetailBaseActivity() {

    @Inject lateinit var sessionChecker: SessionChecker
    /**
     * The injected session checker is what the base class receives as its overlay feature.
     */
    override fun provideSessionChecker(): OverlayFeature = sessionChecker

    private val viewModel: AdditionalPayDetailViewModel by viewModels()
    override val vm: BaseViewModel get() = viewModel
    override val screenName = "소매_추가결제_결제상세"
    override val screenCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again after a configuration change while the view model survives, so the
        // same instance is asked to fetch again.
        viewModel.fetch()
    }

    @Composable
    override fun ComposeContent() {
        // Recomposes the screen each time the view model emits a new state.
        val state by viewModel.state.collectAsState()
        AdditionalPayDetailScreen(
            state = state,
            onBack = { finish() },
            onRetry = { viewModel.fetch() },
            onCopyOrderNo = { copyOrderNo() },
            onViewReceipt = { goToReceiptUrl() },
            onStoreClick = { id, name -> goToStore(id, name) },
            onGoodsClick = { id, code -> goToGoods(id, code) },
            onViewOrderProduct = { goToOrderDetail() },
            onDeliveryFeeGuide = { goToDeliveryFeeGuide() },
        )
    }

    private fun copyOrderNo() {
        val ready = viewModel.state.value
        // Throws IllegalStateException when the state is still loading or failed, rather than
        // copying an empty value.
        check(ready is AdditionalPayDetailState.ContentState)
        val orderNo = ready.detail.orderNo
        CommonUtils.copyToClipboard(requireActivity(), orderNo)
        ToastUtil.show(getString(ResourceIds2.StringIds.loc_text_2901, orderNo), true)
    }

    private fun goToReceiptUrl() {
        val ready = viewModel.state.value
        check(ready is AdditionalPayDetailState.ContentState)
        // A blank receipt URL makes the tap do nothing, with no message shown.
        if (ready.detail.receiptUrl.isNotBlank()) {
            SettingsNavigator.openUrl(requireActivity(), ready.detail.receiptUrl)
        }
    }

    private fun goToStore(storeNo: Long, storeCode: String) {
        StoreHomeNavigator.openStoreHome(requireActivity(), storeNo, storeCode, 0L, null, 0x18)
    }

    private fun goToGoods(goodsNo: Long, goodsCode: String) {
        GoodsDetailLauncher.open(requireActivity(), goodsNo)
    }

    private fun goToOrderDetail() {
        val ready = viewModel.state.value
        check(ready is AdditionalPayDetailState.ContentState)
        // The launcher takes a list, so the single order id is wrapped in a one-element ArrayList.
        OrderDetailLauncher2.startWithList(OrderDetailLauncher2, requireActivity(), arrayListOf(ready.orderId))
    }

    private fun goToDeliveryFeeGuide() {
        // The alert title comes from the shared string table, and the body from this module's own
        // resources.
        DialogHelper3.showAlert(
            requireActivity(),
            AppUtils.getString(ResourceIds2.StringIds.loc_text_1038),
            getString(R.string.additional_pay_detail_delivery_fee_guide),
        )
    }
}
