/*
 * Supplies a single registry entry that pairs a demo screen's class-name string with the
 * QrActivity class. The name is a plain literal, so moving that class won't update it.
 */
package net.dravonix.ssmarket.feature.some.demo

import app.network.ActivityRegistryEntry
import app.network.QrActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer

class SomeDemoActivityRegisterer : ActivityRegisterer() {

    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> = listOf(
            ActivityRegistryEntry(
                "net.dravonix.ssmarket.feature.some.demo.presentation.SomeQrActivity",
                QrActivity::class.java
            )
        )
}
