/*
 * Supplies a fixed table that pairs dotted screen names for the pay and cash feature with classes,
 * by overriding the entry-listing method of ActivityRegisterer. Each ActivityRegistryEntry takes a
 * name string first and a Class object second. Section comments group the table into Some, Dome,
 * Common, WebView and Japan, with 24 entries in all. Sixteen entries pair a name with the activity
 * class of that same name. The seven names under .presentation.webview and the service policy
 * detail name are instead paired with intent target classes imported from the x package.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.history.SinsangCashTransferHistoryActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.request.SinsangCashTransferRequestActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangcash.transfer.tradelist.SinsangCashTransferTradeListActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge.SinsangCashChargeActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.deleteuser.SinsangPayDeleteUserActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage.SinsangPayManageActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund.SinsangCashRefundRequestActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.servicepolicy.list.SinsangPayServicePolicyListActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history.DomeSinsangCashHistoryActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.main.DomeSinsangPayMainActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.expire.SomeSinsangCashExpireActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history.SomeSinsangCashHistoryActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.manage.SomeSinsangCashManageActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund.SomeSinsangCashJapanRefundActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.save.SomeSinsangCashSaveHistoryActivity
import net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main.SomeSinsangPayMainActivity
import app.network.ActivityRegistryEntry
import x.ServicePolicyDetailIntentTarget
import x.SinsangPayEnrollIntentTarget
import x.SinsangPayFaqIntentTarget
import x.SinsangPayIntroIntentTarget
import x.SinsangPayPasswordCheckIntentTarget
import x.SinsangPayPasswordChangeIntentTarget
import x.SinsangPayPasswordResetIntentTarget
import x.LoginIntentTarget

/**
 * Holds no fields and takes no constructor arguments, so every instance returns the same table;
 * its whole behaviour is the override below.
 */
class SinsangPayActivityRegisterer : ActivityRegisterer() {
    /**
     * For an entry whose class lives in this feature, the string is that class's full name with
     * the prefix net.dravonix.ssmarket.feature.common.sinsangpay removed and the leading dot kept.
     * For example, SomeSinsangPayMainActivity is in the package ending
     * presentation.some.sinsangpay.main, so its string is
     * .presentation.some.sinsangpay.main.SomeSinsangPayMainActivity. The x targets break this
     * pattern: .presentation.webview.join.SinsangPayJoinWebViewActivity is paired with
     * LoginIntentTarget. The strings are plain literals, so moving or renaming a class changes
     * only the second argument and leaves its string as it was. The expression body builds a new
     * list on every call, and no string appears twice.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
            /* Some > ShinSangPay */
            ActivityRegistryEntry(
                ".presentation.some.sinsangpay.main.SomeSinsangPayMainActivity",
                SomeSinsangPayMainActivity::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.common.sinsangpay.servicepolicy.detail.SinsangPayServicePolicyWebViewActivity",
                ServicePolicyDetailIntentTarget::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.some.sinsangcash.manage.SomeSinsangCashManageActivity",
                SomeSinsangCashManageActivity::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.some.sinsangcash.history.SomeSinsangCashHistoryActivity",
                SomeSinsangCashHistoryActivity::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.some.sinsangcash.save.SomeSinsangCashSaveHistoryActivity",
                SomeSinsangCashSaveHistoryActivity::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.some.sinsangcash.expire.SomeSinsangCashExpireActivity",
                SomeSinsangCashExpireActivity::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.common.sinsangcash.transfer.tradelist.SinsangCashTransferTradeListActivity",
                SinsangCashTransferTradeListActivity::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.common.sinsangcash.transfer.request.SinsangCashTransferRequestActivity",
                SinsangCashTransferRequestActivity::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.common.sinsangcash.transfer.history.SinsangCashTransferHistoryActivity",
                SinsangCashTransferHistoryActivity::class.java
            ),


            /* Dome > ShinSangPay */
            ActivityRegistryEntry(
                ".presentation.sinsangpay.main.DomeSinsangPayMainActivity",
                DomeSinsangPayMainActivity::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.sinsangpay.history.DomeSinsangCashHistoryActivity",
                DomeSinsangCashHistoryActivity::class.java
            ),


            /* Common */
            ActivityRegistryEntry(
                ".presentation.common.sinsangpay.charge.SinsangCashChargeActivity",
                SinsangCashChargeActivity::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.common.sinsangpay.paymanage.SinsangPayManageActivity",
                SinsangPayManageActivity::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.common.sinsangpay.refund.SinsangCashRefundRequestActivity",
                SinsangCashRefundRequestActivity::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.common.sinsangpay.deleteuser.SinsangPayDeleteUserActivity",
                SinsangPayDeleteUserActivity::class.java
            ),


            /* WebView */
            ActivityRegistryEntry(
                ".presentation.webview.join.SinsangPayJoinWebViewActivity",
                LoginIntentTarget::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.webview.enroll.SinsangPayEnrollWebViewActivity",
                SinsangPayEnrollIntentTarget::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.webview.pwchange.SinsangPayPasswordChangeWebViewActivity",
                SinsangPayPasswordChangeIntentTarget::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.webview.pwreset.SinsangPayPasswordResetWebViewActivity",
                SinsangPayPasswordResetIntentTarget::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.webview.pwcheck.SinsangPayPasswordCheckWebViewActivity",
                SinsangPayPasswordCheckIntentTarget::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.webview.faq.SinsangPayFAQWebViewActivity",
                SinsangPayFaqIntentTarget::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.webview.intro.SinsangPayIntroWebViewActivity",
                SinsangPayIntroIntentTarget::class.java
            ),
            ActivityRegistryEntry(
                ".presentation.common.sinsangpay.servicepolicy.list.SinsangPayServicePolicyListActivity",
                SinsangPayServicePolicyListActivity::class.java
            ),


            /* Japan */
            ActivityRegistryEntry(
                ".presentation.some.sinsangcash.refund.SomeSinsangCashJapanRefundActivity",
                SomeSinsangCashJapanRefundActivity::class.java
            )
        )
}
