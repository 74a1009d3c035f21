/*
 * Lists the three order-detail activities (standard, SSD and global) for ActivityRegisterer,
 * pairing each activity class with a string key.
 */
package net.dravonix.ssmarket.feature.some.orderdetail

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.global.SomeGlobalOrderDetailActivity
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailActivityForSSD
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailActivity

import app.network.ActivityRegistryEntry

class SomeOrderDetailActivityRegisterer : ActivityRegisterer() {

    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // Each key string equals the fully qualified name of its paired class. Moving or renaming
        // one of these activities therefore means its string must change too, so that the two stay
        // equal.
        return listOf(
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailActivity", SomeOrderDetailActivity::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailActivityForSSD", SomeOrderDetailActivityForSSD::class.java),
            ActivityRegistryEntry("net.dravonix.ssmarket.feature.some.orderdetail.presentation.global.SomeGlobalOrderDetailActivity", SomeGlobalOrderDetailActivity::class.java)
        )
    }

}
