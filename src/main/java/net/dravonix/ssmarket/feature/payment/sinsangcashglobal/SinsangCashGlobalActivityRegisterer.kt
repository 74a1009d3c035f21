/*
 * Registers this module's refund activity with the navigation base class as one entry, whose route
 * string is the activity's fully qualified class name, so a lookup by that route resolves to
 * SomeSinsangCashGlobalRefundActivity.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.SomeSinsangCashGlobalRefundActivity
import app.network.ActivityRegistryEntry

/**
 * ActivityRegisterer implementation for the sinsangcashglobal feature module.
 */
class SinsangCashGlobalActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
            ActivityRegistryEntry(
                route = "net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.SomeSinsangCashGlobalRefundActivity",
                activityClass = SomeSinsangCashGlobalRefundActivity::class.java
            )
        )
}
