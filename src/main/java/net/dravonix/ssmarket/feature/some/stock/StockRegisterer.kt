/*
 * Registers this feature's single activity with the navigation layer as a name-and-class pair in a
 * one-element list.
 */
package net.dravonix.ssmarket.feature.some.stock

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementActivity

import app.network.ActivityRegistryEntry

public class StockRegisterer() : ActivityRegisterer() {
    public override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // The leading dot makes the name relative; appended to this package, it gives
        // SomeStockManagementActivity's full class name.
        val res = listOf(
            ActivityRegistryEntry(".presentation.management.SomeStockManagementActivity", SomeStockManagementActivity::class.java)
        )
        return res
    }
}
