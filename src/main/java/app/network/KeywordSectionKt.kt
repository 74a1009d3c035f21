/*
 * Shows a section with a subtitle that has a bold segment and a three-column grid of tappable
 * keyword chips. Selection is read from each DisplayKeyword's isSelected. The grid only reports
 * which index was tapped, so the caller must change the list and pass it back for a chip's look to
 * change.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.theme.Blue20
import net.dravonix.ssmarket.core.ui.compose.theme.Blue70

@Composable
fun KeywordSectionCompose(
    list: List<DisplayKeyword>,
    onClick: (index: Int) -> Unit
) {
    // Builds the subtitle as an AnnotatedString. Only the middle segment gets the b2sb14 span
    // style, and the text around it keeps Section's default styling.
    Section(title = "매장 키워드", subTitle = (buildAnnotatedString {
        append("우리 매장을 잘 표현하는 해시태그를 ")
        withStyle(DravonixFont.b2sb14.toSpanStyle().copy()) {
            append("8개 이상")
        }
        append(" 선택하시면 메인에 키워드를 롤링해서 보여드려요.")
    })) {
        // Three fixed columns inside a 100dp-high lazy grid. Rows that don't fit are reached by
        // scrolling within that height.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .height(100.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The index passed back is the item's position in list, so tapping the third chip
            // calls onClick(2).
            itemsIndexed(list) { index, item ->
                KeywordItemContent(item) {
                    onClick.invoke(index)
                }
            }
        }
    }
}

@Composable
private fun KeywordItemContent(
    item: DisplayKeyword,
    onClick: () -> Unit
) {
    // Clipping comes before clickable and background so both the ripple and the fill follow the
    // 8dp rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .background(
                color = if (item.isSelected) Blue20 else DravonixColor.g10
            ),
        contentAlignment = Alignment.Center
    ) {
        // Selected chips use the semibold style in Blue70, and others use the regular style in
        // g100.
        DravonixText(
            text = item.name,
            style = if (item.isSelected) DravonixFont.b1sb15
            else DravonixFont.b1r15,
            color = if (item.isSelected) Blue70
            else DravonixColor.g100,
            textAlign = TextAlign.Center
        )
    }
}
