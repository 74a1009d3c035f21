/*
 * Supplies registry entries that pair fully qualified class-name strings with the activity classes
 * for the three additional-pay screens: list, pay and detail.
 */
package net.dravonix.ssmarket.feature.payment.additionalpay

import app.network.ActivityRegistryEntry
import app.network.AdditionalPayActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.AdditionalPayDetailActivity
import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paylist.AdditionalPayListActivity

class AdditionalPayActivityRegisterer : ActivityRegisterer() {
    /**
     * Each key is a literal string, not derived from its class, so the key stays the same if a
     * class is renamed or moved. Lookups must match these strings exactly.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paylist.AdditionalPayListActivity",
            AdditionalPayListActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.payment.additionalpay.presentation.pay.AdditionalPayActivity",
            AdditionalPayActivity::class.java
        ),
        ActivityRegistryEntry(
            "net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.AdditionalPayDetailActivity",
            AdditionalPayDetailActivity::class.java
        )
    )
}
