package common

import android.content.Context
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil

/** Opens the dialer for [phoneNumber] (ExternalIntentUtil.sendPhoneCall). */
object BrowserLauncher {
    fun launchPhone(context: Context?, phoneNumber: String) {
        if (context != null) ExternalIntentUtil.sendPhoneCall(context, phoneNumber)
    }
}
