/*
 * Renders an address-selection section as a stateless composable. It shows a title, a label with
 * detail and hint text beside an outline button, and a bordered tappable row with the current
 * choice, plus a text field when the chosen item calls for one. All displayed state comes from the
 * holder and the string parameters. Every user action is only reported through the three
 * callbacks, so the caller must update the holder for changes to appear on recomposition.
 */
package app.network

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineSmall05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Every string defaults to empty, so an omitted title or label still takes its layout slot with
 * blank text.
 */
@Composable
fun <T : ComposeInputBase?> AddressCompose(
    title: String = "",
    label: String = "",
    detail: String = "",
    hint: String = "",
    emptyText: String = "",
    inputText: String = "",
    holder: AddressHolder<T>,
    onButtonClick: () -> Unit = {},
    onRowClick: () -> Unit = {},
    onTextChange: (String) -> Unit = {}
) {
    // The two padding calls add up: 16dp on each side, 16dp on top and 20dp at the bottom, since
    // the first one adds no vertical padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .padding(top = 16.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        DravonixText(
            title,
            DravonixFont.sh3sb16,
            color = DravonixColor.g100
        )

        // VerticalSpacer
        VerticalSpacer(20.dp)

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives this column whatever width the button leaves, so long detail text
            // wraps instead of pushing the button out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Label
                DravonixText(label, DravonixFont.b2sb14, color = DravonixColor.g100)

                // VerticalSpacer
                VerticalSpacer(8.dp)

                // Detail & Hint
                DravonixText(TextFormatter.format(detail), DravonixFont.b2r14, color = DravonixColor.g100)
                // The hint is shown as given, while the detail above passes through
                // TextFormatter.format first.
                DravonixText(hint, DravonixFont.b2r14, color = DravonixColor.g100)
            }

            // OutlineButton
            btnOutlineSmall05(
                text = stringResource(net.dravonix.designsystem.R.string.loc_text_1101),
                onClick = onButtonClick,
                modifier = Modifier
            )
        }

        // VerticalSpacer
        VerticalSpacer(16.dp)

        // clickable sits after border and before padding, so the whole 46dp bordered box, padding
        // included, responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .border(1.dp, DravonixColor.g20, shape = RoundedCornerShape(6.dp))
                .clickable(onClick = onRowClick)
                .padding(start = 16.dp, top = 0.dp, end = 12.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no selection the row shows emptyText; otherwise it shows the selected item's
            // title resource.
            if (holder.selectedItem() == null) {
                DravonixText(emptyText, DravonixFont.b2r14, color = DravonixColor.g100)
            } else {
                // selectedItem() is called again here, and the !! relies on it returning the same
                // non-null item that the check above saw.
                DravonixText(stringResource(holder.selectedItem()!!.titleRes()), DravonixFont.b2r14, color = DravonixColor.g100)
            }
            // SpaceBetween keeps the arrow icon at the right end whatever the text length.
            Icon(R.drawable.ic_arrow_open, size = 16.dp)
        }

        // Free-text input, shown only when the selected item asks for it
        if (holder.selectedItem() != null && holder.selectedItem()!!.needsInput()) {
            VerticalSpacer(8.dp)
            // The field shows holder.inputValue() and only forwards edits to onTextChange, so
            // typed text appears only after the caller stores it in the holder.
            TextInput(
                value = holder.inputValue(),
                onValueChange = onTextChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = inputText
            )
        }
    }
}
