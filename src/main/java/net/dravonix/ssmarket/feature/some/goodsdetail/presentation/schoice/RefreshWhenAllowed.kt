package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import kotlinx.coroutines.CoroutineScope as LaunchScope
import x.PermissionGate

class RefreshWhenAllowed(private val activity: SChoiceGoodsDetailActivity) : suspend (LaunchScope) -> Unit {
	override suspend fun invoke(scope: LaunchScope) {
		if (PermissionGate.isAllowed()) {
			activity.post(RefreshWhenAllowedAction(activity))
		}
	}
}
