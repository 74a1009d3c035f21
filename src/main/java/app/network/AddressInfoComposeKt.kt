/*
 * Renders a full-width address card: a header row with a title and an optional outline button,
 * then labelled rows for three values and an optional memo. AddressInfoCompose takes the second
 * row's label from the caller and the other labels from string resources, and it draws each row
 * through the private AddressRow. Empty values show as "-" so those rows stay visible, but an
 * empty memo drops its row entirely.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineSmall05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun AddressInfoCompose(title: String = "", secondLabel: String = "", firstValue : String = "", secondValue : String = "", thirdValue : String = "", memo : String = "", showButton: Boolean = false, onButtonClick: () -> Unit = {}) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The padding sits on this inner column, so the outer column's background still reaches
        // the card edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f gives the title all the width the button leaves, which keeps the
                // button at the right edge.
                DravonixText(title, modifier = Modifier.weight(1f), style = DravonixFont.sh2sb18, color = DravonixColor.g100)
                if( showButton ){
                    btnOutlineSmall05( stringResource(StringIds.string.loc_text_1101), onClick = onButtonClick)
                }
            }

            VerticalSpacer(height = 16.dp)

            AddressRow(label = stringResource(StringIds.string.loc_text_1615), value = firstValue.ifEmpty { "-" })
            AddressRow(label = secondLabel, value = secondValue.ifEmpty { "-" })
            // The dash check runs on the output of AppUtils.toDisplayText, so the dash appears
            // whenever the converted text is empty, not only when thirdValue is.
            AddressRow(label = stringResource(StringIds.string.loc_jennie_178), value = AppUtils.toDisplayText(thirdValue).ifEmpty { "-" })
            // The memo has no dash fallback, so the row is shown only when there is memo text.
            if( memo.isNotEmpty() ) {
                AddressRow(label = stringResource(StringIds.string.loc_text_2119), value = memo )
            }
        }
    }
}

/**
 * The fixed 90 dp label keeps values aligned across rows, and the value takes the remaining width.
 * Top alignment keeps the label level with the first line of a wrapped value.
 */
@Composable
private fun AddressRow(label: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        DravonixText(
            text = label,
            style = DravonixFont.b2r14,
            color = DravonixColor.g80,
            modifier = Modifier.width(90.dp)
        )
        DravonixText(
            text = value,
            style = DravonixFont.b1r15,
            color = DravonixColor.g100,
            modifier = Modifier.weight(1f)
        )
    }
}
