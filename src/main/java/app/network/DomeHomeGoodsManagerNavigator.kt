/*
 * Builds an intent for the home goods manager screen, resolving its class by name, and starts it;
 * unlike the other navigators here, it plays no transition.
 */
package app.network

import android.app.Activity
import android.content.Intent

object DomeHomeGoodsManagerNavigator {
    fun navigate(activity: Activity) {
        activity.startActivity(createIntent(activity))
    }

    fun createIntent(activity: Activity): Intent {
        return Intent(
            activity,
            ActivityClassResolver.resolveClass(
                "net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerActivity"
            )
        )
    }
}
