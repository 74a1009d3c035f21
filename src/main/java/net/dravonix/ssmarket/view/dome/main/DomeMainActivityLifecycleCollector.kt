/*
 * Reapplies the banner padding each time the lifecycle reaches STARTED. The call stays suspended
 * until the lifecycle is destroyed.
 */
package net.dravonix.ssmarket.view.dome.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun DomeMainActivity.collectBannerPadding(
    appBarLayoutMinHeight: Int,
    headerBottomPadding: Int
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        updateBannerPadding(appBarLayoutMinHeight, headerBottomPadding)
    }
}
