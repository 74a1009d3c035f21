/*
 * Registers IntroActivity with the ActivityRegisterer contract as one entry pairing its fully
 * qualified name, written as a string, with its Class object, so renaming or moving the class
 * requires updating both.
 */
package net.dravonix.ssmarket.feature.main.some

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.main.intro.presentation.IntroActivity

class IntroActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        return listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.main.intro.presentation.IntroActivity",
                IntroActivity::class.java
            )
        )
    }
}
