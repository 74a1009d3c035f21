package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.singleClickable

/**
 * The buyer goods detail's top info: the store (tap: its home), the goods' name, tags and prices,
 * the zzim toggle with its count, the category, the goods number (tap: copy), and the resale
 * notification and stock inquiry buttons where their flags show them.
 */
@Composable
fun GoodsDetailTopInfo(
    text1: String,
    textList: List<String>,
    flag3: Boolean,
    number1: Long,
    number2: Long,
    number3: Long,
    flag4: Boolean,
    isResaleEnabled: Boolean,
    number4: Long,
    text2: String,
    flag1: Boolean,
    number5: Long,
    flag2: Boolean,
    flag5: Boolean,
    subTextList: List<String>,
    text6: String,
    text3: String,
    text4: String,
    text5: String,
    flag6: Boolean,
    onStoreClick: () -> Unit,
    onZzimClick: () -> Unit,
    onResaleClick: () -> Unit,
    onCategoryClick: () -> Unit,
    onCopyWgidxClick: () -> Unit,
    onInquiryStockClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        DravonixText(text = text2, style = DravonixFont.b4r12, color = DravonixColor.g50,
            modifier = Modifier.singleClickable(onClick = onStoreClick))
        DravonixText(text = text1, style = DravonixFont.sh3sb16)
        if (textList.isNotEmpty()) {
            DravonixText(text = textList.joinToString(" "), style = DravonixFont.b4r12, color = DravonixColor.g50)
        }
        Row {
            DravonixText(text = "$number1", style = DravonixFont.sh3sb16)
            if (number2 != 0L) DravonixText(text = " $number2", style = DravonixFont.b4r12, color = DravonixColor.g50)
            if (number3 != 0L) DravonixText(text = " $number3", style = DravonixFont.b4r12, color = DravonixColor.g50)
        }
        subTextList.forEach { DravonixText(text = it, style = DravonixFont.b4r12) }
        listOf(text6, text4, text5).filter { it.isNotEmpty() }.forEach {
            DravonixText(text = it, style = DravonixFont.b4r12)
        }
        DravonixText(text = (if (flag4) "♥ " else "♡ ") + number5, style = DravonixFont.b2r14,
            modifier = Modifier.singleClickable(onClick = onZzimClick))
        if (text3.isNotEmpty()) {
            DravonixText(text = text3, style = DravonixFont.b4r12,
                modifier = Modifier.singleClickable(onClick = onCategoryClick))
        }
        DravonixText(text = "$number4", style = DravonixFont.b4r12, color = DravonixColor.g50,
            modifier = Modifier.singleClickable(onClick = onCopyWgidxClick))
        if (isResaleEnabled) {
            DravonixText(text = "resale", style = DravonixFont.b2r14,
                modifier = Modifier.singleClickable(onClick = onResaleClick))
        }
        if (flag1) {
            DravonixText(text = "inquiry", style = DravonixFont.b2r14,
                modifier = Modifier.singleClickable(onClick = onInquiryStockClick))
        }
    }
}
