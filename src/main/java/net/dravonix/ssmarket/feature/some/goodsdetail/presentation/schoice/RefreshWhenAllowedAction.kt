package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlinx.coroutines.CoroutineScope as LaunchScope

class RefreshWhenAllowedAction(private val activity: SChoiceGoodsDetailActivity) : suspend (LaunchScope) -> Unit {
	override suspend fun invoke(scope: LaunchScope) {
		activity.viewModelLazy.value.setRefreshing(true)
		if (activity.viewModelLazy.value.goodsDetail.value != null) {
			activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
			activity.shareTo("")
			activity.viewModelLazy.value.setRefreshing(false)
		}
	}
}
