package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

/**
 * The add-to-cart sheet (SomeAddToCartBottomSheetFragment): the goods' options with the counts the opener passed
 * (a picture tapped shows large), the tax card, the price breakdown, and the buttons that put the counted options
 * in the store-order cart (after a confirmation; cancelling reloads the options) or in the Sinsang-delivery cart.
 */
@Composable
fun AddToCartBottomSheet(
    items: List<GoodsItem>,
    onConfirm: () -> Unit,
    onTaxcardClick: () -> Unit,
    onItemImageClick: (Long) -> Unit,
    onAddToCartClick: () -> Unit,
    onCloseClick: () -> Unit,
    showStoreOrderButton: Boolean,
    showSinsangDeliveryButton: Boolean,
    isSinsangDeliveryButtonEnabled: Boolean,
    isStoreOrderButtonEnabled: Boolean,
    onStoreOrderButtonClicked: () -> Unit,
    onStoreOrderCancelled: () -> Unit,
    isPriceBreakdownButtonEnabled: Boolean,
    onPriceBreakdownButtonClick: () -> Unit,
) {
    var confirmStoreOrder by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = items.firstOrNull()?.goodsName.orEmpty())
            Text(text = stringResource(R.string.add_to_cart_close), modifier = Modifier.clickable { onCloseClick() })
        }
        LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
            items(items) { item -> OptionRow(item, onItemImageClick) }
        }
        val taxCardOpen = items.any { it.isTaxCardOpen }
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.clickable { onTaxcardClick() }) {
            Checkbox(checked = taxCardOpen, onCheckedChange = { onTaxcardClick() })
            Text(text = stringResource(R.string.add_to_cart_tax_card))
        }
        if (taxCardOpen) Text(text = stringResource(R.string.add_to_cart_tax_card_text), modifier = Modifier.padding(bottom = 8.dp))
        if (isPriceBreakdownButtonEnabled) {
            Text(
                text = stringResource(R.string.loc_text_3314),
                modifier = Modifier.clickable { onPriceBreakdownButtonClick() }.padding(vertical = 8.dp),
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = onConfirm) { Text(text = stringResource(R.string.add_to_cart_confirm_counts)) }
            if (showStoreOrderButton) {
                Button(onClick = { confirmStoreOrder = true }, enabled = isStoreOrderButtonEnabled) {
                    Text(text = stringResource(R.string.add_to_cart_store_order))
                }
            }
            if (showSinsangDeliveryButton) {
                Button(onClick = onAddToCartClick, enabled = isSinsangDeliveryButtonEnabled) {
                    Text(text = stringResource(R.string.add_to_cart_sinsang_delivery))
                }
            }
        }
    }
    if (confirmStoreOrder) {
        AlertDialog(
            onDismissRequest = {
                confirmStoreOrder = false
                onStoreOrderCancelled()
            },
            text = { Text(text = stringResource(R.string.add_to_cart_store_order_confirm)) },
            confirmButton = {
                TextButton(onClick = {
                    confirmStoreOrder = false
                    onStoreOrderButtonClicked()
                }) { Text(text = stringResource(R.string.loc_text_3085)) }
            },
            dismissButton = {
                TextButton(onClick = {
                    confirmStoreOrder = false
                    onStoreOrderCancelled()
                }) { Text(text = stringResource(R.string.loc_text_2844)) }
            },
        )
    }
}

@Composable
private fun OptionRow(item: GoodsItem, onItemImageClick: (Long) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CommonComposeImage(
                filePath = item.imageUrl,
                modifier = Modifier.size(40.dp).clickable { onItemImageClick(item.wgId()) },
            )
            Text(
                text = listOf(item.name(), item.optionName()).filter { it.isNotEmpty() }.joinToString(" / "),
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
            )
            Text(text = ((item.price + item.optionPrice) * AppUtils.parseInt(item.quantity).coerceIn(0..999)).toString())
            Text(text = item.quantityText(), modifier = Modifier.padding(start = 8.dp))
        }
        if (item.isExpanded) {
            CommonComposeImage(filePath = item.imageUrl, modifier = Modifier.fillMaxWidth().heightIn(min = 200.dp))
        }
    }
}
