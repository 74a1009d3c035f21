/*
 * Registers the order list parent activity with the navigation registry. It returns a single entry
 * that pairs the class's fully qualified name, written as a string, with the class itself.
 */
package net.dravonix.ssmarket.feature.dome.orderlist

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListParentActivity

class DomeOrderListActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // The string repeats the package and class name by hand, so it must change along with
        // them.
        return listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListParentActivity",
                DomeOrderListParentActivity::class.java
            )
        )
    }
}
