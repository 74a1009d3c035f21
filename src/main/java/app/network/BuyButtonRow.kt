/*
 * Lays out two equal-width outlined chips side by side. It is a composable taking PaddingValues,
 * so it can be passed where such a content lambda is expected. One flag drives selection, so
 * exactly one chip shows as selected. Each chip only forwards its own click callback and never
 * changes the flag itself.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.chipOutlineSquareLarge01

class BuyButtonRow(
    private val onFirstClick: () -> Unit,
    private val firstSelected: Boolean,
    private val onSecondClick: () -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        innerPadding: PaddingValues
    ) {
        // The caller's innerPadding wraps the whole row, and the chips are 8dp apart and
        // top-aligned.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1f on both chips splits the width evenly: 328dp minus the 8dp gap gives 160dp
            // each.
            chipOutlineSquareLarge01(
                onClick = onFirstClick,
                text = stringResource(ResourceIds2.StringIds.loc_text_565),
                chipModifier = Modifier.weight(1f),
                isSelected = firstSelected,
                textAlign = TextAlign.Center
            )

            // Selected exactly when firstSelected is false, so the two chips are never both
            // selected or both unselected.
            chipOutlineSquareLarge01(
                onClick = onSecondClick,
                text = stringResource(ResourceIds3.StringIds.buy_single_no_first),
                chipModifier = Modifier.weight(1f),
                isSelected = !firstSelected,
                textAlign = TextAlign.Center
            )
        }
    }
}
