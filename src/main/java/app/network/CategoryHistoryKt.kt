/*
 * Renders category paths as rows of names joined by right-arrow icons. SelectCategoryText draws a
 * single path, falling back to a placeholder string when the list is empty, and tints everything
 * brighter when selected. CategoryHistoryList lays out past paths in a horizontally scrolling row,
 * handing each item's categoryNames to the private CategoryHistory chip and routing taps back with
 * the whole item. No state is held between these composables.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Three names in the same ordered list-of-names shape that the composables below render.
 */
private val categoryTitles = listOf(
    "여성의류",
    "원피스",
    "미니원피스"
)
/**
 * Eleven nodes with codes 1 through 11 in increasing order, held in a mutable ArrayList.
 */
private val categoryNodes = arrayListOf<CategoryNode>(
    CategoryNode(
        code = 1L,
        name = "여성의류"
    ),
    CategoryNode(
        code = 2L,
        name = "남성의류"
    ),
    CategoryNode(
        code = 3L,
        name = "여성신발"
    ),
    CategoryNode(
        code = 4L,
        name = "여성가방"
    ),
    CategoryNode(
        code = 5L,
        name = "여성주얼리"
    ),
    CategoryNode(
        code = 6L,
        name = "여성패션소품"
    ),
    CategoryNode(
        code = 7L,
        name = "남성신발"
    ),
    CategoryNode(
        code = 8L,
        name = "남성가방"
    ),
    CategoryNode(
        code = 9L,
        name = "남성액세서리"
    ),
    CategoryNode(
        code = 10L,
        name = "아동의류"
    ),
    CategoryNode(
        code = 11L,
        name = "아동잡화"
    )
)

/**
 * Shows the selected category path separated by arrows, or a placeholder text when nothing is selected.
 */
@Composable
fun SelectCategoryText(
    list: List<String>,
    isSelected: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty path shows the placeholder string resource, colored by the same isSelected rule
        // as a real path.
        if (list.isEmpty()) {
            DravonixText(
                text = stringResource(net.dravonix.ssmarket.R.string.loc_text_2879),
                style = DravonixFont.b2sb14,
                color = if (isSelected) DravonixColor.g100 else DravonixColor.g50
            )
        } else {
            // An arrow goes before every name except the first, so n names give n-1 arrows; for
            // example, three names render as name, arrow, name, arrow, name.
            list.forEachIndexed { index, text ->
                if (index > 0) {
                    // The arrow tint follows isSelected exactly like the text, g100 when selected
                    // and g50 otherwise, so the whole path dims together.
                    Icon(
                        R.drawable.ic_arrow_right,
                        16.dp,
                        tint = if (isSelected) DravonixColor.g100 else DravonixColor.g50
                    )
                }
                DravonixText(
                    text = text,
                    style = DravonixFont.b2sb14,
                    color = if (isSelected) DravonixColor.g100 else DravonixColor.g50,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
private fun CategoryHistory(
    list: List<String>,
    onClick: () -> Unit
) {
    // An empty path emits nothing, so its LazyRow slot shows no chip.
    if (list.isEmpty()) return

    // Modifier order matters here: clip comes before background so the gray fill gets rounded
    // corners, and clickable comes before padding so the padded area is also tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(DravonixColor.g10)
            .clickable(onClick = onClick)
            .padding(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        list.forEachIndexed { index, text ->
            if (index > 0) {
                Icon(
                    R.drawable.ic_arrow_right,
                    16.dp,
                    tint = DravonixColor.g100
                )
            }
            // Unlike SelectCategoryText, this sets maxLines = 1 with no ellipsis overflow and uses
            // the smaller b4r12 style.
            DravonixText(
                text = text,
                style = DravonixFont.b4r12,
                color = DravonixColor.g100,
                maxLines = 1
            )
        }
    }
}

@Composable
fun CategoryHistoryList(
    list: List<CategoryHistoryItem>,
    onClick: (CategoryHistoryItem) -> Unit
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The index is ignored, and each chip's lambda captures its own item, so a tap reports the
        // full CategoryHistoryItem rather than just its names.
        itemsIndexed(list) { _, item ->
            CategoryHistory(
                list = item.categoryNames,
                onClick = { onClick(item) }
            )
        }
    }
}
