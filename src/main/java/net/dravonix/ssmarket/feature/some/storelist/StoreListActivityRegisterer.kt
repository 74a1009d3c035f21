/*
 * Supplies ActivityRegisterer with this feature's single screen entry, pairing the dot-prefixed
 * name ".presentation.SomeSearchDomeResultListActivity" with that activity's class.
 */
package net.dravonix.ssmarket.feature.some.storelist

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.storelist.presentation.SomeSearchDomeResultListActivity

import app.network.ActivityRegistryEntry

class StoreListActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        return listOf(
            ActivityRegistryEntry(".presentation.SomeSearchDomeResultListActivity", SomeSearchDomeResultListActivity::class.java),
        )
    }
}
