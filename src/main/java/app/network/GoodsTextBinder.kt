package app.network

import android.widget.TextView
import androidx.core.view.isVisible
import x.FeatureFlags

/**
 * Fills a goods cell's debug label with the goods' ids (GID, SID) and delivery flag in debug mode
 * and hides it otherwise. Written from its callers (the goods manager's grid and list holders),
 * after the older holder copy's setDebugView; which ids it shows is a guess.
 */
object GoodsTextBinder {
    @JvmStatic
    fun bind(item: GoodsList.GoodsItem, view: TextView) {
        val isDebugMode = FeatureFlags.isDebugEnabled()
        view.isVisible = isDebugMode
        if (isDebugMode) {
            view.text = "GID : ${item.wgIdx}\nSID : ${item.wsIdx}\nisDeliveryOpen : ${item.isDeliveryOpen}"
        }
    }
}
