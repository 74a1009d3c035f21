/*
 * Draws one option row from a TrackInfo: a radio icon button, a title-and-price column, a
 * quantity/amount/fee column, and a dropdown that shows the stock count and offers delete. One
 * derived flag, enabled, sets every text color and is also handed to the radio icon and the
 * dropdown, so a row that is inactive or already selected is drawn greyed. The composable holds no
 * state of its own: both clicks go straight to the caller's callbacks, and every parameter has a
 * default, so it can be called with no arguments.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.addBottomLine
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

@Composable
fun GoodsSelectionItemOptionCompose(
    item: TrackInfo = TrackInfo(),
    isSelected: Boolean = false,
    onItemClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
) {
    // The row is enabled only when the item is active and not the current selection. For example,
    // an active item that is already selected gives false, so its texts use g50 instead of g100.
    val enabled = item.isActive && !isSelected
    // Modifier order matters here: the 16dp horizontal padding comes before addBottomLine and the
    // 8dp vertical padding after it, so reordering them changes the area the bottom-line modifier
    // is applied to.
    Row(
        modifier = Modifier
            .background(DravonixColor.primary04)
            .fillMaxWidth()
            .padding(16.dp, 0.dp)
            .addBottomLine(color = DravonixColor.g20)
            .padding(0.dp, 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The radio content is built from the same enabled flag as the texts, so the icon and the
        // labels always agree on the greyed state.
        IconButton(onClick = onItemClick, modifier = Modifier.width(40.dp), content = RadioIconContent(item, enabled))
        // Both text columns use weight 104f, so they split equally the width left after the fixed
        // 40dp button and the 80dp dropdown.
        Column(modifier = Modifier.weight(104f), horizontalAlignment = Alignment.CenterHorizontally) {
            DravonixText(
                text = item.title,
                style = DravonixFont.b3r13,
                color = if (enabled) DravonixColor.g100 else DravonixColor.g50,
            )
            VerticalSpacer(height = 2.dp)
            DravonixText(
                text = item.price.symbolFormattedText(),
                style = DravonixFont.b3r13,
                color = if (enabled) DravonixColor.g100 else DravonixColor.g50,
            )
        }
        Column(modifier = Modifier.weight(104f), horizontalAlignment = Alignment.CenterHorizontally) {
            // Each label comes from a string resource and is joined to its value with " · ".
            DravonixText(
                text = "${stringResource(id = StringIds.loc_text_1043)} · ${item.quantity}",
                style = DravonixFont.b3r13,
                color = if (enabled) DravonixColor.g100 else DravonixColor.g50,
            )
            VerticalSpacer(height = 1.dp)
            DravonixText(text = "${stringResource(id = StringIds.loc_ipopayment_4)} · ${item.amount}", style = DravonixFont.b3r13, color = if (enabled) DravonixColor.g100 else DravonixColor.g50)
            VerticalSpacer(height = 1.dp)
            DravonixText(text = "${stringResource(id = StringIds.loc_ipopayment_2)} · ${item.fee}", style = DravonixFont.b3r13, color = if (enabled) DravonixColor.g100 else DravonixColor.g50)
        }
        // Stock is passed as a plain string, and the removable flag and delete callback go with
        // it.
        DropDown(item.stock.toString(), item.removable, enabled, onDeleteClick, Modifier.width(80.dp))
    }
}
