/*
 * Registers the alarm-good activity with the navigation registry by pairing its fully qualified
 * class name string with its class object.
 */
package net.dravonix.ssmarket.feature.dome.mycomment

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.mycomment.presentation.DomeAlarmGoodActivity

class DomeMyCommentActivityRegisterer : ActivityRegisterer() {
    /**
     * The string must match the activity's package and class name exactly, because moving or
     * renaming the class does not update it.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.dome.mycomment.presentation.DomeAlarmGoodActivity",
                DomeAlarmGoodActivity::class.java
            )
        )
}
