package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * One store (trade partner) in the buyer chat search results: its image and name, the trade
 * status, the order count and amount of the last year, and (debug builds) its list position. The
 * row reports its click; [discountRate] is carried for the caller, no file tells how it shows.
 */
@Composable
fun SearchResultStoreItem(
    storeName: String,
    storeImageUrl: String,
    status: String,
    orderCount: String,
    priceText: String,
    discountRate: Boolean,
    detailText: String,
    onViewClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onViewClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        AsyncImage(model = storeImageUrl, contentDescription = null, modifier = Modifier.size(48.dp).clip(CircleShape))
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            DravonixText(storeName, DravonixFont.b1sb15, color = DravonixColor.g100)
            DravonixText(status, DravonixFont.b3r13, color = DravonixColor.g60)
            DravonixText("$orderCount · $priceText", DravonixFont.b3r13, color = DravonixColor.g80)
            if (detailText.isNotEmpty()) DravonixText(detailText, DravonixFont.b3r13, color = DravonixColor.g60)
        }
    }
}
