/*
 * Hosts the Compose screen for one stock-inquiry answer and bridges it to navigation.
 * ComposeContent reads the view model's state flow and its refreshing LiveData, and passes them to
 * the screen with callbacks. Item taps open goods detail. The cart and buy-now taps both go
 * through openCartOrOrder with the view model's current selection. Loading starts from onCreate.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.answerconfirm

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.network.AnswerConfirmActivityBase
import app.network.OverlayFeature as BaseSessionChecker
import shared.CartOrderLauncher
import app.network.GoodsDetailLauncher
import app.network.OrderConfirmItem
import app.network.Inject
import app.network.SessionChecker
import app.network.SomeInquiryStockAnswerConfirmScreen

class SomeInquiryStockAnswerConfirmActivity : AnswerConfirmActivityBase<SomeInquiryStockAnswerConfirmViewModel>() {

    /**
     * lateinit, so it must be injected before provideSessionChecker runs or access throws.
     */
    @Inject
    lateinit var sessionChecker: SessionChecker

    /**
     * viewModels() creates the view model lazily on first access and keeps it across configuration
     * changes.
     */
    override val vm: SomeInquiryStockAnswerConfirmViewModel by viewModels()

    override val screenName: String = "소매_신상톡_재고문의_답변상세"
    override val screenCode: String? = null

    override fun provideSessionChecker(): BaseSessionChecker = sessionChecker

    @Composable
    override fun ComposeContent() {
        val uiState by vm.uiState().collectAsState()
        // Starts as false, so the screen shows no refresh indicator until the LiveData emits.
        val isRefreshing by vm.ldIsRefreshing.observeAsState(false)

        SomeInquiryStockAnswerConfirmScreen(
            state = uiState,
            refreshing = isRefreshing,
            onNavigationClick = { onBackPressedDispatcher.onBackPressed() },
            onRefresh = vm::reload,
            onItemClick = ::performGoodsClick,
            onCartClick = ::performAddToCartClick,
            onBuyNowClick = ::performPurchaseClick,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again after each recreation, so the retained view model reloads then too.
        vm.reload()
    }

    override fun onStart() {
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

    private fun performGoodsClick(goods: OrderConfirmItem) {
        GoodsDetailLauncher.open(this, goods.id)
    }

    private fun performAddToCartClick() {
        openCartOrOrder(false)
    }

    private fun performPurchaseClick() {
        openCartOrOrder(true)
    }

    /**
     * Items, options and source are read from the view model at tap time; isPurchase is false for
     * cart and true for buy now.
     */
    private fun openCartOrOrder(isPurchase: Boolean) {
        CartOrderLauncher.launchCartOrOrder(
            hostActivity = this,
            selectedItemList = vm.cartItems(),
            selectedOptionList = vm.cartOptions(),
            source = vm.cartSource(),
            isPurchase = isPurchase
        )
    }
}
