/*
 * Turns a country pick into a callback object that hands the chosen CountryState to
 * onCountrySelected and then launches DismissSheetLambda on sheetState in the given scope.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

class BottomSheetResultHandler(
    private val onCountrySelected: (CountryState) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
) : (CountryState) -> Unit {

    override fun invoke(countryState: CountryState) {
        // This runs synchronously, so the caller gets the selection before the dismissal coroutine
        // is even launched.
        onCountrySelected(countryState)
        // Close the sheet once the selection has been handed on
        scope.launch(block = DismissSheetLambda(sheetState))
    }

}
