/*
 * Supplies a single ActivityRegistryEntry that pairs the relative name
 * ".presentation.MissingPermissionActivity" with the MissingPermissionActivity class.
 */
package net.dravonix.ssmarket.feature.common.missingpermission

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import app.network.ActivityRegistryEntry
import x.MissingPermissionActivity

class MissingPermissionActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
        ActivityRegistryEntry(".presentation.MissingPermissionActivity", MissingPermissionActivity::class.java)
    )
}
