/*
 * Tells the navigation layer which activity classes the withdrawal feature contributes. Each entry
 * pairs a class's fully qualified name with the class itself, so an activity can be looked up by
 * that name.
 */
package net.dravonix.ssmarket.feature.common.withdrawal

import app.network.ActivityRegistryEntry
import net.dravonix.ssmarket.core.navigation.ActivityRegisterer
import net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome.DomeWithdrawalActivity
import net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.SomeWithdrawalActivity

class WithdrawalActivityRegisterer: ActivityRegisterer() {
    override fun getActivityRegistryEntries(): List<ActivityRegistryEntry> {
        // The keys are the JVM class names, so renaming or moving either activity changes its key.
        return listOf(
            ActivityRegistryEntry(
                DomeWithdrawalActivity::class.java.name,
                DomeWithdrawalActivity::class.java
            ),
            ActivityRegistryEntry(
                SomeWithdrawalActivity::class.java.name,
                SomeWithdrawalActivity::class.java
            ),
        )
    }
}
