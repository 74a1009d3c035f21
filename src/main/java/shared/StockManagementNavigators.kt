package shared

import android.app.Activity
import android.content.Intent
import app.network.ActivityClassResolver
import app.network.StockDetail2
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import x.WebViewLauncher

/** Opens a global delivery order's detail, paging through the listed orders from [position]. */
object DeliveryDetailNavigator {
    fun start(activity: Activity, position: Int, psIds: List<Long>) {
        val intent = Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.SomeGlobalDeliveryDetailActivity"))
        intent.putExtra("KEY_DEAL_SEQ_LIST", ArrayList(psIds))
        intent.putExtra("KEY_INITIAL_INDEX", position)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

/** Opens the delivery payment for the kept goods, giving it their stock count. */
object DeliveryPaymentNavigator {
    fun start(activity: Activity, goods: List<StockDetail2.GoodsStoreItem>) {
        val intent = Intent(activity, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.payment.deliverypay.presentation.DeliveryPayActivity"))
        intent.putExtra("KEY_GOODS_STOCK_COUNT", goods.sumOf { item -> item.options.sumOf { it.stock } }.toInt())
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}

/** Opens a shipment's tracking page. */
object DeliveryTrackingNavigator {
    fun start(activity: Activity, trackingUrl: String) = WebViewLauncher.open(activity, null, trackingUrl)
}
