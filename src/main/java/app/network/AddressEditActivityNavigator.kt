package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens the delivery address list (GlobalDeliveryAddressListActivity) with the current address
 * id; it answers with the chosen address or "GlobalDeliveryAddressListIHelper.KEY_IS_SELECTED_ADDRESS_DELETED".
 */
object AddressEditActivityNavigator {
    fun navigate(fromActivity: Activity, key: Long, registerForResult: ActivityResultLauncher<Intent>) {
        val intent = Intent(fromActivity, ActivityClassResolver.resolve("app.network.GlobalDeliveryAddressListActivity"))
            .putExtra("GlobalDeliveryAddressListIHelper.KEY_CURRENT_DP_ID", key)
        registerForResult.launch(intent)
        ActivityAnimation.activityAnimateEnter(fromActivity)
    }
}
