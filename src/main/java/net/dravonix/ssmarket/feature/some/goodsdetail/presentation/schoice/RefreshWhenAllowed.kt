/*
 * Suspending callback that posts RefreshWhenAllowedAction to the activity only when
 * PermissionGate.isAllowed() returns true; otherwise it does nothing.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import kotlinx.coroutines.CoroutineScope
import x.PermissionGate

class RefreshWhenAllowed(private val activity: SChoiceGoodsDetailActivity) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		if (PermissionGate.isAllowed()) {
			activity.post(RefreshWhenAllowedAction(activity))
		}
	}
}
