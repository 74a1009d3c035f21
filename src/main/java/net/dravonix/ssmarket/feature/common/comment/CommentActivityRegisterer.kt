/*
 * Makes CommentActivity known to the navigation layer by supplying one registry entry from the
 * ActivityRegisterer override.
 */
package net.dravonix.ssmarket.feature.common.comment

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.common.comment.presentation.CommentActivity

class CommentActivityRegisterer : ActivityRegisterer() {

    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // The entry keys the activity class by a string equal to its fully qualified name.
        return listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.comment.presentation.CommentActivity",
                CommentActivity::class.java,
            )
        )
    }
}
