/*
 * Registers the shared camera screen for navigation with one entry that maps
 * CommonCameraActivity's qualified name to its class.
 */
package net.dravonix.ssmarket.feature.common.camera

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.common.camera.presentation.CommonCameraActivity
import app.network.ActivityRegistryEntry

class CameraActivityRegisterer : ActivityRegisterer() {
    /**
     * The name is a literal string, so moving or renaming the activity does not update it.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(

        ActivityRegistryEntry("net.dravonix.ssmarket.feature.common.camera.presentation.CommonCameraActivity", CommonCameraActivity::class.java)

    )
}
