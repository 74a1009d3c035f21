/*
 * Supplies the ActivityRegisterer base with a fixed list of three entries, each pairing a
 * dot-prefixed path string with the activity class it names.
 */
package net.dravonix.ssmarket

import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.view.dome.main.DomeMainActivity
import net.dravonix.ssmarket.view.intro.IntroNew
import net.dravonix.ssmarket.view.some.main.SomeMainActivity

import app.network.ActivityRegistryEntry

class AppActivityRegisterer : ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // Each path string mirrors the class's package below net.dravonix.ssmarket, as the imports
        // show; keep both halves of an entry in step when moving an activity.
        return listOf(
            ActivityRegistryEntry(".view.intro.IntroNew", IntroNew::class.java),
            ActivityRegistryEntry(".view.dome.main.DomeMainActivity", DomeMainActivity::class.java),
            ActivityRegistryEntry(".view.some.main.SomeMainActivity", SomeMainActivity::class.java)
        )
    }
}
