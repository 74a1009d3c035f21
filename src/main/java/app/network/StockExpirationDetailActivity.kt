/*
 * Hosts the expiration detail screen. It collects the view model's UI state as Compose state and
 * routes screen callbacks either to view model methods or to navigation helpers. When it closes,
 * it returns the expiry dates of the entries that have loaded content to the caller.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail.SomeStockExpirationDetailViewModel

class StockExpirationDetailActivity : InjectedBaseActivity<SomeStockExpirationDetailViewModel>() {
    override val screenName: String get() = SCREEN_NAME
    override val screenCode: String? = null
    override val vm: SomeStockExpirationDetailViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val state by vm.uiState.collectAsState()

        // Both onSelect and onPageChanged go to selectExpiration. The last three callbacks open
        // other screens through this activity rather than the view model.
        ExpirationDetailScreen(
            state = state,
            onSelect = vm::selectExpiration,
            onClick = vm::refreshOptions,
            onPageChanged = vm::selectExpiration,
            onItemChanged = vm::onClickOption,
            onDismiss = vm::dismissBottomSheet,
            onHidden = this::goToCart,
            onLongText = this::goToGoodsDetail,
            onLongAction = this::goToGlobalOrderDetail
        )
    }

    override fun finish() {
        // The result keeps only entries whose pager list is non-empty. For example, with three
        // entries where only the second has loaded items, the array holds just that entry's
        // expiryDate.
        setResult(RESULT_OK,
            Intent().putExtra(
                "KEY_READ_EXPIRE_DATE_LIST",
                vm.uiState.value.items
                    .filter { expiration -> expiration.pager.items.value.isNotEmpty() }
                    .map { expiration -> expiration.expiryDate }
                    .toLongArray()
            )
        )
        // setResult comes before super.finish so the result is attached before the activity
        // closes.
        super.finish()
    }

    // 장바구니 화면으로 연결
    private fun goToCart() = CartContainerNavigator.open(requireActivity())

    // 해당 상품 상세화면으로 연결
    private fun goToGoodsDetail(id: Long, goodsCode: String) =
        GoodsDetailNavigator.navigate(requireActivity(), id)

    // 주문 상세화면으로 연결
    private fun goToGlobalOrderDetail(id: Long) =
        GlobalOrderDetailLauncher.launch(requireActivity(), id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    private companion object {
        /**
         * Returned by screenName on every access.
         */
        const val SCREEN_NAME = "글로벌_재고관리_만료상세"
    }
}
