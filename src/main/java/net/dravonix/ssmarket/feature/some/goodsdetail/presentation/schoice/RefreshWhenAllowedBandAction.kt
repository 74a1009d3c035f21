/*
 * Same steps as RefreshWhenAllowedAction, except that shareTo receives a fixed app package name.
 * The view model is marked refreshing first, and the flag is cleared only when goods detail is
 * loaded.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope

class RefreshWhenAllowedBandAction(private val activity: SChoiceGoodsDetailActivity) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		activity.viewModelLazy.value.setRefreshing(true)
		// Without loaded goods detail, nothing is shared and refreshing stays true.
		if (activity.viewModelLazy.value.goodsDetail.value != null) {
			activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
			activity.shareTo("com.nhn.android.band")
			activity.viewModelLazy.value.setRefreshing(false)
		}
	}
}
