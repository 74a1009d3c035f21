/*
 * Supplies one navigation registry entry for the recent-goods list screen. The entry is keyed by
 * the activity's fully qualified class name and paired with its class, so navigation can resolve
 * it.
 */
package net.dravonix.ssmarket.feature.some.recentgoods

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.recentgoods.presentation.SomeRecentGoodsListActivity
import app.network.ActivityRegistryEntry

class RecentGoodsActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        return listOf(
            ActivityRegistryEntry(
                SomeRecentGoodsListActivity::class.qualifiedName.toString(),
                SomeRecentGoodsListActivity::class.java,
            ),
        )
    }
}
