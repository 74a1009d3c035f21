/*
 * Renders a list of laundry care items by making the class itself a composable function,
 * delegating to a lambda that loops over the list passed at construction. Calling an instance
 * emits the columns straight into the caller's layout.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

// One column per laundry item: the care symbol image with its label centered below it.
class LaundryInfoCompose(
    private val laundryItems: ImmutableList<LaundryItem>
) : @Composable () -> Unit by {
    /**
     * An empty list emits nothing. Columns come out in list order with no Row or scroll container
     * here, so the caller's layout arranges them.
     */
    for (laundryItem in laundryItems) {
        // Width over height is below one, so each column is slightly taller than wide; its width
        // comes from the caller's constraints.
        Column(
            modifier = androidx.compose.ui.Modifier.aspectRatio(0.89772725f),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        ) {
            // Padding follows fillMaxWidth, so the square image is the column width minus 31dp: an
            // 88dp column gives a 57dp square. With no content description, screen readers rely on
            // the label below.
            Image(
                painter = painterResource(laundryItem.imageResId),
                contentDescription = null,
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.5.dp)
                    .aspectRatio(1f)
            )
            VerticalSpacer(4.dp)
            DravonixText(
                text = stringResource(laundryItem.nameResId),
                style = DravonixFont.B3r13,
                color = DravonixColor.G100,
                textAlign = TextAlign.Center
            )
        }
    }
}
