/*
 * Reads the value stored under the popup-closed-date key from the view model's local preferences,
 * ignoring the scope it receives.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores

import kotlinx.coroutines.CoroutineScope

class ReadPopupClosedDateTask(private val viewModel: SomeIntegratedSearchResultStoresTabViewModel) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.localPreferences.get("KEY_RANK_PROMOTION_POPUP_CLOSED_DATE")
    }
}
