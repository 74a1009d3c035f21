/*
 * Stops TrueTimeManager by calling its cancel function from the activity.
 */
package net.dravonix.ssmarket.view.dome.main

import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager

fun DomeMainActivity.cancelTrueTime() {
    TrueTimeManager.cancel()
}
