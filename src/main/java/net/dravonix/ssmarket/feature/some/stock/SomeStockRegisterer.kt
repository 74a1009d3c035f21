/*
 * Registers this stock feature's two activities with the navigation layer. It pairs each fully
 * qualified name string with the activity class that the string should resolve to.
 */
package net.dravonix.ssmarket.feature.some.stock

import app.network.ActivityRegistryEntry
import app.network.StockExpirationDetailActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementActivity

class SomeStockRegisterer : ActivityRegisterer() {
    /**
     * The expiration-detail string names a package under this feature, while its class is
     * StockExpirationDetailActivity from app.network. Renaming either side changes what that entry
     * pairs.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementActivity",
                SomeStockManagementActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail.SomeStockExpirationDetailActivity",
                StockExpirationDetailActivity::class.java
            )
        )
}
