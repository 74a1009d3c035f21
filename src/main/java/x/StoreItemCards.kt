package x

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R

/**
 * The store row of a my-goods list goods: the store's name (tapped: the store), the goods' folder
 * under it, and the more button where [showMore].
 */
@Composable
fun StoreItemCards(
    title: String,
    folderName: String,
    showMore: Boolean,
    onStoreClick: () -> Unit,
    onMoreClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f).clickable(onClick = onStoreClick)) {
            DravonixText(text = title, style = DravonixFont.sh3sb16)
            if (folderName.isNotEmpty()) DravonixText(text = folderName, style = DravonixFont.b3r13)
        }
        if (showMore) {
            Image(
                painter = painterResource(R.drawable.ic_more_vert),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onMoreClick)
            )
        }
    }
}
