/*
 * Shows one product's detail screen on top of GoodsDetailBaseActivity, adding a floating
 * membership coupon banner, a size-fit help page and a branching add-to-cart flow. The banner is
 * Compose content hosted in binding.composeCoupon: tapping it opens a coupon alert and logs an
 * analytics event, closing it hides the view, and bindCouponVisibility can only make it visible,
 * based on the view model's bottom button state. The cart flow reads bottomBtnFrameState and
 * pdNotice to choose between going to the cart, offering the app settings, or adding the item to
 * the cart.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.app.Activity
import android.view.View
import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.GlideTimerOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.sinsangplus.data.SomeSinsangPlusAlertType
import net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component.MembershipCouponFloatingCompose
import net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component.SomeSinsangPlusAlertDialog
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some.adapter.SomeGoodsDetailRecyclerAdapter
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.util.SomeGoodsDetailRecyclerLayoutManager
import app.network.AnalyticsLogger2
import app.network.AppUtils
import app.network.DialogHelper
import app.network.EventParams
import app.network.GoodsDetailBaseActivity
import app.network.NotificationPermissionHelper
import app.network.ResourceIds2
import app.network.SettingsNavigator
import app.network.SinsangPlusInfo
import app.network.StringTable

class SomeGoodsDetailActivity : GoodsDetailBaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    private var glideListener: GlideTimerOnScrollListener? = null

    private var goodsDetailAdapter: SomeGoodsDetailRecyclerAdapter? = null

    private var layoutManager: SomeGoodsDetailRecyclerLayoutManager? = null

    /**
     * Created lazily on first access and scoped to this activity, so the same view model and its
     * state survive configuration changes.
     */
    private val goodsDetailViewModel by viewModels<SomeGoodsDetailViewModel>()

    /**
     * Only raises the inherited flag; nothing here clears it again.
     */
    private val screenCaptureCallback = Activity.ScreenCaptureCallback {
        isScreenRecordDetected = true
    }


    private fun initCouponFloating() {

        binding.composeCoupon.setSSMContent {
            MembershipCouponFloatingCompose(
                onCouponClick = { showCouponAlert() },
                onCloseClick = { hideCouponBanner() }
            )
        }
    }

    private fun showCouponAlert() {
        // The dialog gets its goods id and sell type from SinsangPlusInfo, not from the view
        // model.
        SomeSinsangPlusAlertDialog.show(
            activity = this,
            type = SomeSinsangPlusAlertType.COUPON,
            goodsId = SinsangPlusInfo.goodsId,
            sellTypeCd = SinsangPlusInfo.sellTypeCd
        )
        AnalyticsLogger2.event(EventParams().apply {
            put("event", "click_component")
            put("subEvent", "rmbsBanner")
        })
    }

    private fun hideCouponBanner() {
        binding.composeCoupon.visibility = View.GONE
    }

    /**
     * Never hides the banner: when isBannerVisible is false, the current visibility is left
     * unchanged, which may already be GONE from the close button.
     */
    private fun bindCouponVisibility() {
        if (goodsDetailViewModel.bottomBtnFrameState.isBannerVisible) {
            binding.composeCoupon.visibility = View.VISIBLE
        }
    }

    private fun openSizeFitPage() {
        DialogHelper.openBrowser(
            activity = requireActivity(),
            title = AppUtils.getString(ResourceIds2.StringIds.loc_text_3314),
            url = "${StringTable.HELP_PREFIX}/size-fit"
        )
    }

    /**
     * Goods that are out of stock at the DC skip every check and are added to the cart. Otherwise
     * goToCart runs while isCloseCartBtn is false, and when it is true the item is added only if
     * the permission helper returns true.
     */
    private fun checkAndShowCartDialog() {
        if (!goodsDetailViewModel.bottomBtnFrameState.isStockedOutDC) {
            if (!goodsDetailViewModel.pdNotice.value.isCloseCartBtn) {
                goToCart()
                return
            }
            // Ask to open the app settings when the permission check does not handle it
            if (!NotificationPermissionHelper.goToSettingIfPermissionDenied(this)) {
                showLeaveDialog()
                return
            }
        }
        goodsDetailViewModel.addToCart()
    }

    private fun showLeaveDialog() {
        val appActivity = requireActivity()

        AlertDialog.DoubleButtonAlertBuilder(appActivity)
            .setMessage(AppUtils.getString(ResourceIds2.StringIds.loc_cart_61))
            .setButtonText(
                AppUtils.getString(ResourceIds2.StringIds.loc_text_2844),
                AppUtils.getString(ResourceIds2.StringIds.loc_cart_62)
            )
            .setCancelable(true)
            .setAlertListener(object : AlertDialog.DoubleButtonAlertListener {
                override fun onLeftButtonClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }

                // Opens the settings before dismissing; because the dialog is cancelable, a back
                // press or an outside tap closes it without opening them.
                override fun onRightButtonClick(dialog: AlertDialog) {
                    SettingsNavigator.openAppDetailSettings(requireActivity())
                    dialog.dismiss()
                }
            })
            .build().show()
    }
}
