/*
 * Registers SomeZzimTogetherGoodsActivity with the navigation layer by returning one
 * ActivityRegistryEntry, which pairs the activity's fully qualified class name with its class
 * object.
 */
package net.dravonix.ssmarket.feature.some.zzim.togethergoods

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation.SomeZzimTogetherGoodsActivity

class SomeZzimTogetherGoodsActivityRegisterer : ActivityRegisterer() {
    /**
     * Returns a single-element list, so this registerer contributes exactly one activity.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        return listOf(
            ActivityRegistryEntry(
                SomeZzimTogetherGoodsActivity::class.java.name,
                SomeZzimTogetherGoodsActivity::class.java
            )
        )
    }
}
