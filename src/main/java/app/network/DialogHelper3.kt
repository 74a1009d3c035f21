package app.network

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Alerts the payment screens show: a title and a message with one confirm button. */
object DialogHelper3 {
    @JvmStatic
    fun showAlert(activity: Activity, title: String, message: String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
