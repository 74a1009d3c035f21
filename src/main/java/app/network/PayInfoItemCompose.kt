package app.network

import androidx.compose.foundation.background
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
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

/**
 * One payment of the seller membership's payment list (PayInfoDetailScreen): its title, then each
 * line. Written from its callers (the compiled PayInfoTitleLambda and PayInfoStateLambda name
 * PayInfoTitle and PayInfoContentItem).
 */
@Composable
fun ItemCompose(item: PayInfoGroup) {
    Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp).background(DravonixColor.primary04)) {
        PayInfoTitle(item.title)
        item.items.forEach { PayInfoContentItem(it) }
    }
}

@Composable
fun PayInfoTitle(title: String) {
    DravonixText(title, DravonixFont.b1sb15, Modifier.padding(vertical = 8.dp))
}

/** A line: title and text; a payment in points adds its paid and free points below. */
@Composable
fun PayInfoContentItem(state: PayInfoContent) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(Modifier.fillMaxWidth()) {
            DravonixText(state.title, DravonixFont.b2r14, Modifier.weight(1f))
            DravonixText(state.content, if (state.highlighted) DravonixFont.b2sb14 else DravonixFont.b2r14)
        }
        if (state.id != -1L && state.selected) DravonixText("paid_point ${state.id.symbolFormattedText()}", DravonixFont.b2r14)
        if (state.secondaryId != -1L && state.selected) DravonixText("free_point ${state.secondaryId.symbolFormattedText()}", DravonixFont.b2r14)
    }
}
