/*
 * Suspends on PermissionGate.awaitPermission and calls the activity's onPermissionAllowed only
 * when it returns true; false does nothing.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import x.PermissionGate

internal class DomeGoodsDetailActivityN(
    private val activity: DomeGoodsDetailActivity
) {
    suspend fun execute() {
        if (PermissionGate.awaitPermission()) {
            activity.onPermissionAllowed()
        }
    }
}
