/*
 * Wraps the fragment's goToAlarm call as a plain no-argument callback.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

internal class DomeHomeFragmentGoToAlarmRef(private val receiver: DomeHomeFragment) : () -> Unit {
    override fun invoke() {
        receiver.goToAlarm()
    }
}
