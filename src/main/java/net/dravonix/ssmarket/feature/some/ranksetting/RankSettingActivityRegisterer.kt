/*
 * Supplies one navigation registry entry for the rank-setting screen. The entry pairs the
 * activity's fully qualified class name with its class, so the screen can be looked up by that
 * name.
 */
package net.dravonix.ssmarket.feature.some.ranksetting

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.ranksetting.presentation.SomeRankSettingActivity
import app.network.ActivityRegistryEntry

class RankSettingActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        return listOf(
            ActivityRegistryEntry(
                SomeRankSettingActivity::class.qualifiedName.toString(),
                SomeRankSettingActivity::class.java,
            ),
        )

    }
}
