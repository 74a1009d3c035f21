/*
 * Registers the comment list activity in the activity registry, mapping its fully qualified name
 * to its class.
 */
package net.dravonix.ssmarket.feature.some.mycomment

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.some.mycomment.presentation.SomeMyCommentActivity

class SomeMyCommentActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // The single entry's key string matches the activity's package and class name.
        return listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.mycomment.presentation.SomeMyCommentActivity",
                SomeMyCommentActivity::class.java,
            ),
        )
    }
}
