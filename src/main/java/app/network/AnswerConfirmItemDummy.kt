package app.network

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixFont

/**
 * One answered goods row of the stock-inquiry answer screen: the goods' title, the whole row
 * clickable. Written from its one caller (SomeInquiryStockAnswerConfirmScreen: item, modifier,
 * onClick); the tree holds no version of it.
 */
@Composable
fun AnswerConfirmItemDummy(
    item: OrderConfirmItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    DravonixText(
        text = item.title,
        style = DravonixFont.B1r15,
        modifier = modifier.clickable(onClick = onClick),
    )
}
