/*
 * Opens the country-list bottom sheet through a suspend function value that callers invoke with a
 * CoroutineScope.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class ShowCountryListSheet(private val state: MultiBottomSheetState<ColumnScopeHolder>) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Asks the shared multi-sheet state to show its CountryList entry.
        state.show(ColumnScopeHolder.CountryList)
    }
}
