package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.singleClickable

/**
 * One ranked store of the ranking's wholesale tab (RankItemListContent): its rank, image, name,
 * place and category, the trade button (the store's trade status, shown as sent), its phrase and
 * its goods. A tap on the row opens the store, on the button its trade action, on a goods image
 * that goods; [footer] is the debug line, shown only when not empty.
 */
@Composable
fun RankItem(
    index: Int,
    title: String,
    isPremium: Boolean,
    subtitle: String,
    imageUrl: String,
    badge: String,
    productCount: String,
    imageList: List<StoreAdItem>,
    ranking: String,
    footer: String,
    onItemClick: () -> Unit,
    onBannerClick: () -> Unit,
    onCategoryClick: (StoreAdItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .singleClickable { onItemClick() }
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            DravonixText(index.toString(), DravonixFont.b3sb13, Modifier.width(24.dp), DravonixColor.primary01, maxLines = 1)
            DravonixPlaceholderImage(imageUrl, CircleShape, PlaceholderState.STORE, PlaceholderColorState.GRAY, Modifier.size(48.dp))
            Column(modifier = Modifier.weight(1f)) {
                DravonixText(title, DravonixFont.b3sb13, color = if (isPremium) DravonixColor.primary01 else DravonixColor.g100, overflow = TextOverflow.Ellipsis, maxLines = 1)
                DravonixText(subtitle, DravonixFont.b4r12, color = DravonixColor.g80, overflow = TextOverflow.Ellipsis, maxLines = 1)
                DravonixText(badge, DravonixFont.b4r12, color = DravonixColor.g50, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            DravonixText(ranking, DravonixFont.b4sb12, Modifier.singleClickable { onBannerClick() }, DravonixColor.primary01, maxLines = 1)
        }
        if (productCount.isNotEmpty()) {
            DravonixText(productCount, DravonixFont.b4r12, color = DravonixColor.g80, maxLines = 2)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            imageList.forEach { goods ->
                DravonixPlaceholderImage(
                    goods.imageId,
                    RoundedCornerShape(6.dp),
                    PlaceholderState.GOODS,
                    PlaceholderColorState.GRAY,
                    Modifier
                        .size(80.dp)
                        .singleClickable { onCategoryClick(goods) },
                )
            }
        }
        if (footer.isNotEmpty()) {
            DravonixText(footer, DravonixFont.b4r12, color = DravonixColor.g50)
        }
    }
}
