package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

/** The image search's found categories as a row of chips; the selected one is filled. */
@Composable
fun StickyCategories(
    listState: LazyListState,
    categories: List<CategoryItem3>,
    modifier: Modifier = Modifier,
    onClick: (CategoryItem3) -> Unit = {},
) {
    LazyRow(
        state = listState,
        modifier = modifier.background(DravonixColor.primary04),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        items(categories) { category ->
            DravonixText(
                text = category.categoryName,
                style = DravonixFont.b3sb13,
                color = if (category.isSelected) DravonixColor.primary04 else DravonixColor.g100,
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(if (category.isSelected) DravonixColor.primary01 else DravonixColor.g10)
                    .rippleClickable { onClick(category) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
            )
        }
    }
}
