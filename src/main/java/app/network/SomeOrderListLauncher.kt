/*
 * Opens the store-scoped order list on the other side of the dome/some pairing through the
 * caller's result launcher, passing the store id and name. The enter animation then runs on the
 * calling activity.
 */
package app.network

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SomeOrderListLauncher {
    fun launch(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        storeId: Long,
        storeName: String
    ) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolve(
                "net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some.SomeSinsangTalkOrderListWithDomeStoreActivity"
            )
        ).apply {
            // The receiving screen must read these exact literal keys, including the class-name
            // prefix.
            putExtra("SomeSinsangTalkOrderListWithDomeStoreIHelper.KEY_STORE_ID", storeId)
            putExtra("SomeSinsangTalkOrderListWithDomeStoreIHelper.KEY_STORE_NAME", storeName)
        }

        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
