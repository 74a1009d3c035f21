/*
 * Draws the shipping cost screen from a ShippingCostState: a top bar, a country selector, and a
 * scrolling fee table with notices, all inside a bottom sheet layout that lists the countries.
 * Tapping the selector launches a coroutine that opens the sheet. A pick goes to
 * onCountrySelected, and the selector and table change only when the caller passes back a state
 * with that selectedCountry. Both system back and the top bar's back button call onBack.
 */
package app.network

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

import net.dravonix.designsystem.component.Notice
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

@Composable
fun ShippingCostScreen(
    state: ShippingCostState,
    onCountrySelected: (CountryState) -> Unit,
    onBack: () -> Unit,
) {
    // Remembered across recompositions so the sheet keeps its open or closed state when the screen
    // state changes; the sheet content and the selector's click handler share it.
    val bottomSheetState = rememberBottomSheetState()
    // show() suspends, so the click handler can't call it directly and launches it in this scope
    // instead; the scope is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Sends system back to onBack while this screen is composed, the same callback the top bar
    // uses.
    BackHandler { onBack() }

    BottomSheetLayout(
        state = bottomSheetState,
        sheetContent = {
            // The sheet hides itself after a pick, then hands the country on.
            SomeShippingCostBottomSheet(
                items = state.countries,
                state = bottomSheetState,
                selected = state.selectedCountry,
                onSelect = onCountrySelected,
            )
        },
    ) {
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(DravonixColor.primary04),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DravonixTopBar(
                modifier = Modifier.fillMaxWidth(),
                title = state.title,
                onBackClick = onBack,
            )
            // With no country selected, the null-safe read gives an empty label.
            CountrySelector(
                text = state.selectedCountry?.name.orEmpty(),
                onClick = { coroutineScope.launch { bottomSheetState.show() } },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
            // weight(1f) gives this column the height left under the top bar and selector, so only
            // the table and notices scroll.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Height is fixed at 40dp × 8 + 12dp + 32dp + 40dp = 320 + 84 = 404dp, because a
                // vertically scrolling parent gives its children unbounded height. The table gets
                // selectedCountry as it is, which may be null.
                DeliveryFeeTable(
                    tag = state.deliveryFeeTitle,
                    countryState = state.selectedCountry,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            40.dp * 8 +
                                12.dp +
                                32.dp +
                                40.dp,
                        ),
                )
                // No top padding, so the notices sit directly under the table; every notice string
                // goes in as one list.
                Notice(
                    text = state.notices,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
                )
            }
        }
    }
}
