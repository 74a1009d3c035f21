package app.network

import android.app.Activity
import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.R

/** A plain information dialog: [title], [message] and one button that closes it. */
object DialogUtil {
    @JvmStatic
    fun showDialog(activity: Activity, title: String, message: String) {
        AlertDialog.SingleButtonAlertBuilder(activity)
            .setTitle(title)
            .setMessage(message)
            .setButtonText(activity.getString(R.string.loc_text_3085))
            .setAlertListener(object : AlertDialog.SingleButtonAlertListener() {
                override fun onButtonClick(dialog: AlertDialog) = dialog.dismiss()
            }).build().show()
    }
}
