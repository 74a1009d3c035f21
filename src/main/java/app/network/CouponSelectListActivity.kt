/*
 * Shows a coupon selection screen that reads its state and refresh flag from the view model and
 * sends each tap straight to a view-model method. When the user applies, the selected coupon's
 * full record is looked up in the response list that the membership flag picks. That record is
 * turned into a JSON object with an added max-discount flag and returned to the caller as an OK
 * result before the activity closes.
 */
package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import com.google.gson.JsonParser
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper as JsonUtils
import net.dravonix.ssmarket.feature.common.coupon.presentation.couponselect.CouponSelectListViewModel

class CouponSelectListActivity : InjectableBaseActivity<BaseViewModel>() {

    private val viewModel: CouponSelectListViewModel by viewModels()
    /**
     * The base class reaches the same view-model instance through this getter.
     */
    override val vm: BaseViewModel
        get() = viewModel
    override val screenName: String = "공통_쿠폰_쿠폰선택"
    override val screenCode: String? = null

    @Composable
    override fun ComposeContent() {
        val coupon = viewModel.state.collectAsState()
        // This is false until the LiveData first emits, so the screen starts out not refreshing.
        val isRefreshing = viewModel.ldIsRefreshing.observeAsState(false)

        CouponSelectListScreen(
            isRefreshing = isRefreshing.value,
            onRefresh = viewModel::refresh,
            state = coupon.value,
            onBackClick = { finish() },
            onCouponSelected = viewModel::selectCoupon,
            onCheckedChange = viewModel::setMembership,
            onApply = { onSelectedCouponInfoAndFinish() })
    }

    private fun onSelectedCouponInfoAndFinish() {
        val selectedCoupon = viewModel.state.value.coupons.firstOrNull { it.isSelected }
        val selectedCouponId = selectedCoupon?.id
        // The full coupon data is looked up in whichever list the view model loaded
        val couponDetail: Any? = if (viewModel.isPayMembership) {
            viewModel.couponResponse?.items?.firstOrNull { it.id == selectedCouponId }
        } else {
            viewModel.offerResponse?.items?.firstOrNull { it.id == selectedCouponId }
        }
        // This is true only when the picked id equals the selectedCouponId held in the state.
        val isMaxDiscountCoupon = selectedCouponId == viewModel.state.value.selectedCouponId
        // The helper's JSON is parsed again so that a property can be added, then turned back into
        // a string; if no matching record is found, the caller receives "{}".
        val couponInfoJson =
            couponDetail?.let { JsonParser.parseString(JsonUtils.toJson(it, false, true)).asJsonObject }
                ?.apply { addProperty("isMaxDiscountCoupon", isMaxDiscountCoupon) }?.toString() ?: "{}"

        val resultIntent = Intent()
        // The caller reads the result back under this key.
        resultIntent.putExtra("KEY_SELECTED_COUPON_INFO", couponInfoJson)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
