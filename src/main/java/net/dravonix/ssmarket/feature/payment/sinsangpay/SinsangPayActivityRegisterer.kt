/*
 * Supplies the payment feature's activity registry: a fixed list that pairs each fully qualified
 * activity name string with the Activity class to start for it. Most names equal their class's own
 * qualified name, but several web-view names resolve to differently named classes from
 * app.network. For those, the string is what a lookup has to match, not the class name. The
 * entries come back in the order listed.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay

import app.network.ActivityRegistryEntry
import app.network.PaymentWebViewActivity
import app.network.SinsangPayChangeActivity
import app.network.SinsangPayEnrollActivity
import app.network.SinsangPayIntroActivity
import app.network.SinsangPayJoinActivity
import app.network.SinsangPayPasswordResetActivity
import app.network.SinsangPayWebActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.deleteuser.SinsangPayDeleteUserActivity
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainActivity
import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainActivity

/**
 * Contributes this feature's screens to the registry through its override of
 * getActivityRegistryEntries.
 */
class SinsangPayActivityRegisterer: ActivityRegisterer() {
    /**
     * Builds a new ten-entry list on every call, and no name appears twice. For example, the
     * pay-method web-view name maps to PaymentWebViewActivity and the password-check name maps to
     * SinsangPayWebActivity. If either string is renamed, a lookup that uses the old name no
     * longer matches.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
        ActivityRegistryEntry("net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainActivity", SomeSinsangPayMainActivity::class.java),
        ActivityRegistryEntry("net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainActivity", DomeSinsangPayMainActivity::class.java),
        ActivityRegistryEntry("net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.paymethod.SinsangPayPayMethodWebViewActivity", PaymentWebViewActivity::class.java),
        ActivityRegistryEntry("net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.deleteuser.SinsangPayDeleteUserActivity", SinsangPayDeleteUserActivity::class.java),
        ActivityRegistryEntry("net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.join.SinsangPayJoinWebViewActivity", SinsangPayJoinActivity::class.java),
        ActivityRegistryEntry("net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.enroll.SinsangPayEnrollWebViewActivity", SinsangPayEnrollActivity::class.java),
        ActivityRegistryEntry("net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwchange.SinsangPayPasswordChangeWebViewActivity", SinsangPayChangeActivity::class.java),
        ActivityRegistryEntry("net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwreset.SinsangPayPasswordResetWebViewActivity", SinsangPayPasswordResetActivity::class.java),
        ActivityRegistryEntry("net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.pwcheck.SinsangPayPasswordCheckWebViewActivity", SinsangPayWebActivity::class.java),
        ActivityRegistryEntry("net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.webview.intro.SinsangPayIntroWebViewActivity", SinsangPayIntroActivity::class.java)
    )
}
