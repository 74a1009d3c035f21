/*
 * Lists this feature's membership screens as name-to-class entries, through the one method that
 * ActivityRegisterer has it override. Each ActivityRegistryEntry pairs a fully qualified name
 * string with a Class object. Most strings spell out the package and name of the very class they
 * are paired with. Three instead name a path under this package but are paired with screen classes
 * imported from app.network. The list is rebuilt on every call and nothing is stored, so the
 * contents written here are exactly what each caller receives.
 */
package net.dravonix.ssmarket.feature.membership.local

import app.network.ActivityRegistryEntry
import app.network.MbsPayMethodManageWebActivity
import app.network.MbsPayWebActivity
import app.network.MembershipJoinActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history.DomeDetailCutHistoryActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home.DomeMembershipGoodsUpHomeActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfoActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect.DomeMbsPlanSelectActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1Activity
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2Activity
import net.dravonix.ssmarket.feature.membership.local.presentation.qr.DomeMembershipQrActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.DomeMembershipUploadReservationActivity

/**
 * Has no fields; its only behaviour is the override below, so any instance returns the same
 * entries.
 */
class MembershipLocalActivityRegisterer: ActivityRegisterer() {
    /**
     * Returns 19 entries in this order: membership management and payment, then detail cut, goods
     * up, reservation, and finally QR. The keys are string literals, not values read from each
     * class. Moving or renaming a screen class therefore leaves its key unchanged unless the
     * string is edited by hand as well.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // A key is not always the paired class's own name. The key ending in
        // subscription.DomeMbsIntroWebActivity is paired with MembershipJoinActivity. The keys
        // ending in webpay.paymethodmanage.DomeMbsPayMethodManageWebActivity and
        // webpay.payment.DomeMbsPayWebActivity are paired with MbsPayMethodManageWebActivity and
        // MbsPayWebActivity. When adding a screen, give it its own key string, because listOf
        // keeps duplicates and nothing here checks that keys are unique.
        return listOf(
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsActivity", DomeMyMbsActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfoActivity", DomeMbsPayInfoActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1Activity", DomeMbsUnsubscribeStep1Activity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2Activity", DomeMbsUnsubscribeStep2Activity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.membership.subscription.DomeMbsIntroWebActivity", MembershipJoinActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect.DomeMbsPlanSelectActivity", DomeMbsPlanSelectActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.membership.webpay.paymethodmanage.DomeMbsPayMethodManageWebActivity", MbsPayMethodManageWebActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.membership.webpay.payment.DomeMbsPayWebActivity", MbsPayWebActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeActivity", DomeDetailCutHomeActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionActivity", DomeDetailCutGoodsSelectionActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.history.DomeDetailCutHistoryActivity", DomeDetailCutHistoryActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionActivity", DomeDetailCutOptionSelectionActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailActivity", DetailCutDetailActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home.DomeMembershipGoodsUpHomeActivity", DomeMembershipGoodsUpHomeActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionActivity", DomeMembershipGoodsUpGoodsSelectionActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeActivity", DomeMembershipReservationHomeActivity::class.java),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary.DomeMembershipReservationTemporaryActivity",
                DomeMembershipReservationTemporaryActivity::class.java
            ),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload.DomeMembershipUploadReservationActivity", DomeMembershipUploadReservationActivity::class.java),

            ActivityRegistryEntry("net.dravonix.ssmarket.feature.membership.local.presentation.qr.DomeMembershipQrActivity", DomeMembershipQrActivity::class.java),
        )
    }
}
