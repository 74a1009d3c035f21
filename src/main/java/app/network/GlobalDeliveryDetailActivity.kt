/*
 * Shows the global delivery detail screen in Compose, reading state from the activity-scoped view
 * model's uiState flow and its refreshing LiveData. Each user action on the screen goes either to
 * a view model method or to a navigation helper in this class. onCreate starts one coroutine in
 * the lifecycle scope after the base setup. The helpers open the cart, customer service, the goods
 * screen, a URL screen, or a dialog whose web page is built from the server base URL and the
 * current customs code.
 */
package app.network

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.ServerConfig
import net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.SomeGlobalDeliveryDetailViewModel

class GlobalDeliveryDetailActivity : BaseScreenActivity3<BaseViewModel>() {

    // BaseScreenActivity members
    override val screenName = "글로벌_재고관리_배송상세"
    override val screenCode: String? = null
    /**
     * The base class reads vm, and the getter returns the same delegated instance, so both names
     * refer to one view model.
     */
    override val vm: BaseViewModel get() = viewModel

    internal val viewModel: SomeGlobalDeliveryDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launching in lifecycleScope ties this coroutine to the activity, so it is cancelled when
        // the activity is destroyed.
        lifecycleScope.launch(block = LifecycleStartedCollector(this))
    }

    @Composable
    override fun ComposeContent() {
        // collectAsState recomposes on each uiState emission, and observeAsState reports false
        // until the LiveData holds a value.
        val uiState by viewModel.uiState.collectAsState()
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        DeliveryDetailScreen(
            uiState = uiState,
            isRefreshing = isRefreshing,
            onClickBackBtn = { finish() },
            onRefresh = { page -> fetch(page) },
            onClickToggleExpend = { viewModel.write() },
            onPageChange = { index -> viewModel.onChangePage(index) },
            onClickTooltipClose = { viewModel.bottomSheetHide() },
            onClickGoToCart = ::goToCart,
            onClickGoToStatusInfo = remember(this) { GoToStatusInfoRef(this) },
            onClickGoToPaymentInfo = remember(this) { GoToPaymentInfoRef(this) },
            onClickGoToDeliveryTracking = remember(this) { GoToDeliveryTrackingRef(this) },
            onClickGoToDeliveryGoods = ::goToDeliveryGoods,
            onClickGoToReceiptUrl = ::goToReceiptUrl,
            onClickCs = ::goToCustomerService,
            onClickRefundInfo = ::goToRefundInfo,
        )
    }

    private fun fetch(page: Int) {
        viewModel.fetch(page = page)
    }

//region go to
    private fun goToCart() {
        CartContainerNavigator.open(requireActivity())
    }

    private fun goToCustomerService() {
        CustomerServiceLauncher.openSome(requireActivity())
    }

    private fun goToDeliveryGoods() {
        val uiModel = viewModel.getCurrentUiModel()
        GlobalDeliveryGoodsActivity.start(
            activity = requireActivity(),
            goodsAssignmentId = uiModel.globalDeliveryDetailUiModel?.psId ?: return,
            isDeliveryStatus = uiModel.orderInfo.deliveryState.isDeliveryStatus()
        )
    }

    /**
     * It is internal rather than private so the event collector in this module can call it.
     */
    internal fun goToDeliveryTracking(url: String) {
        SettingsNavigator.open(context = requireActivity(), url = url)
    }

    private fun goToReceiptUrl(url: String) {
        SettingsNavigator.open(context = requireActivity(), url = url)
    }

    internal fun goToPaymentInfo() {
        // The customs code is read each time the dialog opens, so the URL uses its current value.
        DialogHelper.open(
            context = requireActivity(),
            title = AppUtils.getString(R.string.loc_text_1038),
            url = "${ServerConfig.webBaseUrl()}/global-delivery-payment?customsCode=${CustomsCodeProvider.customsCode}"
        )
    }

    private fun goToRefundInfo() {
        DialogHelper.open(
            context = requireActivity(),
            title = AppUtils.getString(R.string.loc_text_3088),
            url = "${ServerConfig.webBaseUrl()}/global-delivery-payment-refund?customsCode=${CustomsCodeProvider.customsCode}"
        )
    }

    internal fun goToStatusInfo() {
        DialogHelper.open(
            context = requireActivity(),
            title = AppUtils.getString(R.string.loc_jennie_163),
            url = "${ServerConfig.webBaseUrl()}/global-delivery-status?customsCode=${CustomsCodeProvider.customsCode}"
        )
    }
//endregion

    override fun onStart() {
        // These lifecycle overrides only delegate to super.
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

}
