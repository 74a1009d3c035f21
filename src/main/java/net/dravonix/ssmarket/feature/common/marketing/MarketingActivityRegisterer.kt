/*
 * Registers the marketing consent screen by pairing a string key with its activity class, for the
 * navigation registerer base class to read.
 */
package net.dravonix.ssmarket.feature.common.marketing

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.common.marketing.presentation.MarketingAgreeActivity

class MarketingActivityRegisterer : ActivityRegisterer() {
    /**
     * The key is a string literal matching the imported class path, so renaming or moving the
     * activity leaves it unchanged.
     */
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.common.marketing.presentation.MarketingAgreeActivity",
                MarketingAgreeActivity::class.java,
            )
        )
}
