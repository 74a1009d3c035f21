/*
 * Registers the two buying-balance screens, list and detail, for the shared navigation layer. It
 * pairs each activity's fully qualified class name with its class object.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailActivity
import net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.DomeBuyingBalanceListActivity

class BuyingBalanceActivityRegisterer : ActivityRegisterer() {
    /**
     * The string keys are plain literals that must match each class name exactly. Moving or
     * renaming either activity leaves its key stale until it is edited by hand.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> =
        listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list.DomeBuyingBalanceListActivity",
                DomeBuyingBalanceListActivity::class.java,
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail.DomeBuyingBalanceDetailActivity",
                DomeBuyingBalanceDetailActivity::class.java,
            ),
        )
}
