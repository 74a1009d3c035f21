/*
 * Hosts the coupon list screen. On creation it subscribes to view-model events and loads the
 * coupons. It renders CouponListScreen from couponListUiState and the refreshing LiveData, and
 * routes every UI callback back into CouponListViewModel. The item-click callback redeems the
 * typed code through vm.viewModelToggle.redeemCoupon and onApiResultInViewModelScope. On finish,
 * the view model's shouldUpdate flag goes back to the caller as the activity result.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState

import dagger.hilt.android.AndroidEntryPoint

import net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.CouponListViewModel
import net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.CouponRefresh
import net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.RefreshError
import net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.ShowRefreshingLambda

/**
 * 쿠폰 리스트 화면
 *
 *
 * 쿠폰 코드 등록가능
 *
 * */
@AndroidEntryPoint
class CouponListActivity : BaseActivity<CouponListViewModel>() {

    /**
     * Created lazily on first access and kept across configuration changes by the activity's
     * ViewModelStore.
     */
    override val vm: CouponListViewModel by viewModels()

    override val screenName: String = "공통_쿠폰_사용가능쿠폰"
    override val screenCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the "EVENT_GO_TO_SINSANG_CASH" event is acted on, by opening the cash management
        // screen; events with any other name are ignored.
        vm.eventFlow.onEachInLifecycleScope { event ->
            when (event.name) {
                "EVENT_GO_TO_SINSANG_CASH" -> {
                    SinsangCashManageNavigator.open(requireActivity())
                }
            }
        }
        // Runs on every onCreate, so recreation after a configuration change reloads the list
        // again.
        vm.loadCoupons()
    }

    override fun finish() {
        val data = Intent()
        // The key is this literal string, not the value of a constant, so the receiving screen
        // must read exactly the same string.
        data.putExtra("ChinaMembershipManagementIHelper.KEY_SHOULD_UPDATE", vm.shouldUpdate)
        // RESULT_OK is set even when nothing changed, and the caller decides from the extra. It
        // must come before super.finish() for the result to be delivered.
        setResult(RESULT_OK, data)
        super.finish()
    }

    @Composable
    override fun ComposeContent() {
        val uiState by vm.couponListUiState.collectAsState()

        // Because uiState is a delegated State, reading it inside the click lambda gets the
        // current value at click time. The redeemed code is therefore what was typed when clicked,
        // not what was there at composition.
        CouponListScreen(
            refreshing = vm.ldIsRefreshing.observeAsState(false).value,
            onRefresh = vm::refresh,
            uiState = uiState,
            onBack = this::finish,
            onRetry = {
                vm.dialogResult += 1
                vm.loadCoupons()
            },
            onMessage = vm::onCouponCodeValueChange,
            onItemClick = {
                // 입력된 쿠폰 코드가 없으면 안내 스낵바, 있으면 쿠폰 등록 요청
                val state = uiState
                val code = state.couponCode
                if (code.isEmpty()) {
                    vm.emitSnackBar(ResourceIds2.StringIds.loc_order_47)
                } else {
                    // Redemption runs in the view model's scope, so it is not tied to this
                    // composable's lifetime.
                    vm.onApiResultInViewModelScope(
                        vm.viewModelToggle.redeemCoupon(code),
                        ShowRefreshingLambda(vm),
                        CouponRefresh(vm),
                        RefreshError(vm),
                    )
                }
            },
            onAlertConfirm = vm::toggleCouponRegisterDialog,
            onAlertDismiss = vm::onDeleteButtonClick
        )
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
}
