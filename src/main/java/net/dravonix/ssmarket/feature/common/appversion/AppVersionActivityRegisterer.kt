/*
 * Registers AppVersionInfoActivity for navigation by pairing its fully qualified name string with
 * its class object.
 */
package net.dravonix.ssmarket.feature.common.appversion

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.common.appversion.presentation.AppVersionInfoActivity

class AppVersionActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // Returns one entry whose string key is written apart from the class reference, so moving
        // or renaming the activity means changing both.
        return listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.appversion.presentation.AppVersionInfoActivity",
                AppVersionInfoActivity::class.java
            )
        )
    }
}
