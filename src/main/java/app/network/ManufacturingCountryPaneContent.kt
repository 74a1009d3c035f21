/*
 * Shows countries as a two-column grid of toggleable chips spaced 8 dp apart. The chip whose
 * countryId equals selectedId is marked as selected. Tapping a chip only reports that country
 * through onSelect. The selection shown changes only when a new instance is built with a different
 * selectedId.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.ssmarket.core.ui.compose.component.layout.VerticalGrid

/** 원산지 페인 콘텐츠. */
class ManufacturingCountryPaneContent(
    private val countries: List<CountryInfo>,
    private val selectedId: Long,
    private val onSelect: (CountryInfo) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        paddingValues: PaddingValues,
    ) {
        VerticalGrid(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            columns = 2,
            verticalItemSpacing = 8.dp,
            horizontalItemSpacing = 8.dp,
        ) {
            // One chip is drawn per entry, in list order. An empty list gives an empty grid.
            // Entries that share the selected countryId all appear selected.
            countries.forEach { country ->
                filterChip(
                    label = country.countryNameKr,
                    onClick = { onSelect(country) },
                    selected = selectedId == country.countryId,
                    toggleable = true,
                    size = ChipSize.Medium,
                )
            }
        }
    }
}
