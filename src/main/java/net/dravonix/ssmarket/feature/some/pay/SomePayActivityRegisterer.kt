/*
 * Lists the pay feature's three Activity classes, each paired with a string of its fully qualified
 * class name, as registry entries returned by this ActivityRegisterer subclass.
 */
package net.dravonix.ssmarket.feature.some.pay

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.pay.presentation.memo.SomePayMemoAddActivity
import net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod.SomePayOrderMethodUpdateActivity
import net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListActivity

class SomePayActivityRegisterer : ActivityRegisterer() {

    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // Each string must match its class's package and name as written here; moving or renaming
        // an activity without editing the string makes the two disagree.
        return listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListActivity",
                SomePayListActivity::class.java,
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.pay.presentation.memo.SomePayMemoAddActivity",
                SomePayMemoAddActivity::class.java,
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod.SomePayOrderMethodUpdateActivity",
                SomePayOrderMethodUpdateActivity::class.java,
            ),
        )
    }
}
