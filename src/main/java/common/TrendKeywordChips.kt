package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/**
 * The search main's trend keywords as a row of chips, each with its keyword's image; the chip at
 * [selectedKeywordIndex] is filled. A tap hands the chip's index to [onKeywordChipClick].
 */
@Composable
fun TrendKeywordChips(
    keywords: List<String>,
    keywordImages: List<String>,
    modifier: Modifier = Modifier,
    selectedKeywordIndex: Int = 0,
    onKeywordChipClick: (Int) -> Unit = {},
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        itemsIndexed(keywords) { index, keyword ->
            val selected = index == selectedKeywordIndex
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(18.dp))
                    .background(if (selected) DravonixColor.primary01 else DravonixColor.g10)
                    .rippleClickable { onKeywordChipClick(index) }
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                CommonComposeImage(
                    filePath = keywordImages.getOrElse(index) { "" },
                    modifier = Modifier.size(24.dp).clip(RoundedCornerShape(12.dp)),
                )
                DravonixText(
                    text = keyword,
                    style = DravonixFont.b3sb13,
                    color = if (selected) DravonixColor.primary04 else DravonixColor.g100,
                )
            }
        }
    }
}
