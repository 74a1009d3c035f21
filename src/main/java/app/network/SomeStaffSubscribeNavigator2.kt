package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens the buyer staff subscription's completion screen (registered by SomeStaffActivityRegisterer)
 * with the payment page's completion data, under the key its view model reads.
 */
object SomeStaffSubscribeNavigator2 {
    @JvmStatic
    fun openSomeStaffSubscribeComplete(activity: Activity, launcher: ActivityResultLauncher<Intent>, info: SubscriptionInfo2?) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.staff.presentation.complete.SomeStaffSubscribeCompleteActivity")
        ).putExtra("KEY_SOME_STAFF_PAYMENT_COMPLETED_DATA", info)
        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
