/*
 * Declares the back-ad state a screen model exposes and gives a default guard that starts a fetch
 * only when a target item is set and no state exists yet.
 */
package net.dravonix.ssmarket.core.ui.ad.backad

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.StoreItem2 as GoodsItem2
import net.dravonix.ssmarket.core.utils.analytics.ScreenEvent
import net.dravonix.ssmarket.core.ui.ad.backad.model.BackAdUiState

interface BackAdViewModel {
    val backAdUiState: MutableStateFlow<BackAdUiState?>

    var backAdPurposeGoods: GoodsItem2?
    var backAdFetchJob: Job?
    val screenCurrent: ScreenEvent?
    val screenPast: ScreenEvent?

    fun fetchBackAd(purposeGoods: GoodsItem2): Job?

    fun tryFetchBackAd() {
        backAdPurposeGoods?.let {
            // Any existing state blocks a new fetch, so repeated calls never start duplicate
            // requests; a null target does nothing.
            if (backAdUiState.value == null) {
                backAdFetchJob = fetchBackAd(it)
            }
        }
    }
}
