package x

import android.app.Activity
import app.network.StoreHomeNavigator

/** Opens a trade partner's detail: the partner store's home (tradeType is its store division). */
object TradeNavigator {
    fun openTradeDetail(activity: Activity, tradeId: Long, tradeType: String) {
        // 24: predCtidx and adInfo take their defaults.
        StoreHomeNavigator.openStoreHome(activity, tradeId, tradeType, 0L, null, 24)
    }
}
