package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The order confirmation's goods row (OrderConfirmLazyListBuilder): the goods' name and price; a tap
 * opens the goods. Sold-out or disabled goods and pre-orders are greyed.
 */
@Composable
fun SaleItemToggle(item: SaleItem, isPreOrder: Boolean, onItemToggle: () -> Unit) {
    val color = if (isPreOrder || item.isSoldOut || item.isDisabled) DravonixColor.g50 else DravonixColor.g100
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onItemToggle).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        DravonixText(item.name, DravonixFont.b2sb14, color = color)
        DravonixText(item.price.toString(), DravonixFont.b2sb14, color = color)
    }
}

/**
 * One option row of the order confirmation (SaleItemListContent): the option's name (a tap selects
 * it), its count as an editable number, and a remove mark.
 */
@Composable
fun OptionItem(option: SaleOption, onOptionNameChanged: (String) -> Unit, onSelect: () -> Unit, onDetail: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        DravonixText(option.name, DravonixFont.b1r15, modifier = Modifier.weight(1f).clickable(onClick = onSelect))
        BasicTextField(
            value = option.stock.toString(),
            onValueChange = onOptionNameChanged,
            modifier = Modifier.width(48.dp),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        DravonixText("X", DravonixFont.b2sb14, modifier = Modifier.clickable(onClick = onDetail))
    }
}
