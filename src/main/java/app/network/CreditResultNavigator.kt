package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens the buyer's credit statement (detail) screen, written from its caller (the credit list opens a
 * row through a result launcher, so a deleted or edited statement refreshes the list): the keys are the
 * ones SomeCreditDetailViewModel reads (the statement id, the store's wsIdx and its name).
 */
object CreditResultNavigator {
    fun open(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        creditCode: Long,
        customerNo: Long,
        partnerCode: String,
    ) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.credit.presentation.detail.some.SomeCreditDetailActivity"),
        ).apply {
            putExtra("SomeCreditDetailIHelper.KEY_ID", creditCode)
            putExtra("SomeCreditDetailIHelper.KEY_WSIDX", customerNo)
            putExtra("SomeCreditDetailIHelper.KEY_OPPONENT_STORE_NAME", partnerCode)
        }
        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
