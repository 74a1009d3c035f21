/*
 * Registers MissingPermissionActivity for the AppBase module by returning it from the
 * ActivityRegisterer entry-list override.
 */
package net.dravonix.ssmarket.core.appbase

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import app.network.ActivityRegistryEntry
import x.MissingPermissionActivity

/**
 * AppBase 에서 사용하는 Activity 등록기
 */
class AppBaseActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // The entry's name string starts with a dot instead of a full package path.
        return listOf(
            ActivityRegistryEntry(".missingpermission.MissingPermissionActivity", MissingPermissionActivity::class.java)
        )
    }
}
