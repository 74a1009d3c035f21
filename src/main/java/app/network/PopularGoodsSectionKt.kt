/*
 * Renders a store's popular-goods section: PopularGoodsSection wraps a shared Section with a fixed
 * title, description and date subtext, and fills its content slot by emitting one PopularGoodsItem
 * row per DisplayGoods in list order. Each row shows the rank, a thumbnail, the name and a
 * formatted click count. An empty list adds no rows to the section.
 */
package app.network

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import java.text.DecimalFormat
import java.text.NumberFormat

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

@Composable
fun PopularGoodsSection(
    date : Long,
    list : List<DisplayGoods>
) {
    // Rows appear in the order of list; nothing here sorts by rank or click count.
    Section(
        title = "매장 인기 상품",
        description = "최근 클릭이 많았던 상품들이 자동으로 노출됩니다.",
        subText = PopularGoodsDateText(date),
        content = { list.forEach { goods -> PopularGoodsItem(goods) } }
    )
}

@Composable
private fun PopularGoodsItem(
    goods : DisplayGoods
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 24.dp width keeps thumbnails lined up whether the rank has one or two digits.
        DravonixText(
            text = goods.rank.toString(),
            style = DravonixFont.sh3sb16,
            // top three ranks are highlighted
            color = if (goods.rank <= 3) DravonixColor.primary01 else DravonixColor.g80,
            modifier = Modifier.width(24.dp),
            textAlign = TextAlign.Center
        )
        HorizontalSpacer(8.dp)
        // The clip and the border use the same 4.dp rounded shape, so the border follows the
        // image's rounded corners.
        CommonComposeImage(
            img = goods.imageUrl,
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(width = 1.dp, color = DravonixColor.g20, shape = RoundedCornerShape(4.dp))
        )
        HorizontalSpacer(8.dp)
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The "#,###" pattern groups thousands, so a click count of 12345 formats as "12,345"
            // and shows as "12,345회".
            val referenceGoodsFormat: NumberFormat = DecimalFormat("#,###")
            val name = goods.name
            // Long names are cut to one line with an ellipsis, so every row keeps the same height.
            DravonixText(
                text = name,
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            VerticalSpacer(6.dp)
            DravonixText(
                text = referenceGoodsFormat.format(goods.clickCount).plus("회"),
                style = DravonixFont.b2r14,
                color = DravonixColor.g100
            )
        }
    }
}
