/*
 * Opens the dome-side order list for one store through a caller-supplied result launcher, so the
 * caller receives that screen's result. The activity class is resolved by name, the store id and
 * name are attached as extras, and the enter animation runs after the launch.
 */
package app.network

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object DomeOrderListLauncher {
    fun launch(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        storeId: Long,
        storeName: String
    ) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolve(
                "net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.dome.DomeSinsangTalkOrderListWithSomeStoreActivity"
            )
        ).apply {
            // These keys are literal strings that include a class-name prefix, so the receiving
            // screen must read exactly these strings.
            putExtra("DomeSinsangTalkOrderListWithSomeStoreIHelper.KEY_STORE_ID", storeId)
            putExtra("DomeSinsangTalkOrderListWithSomeStoreIHelper.KEY_STORE_NAME", storeName)
        }

        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
