/*
 * Right-aligned text link that switches a section between collapsed and expanded; it keeps no
 * state itself, so the caller owns expanded and must flip it in onToggle for the label and arrow
 * to change.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.textLinkSmall05

@Composable
fun PaymentExpandToggleCompose(expanded: Boolean, onToggle: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        textLinkSmall05(
            onClick = onToggle,
            text = stringResource(if (expanded) ResourceIds2.StringIds.loc_filter_20 else ResourceIds2.StringIds.loc_text_2364),
            iconResourceID = if (expanded) R.drawable.ic_arrow_close else R.drawable.ic_arrow_open,
        )
    }
}
