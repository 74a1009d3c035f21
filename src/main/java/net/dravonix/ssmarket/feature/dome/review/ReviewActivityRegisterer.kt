/*
 * Lists the two review screens, store review info and review writing, for the navigation registry,
 * each entry pairing a fully qualified class name with its class.
 */
package net.dravonix.ssmarket.feature.dome.review

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.dome.review.presentation.info.DomeStoreReviewInfoActivity
import net.dravonix.ssmarket.feature.dome.review.presentation.write.DomeWriteStoreReviewActivity

class ReviewActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // The string key is taken from the class itself, so renaming or moving an activity changes
        // its key.
        return listOf(
            ActivityRegistryEntry(
                DomeStoreReviewInfoActivity::class.java.name,
                DomeStoreReviewInfoActivity::class.java,
            ),
            ActivityRegistryEntry(
                DomeWriteStoreReviewActivity::class.java.name,
                DomeWriteStoreReviewActivity::class.java,
            ),
        )
    }
}
