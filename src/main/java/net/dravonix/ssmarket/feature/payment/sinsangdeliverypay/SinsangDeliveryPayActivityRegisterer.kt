/*
 * Maps the fully qualified class-name string of the SSD pay screen to its SSDPayActivity class, so
 * a navigation registry can resolve that name.
 */
package net.dravonix.ssmarket.feature.payment.sinsangdeliverypay

import app.network.ActivityRegistryEntry
import app.network.SSDPayActivity
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer

class SinsangDeliveryPayActivityRegisterer : ActivityRegisterer() {

	override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
		return listOf(
			ActivityRegistryEntry(
				"net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.presentation.SSDPayActivity",
				SSDPayActivity::class.java
			)
		)
	}
}
