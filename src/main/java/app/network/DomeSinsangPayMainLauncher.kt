/*
 * Builds an intent for the dome pay main screen but does not start it, so the caller handles the
 * start and any animation.
 */
package app.network

import android.app.Activity
import android.content.Intent

object DomeSinsangPayMainLauncher {
    fun createIntent(activity: Activity?): Intent {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainActivity")
        return Intent(activity, cls)
    }
}
