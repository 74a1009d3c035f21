/*
 * Builds the activity registry entries for this membership feature, each pairing a fully qualified
 * class-name string with the Activity class registered under it. The management and
 * payment-history entries take the string from the class itself. The guide and payment entries use
 * fixed strings paired with classes imported from app.network.
 */
package net.dravonix.ssmarket.feature.membership.global

import app.network.ActivityRegistryEntry
import app.network.ChinaMembershipGuideActivity
import app.network.GlobalSubscriptionPaymentActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.membership.global.presentation.management.ChinaMembershipManagementActivity
import net.dravonix.ssmarket.feature.membership.global.presentation.paymenthistory.ChinaMembershipPaymentHistoryActivity

class MembershipGlobalActivityRegisterer : ActivityRegisterer() {
    /**
     * qualifiedName is null only for local or anonymous classes, so the !! holds for these named
     * activities. The fixed payment string is paired with GlobalSubscriptionPaymentActivity.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
        ActivityRegistryEntry(
            ChinaMembershipManagementActivity::class.qualifiedName!!,
            ChinaMembershipManagementActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.membership.global.presentation.guide.ChinaMembershipGuideActivity",
            ChinaMembershipGuideActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.membership.global.presentation.payment.ChinaMembershipPaymentActivity",
            GlobalSubscriptionPaymentActivity::class.java
        ),
        ActivityRegistryEntry(
            ChinaMembershipPaymentHistoryActivity::class.qualifiedName!!,
            ChinaMembershipPaymentHistoryActivity::class.java
        ),
    )
}
