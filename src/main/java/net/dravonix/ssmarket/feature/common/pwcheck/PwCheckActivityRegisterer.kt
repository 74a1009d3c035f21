/*
 * Registers one entry whose route string is the fully qualified class name of
 * MyInfoPwCheckActivity, pairing that route with the activity class; the returned list holds
 * nothing else.
 */
package net.dravonix.ssmarket.feature.common.pwcheck

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.common.pwcheck.presentation.MyInfoPwCheckActivity
import app.network.ActivityRegistryEntry

class PwCheckActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
            ActivityRegistryEntry(
                route = "net.dravonix.ssmarket.feature.common.pwcheck.presentation.MyInfoPwCheckActivity",
                activityClass = MyInfoPwCheckActivity::class.java,
            )
        )
}
