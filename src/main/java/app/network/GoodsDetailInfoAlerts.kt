package app.network

import android.app.Activity
import net.dravonix.designsystem.component.AlertDialog

/**
 * The alerts behind the info icons of the goods detail info screen's basic info rows: each shows
 * the text of its row (nothing in the screen tells more).
 */
object GoodsDetailInfoAlerts {
    fun createFirst(activity: Activity, text: String): () -> Unit = { show(activity, text) }

    fun createSecond(activity: Activity, text: String): () -> Unit = { show(activity, text) }

    private fun show(activity: Activity, text: String) {
        AlertDialog.SingleButtonAlertBuilder(activity)
            .setMessage(text)
            .setButtonText(AppUtils.getString(ResourceIds2.StringIds.loc_text_3085))
            .build()
            .show()
    }
}
