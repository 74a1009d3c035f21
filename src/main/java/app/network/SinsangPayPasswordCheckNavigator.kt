/*
 * Only builds the password check intent with no extras; starting it and any animation are left to
 * the caller.
 */
package app.network

import android.app.Activity
import android.content.Intent

object SinsangPayPasswordCheckNavigator {

    fun createIntent(activity: Activity): Intent {
        val clazz = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwcheck.SinsangPayPasswordCheckWebViewActivity"
        )

        return Intent(activity, clazz)
    }
}
