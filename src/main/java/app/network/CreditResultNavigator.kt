package app.network

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/**
 * Opens the buyer's credit statement (detail) screen, written from its callers (the credit list opens a
 * row through a result launcher, the credit editor a record it added; so a deleted or edited statement refreshes the list): the keys are the
 * ones SomeCreditDetailViewModel reads (the statement id, the store's wsIdx and its name; opened from a list row, not after adding).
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
            putExtra("SomeCreditDetailIHelper.KEY_FROM_ADD_CREDIT", false)
        }
        launcher.launch(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }

    /**
     * Opens a record just added in the credit editor (the editor finishes behind it): back from that
     * statement returns to the store's credit list, reloaded. The editor knows no store name.
     */
    fun navigate(activity: Activity, creditId: Long, wsIdx: Long) {
        val intent = Intent(
            activity,
            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.credit.presentation.detail.some.SomeCreditDetailActivity"),
        ).apply {
            putExtra("SomeCreditDetailIHelper.KEY_ID", creditId)
            putExtra("SomeCreditDetailIHelper.KEY_WSIDX", wsIdx)
            putExtra("SomeCreditDetailIHelper.KEY_OPPONENT_STORE_NAME", "")
            putExtra("SomeCreditDetailIHelper.KEY_FROM_ADD_CREDIT", true)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
