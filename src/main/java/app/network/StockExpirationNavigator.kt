/*
 * Opens the stock expiration detail screen through an ActivityResultLauncher with the selected
 * position and the list of expiry dates.
 */
package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import java.io.Serializable
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** 재고 만료 목록 상세 화면 이동. */
object StockExpirationNavigator {
    fun open(activity: Activity, launcher: ActivityResultLauncher<Intent>, position: Int, expireDates: List<Long>) {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail.SomeStockExpirationDetailActivity")
        val intent = Intent(activity, cls).apply {
            putExtra("KEY_POSITION", position)
            // Copying into an ArrayList and casting to Serializable selects the Serializable
            // overload of putExtra, which a plain List would not match. The copy also keeps later
            // changes to the caller's list out of the extra.
            putExtra("KEY_EXPIRE_DATE", ArrayList(expireDates) as Serializable)
        }
        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
