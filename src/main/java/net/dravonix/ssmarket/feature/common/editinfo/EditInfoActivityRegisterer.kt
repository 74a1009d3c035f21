/*
 * Supplies the edit-info feature's activity registry entries, each pairing a fully qualified
 * class-name string key with an activity class, through the ActivityRegisterer override.
 */
package net.dravonix.ssmarket.feature.common.editinfo

import app.network.ActivityRegistryEntry
import app.network.UserInfoEditActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.common.editinfo.presentation.local.DomeMyPageEditActivity
import net.dravonix.ssmarket.feature.common.editinfo.presentation.local.SomeMyPageEditActivity

class EditInfoActivityRegisterer : ActivityRegisterer() {
    /**
     * Builds a new list of three entries on each call; the last key names a class in a global
     * package but maps to UserInfoEditActivity, so key and class are set separately and must be
     * changed together.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> =
        listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.editinfo.presentation.local.DomeMyPageEditActivity",
                DomeMyPageEditActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.editinfo.presentation.local.SomeMyPageEditActivity",
                SomeMyPageEditActivity::class.java
            ),
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.editinfo.presentation.global.GlobalMyUserInfoEditActivity",
                UserInfoEditActivity::class.java
            )
        )
}
