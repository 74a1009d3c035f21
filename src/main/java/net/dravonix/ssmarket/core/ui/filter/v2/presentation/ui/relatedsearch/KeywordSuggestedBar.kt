/*
 * Renders a horizontally scrolling strip with a leading label and a row of tappable keywords, and
 * passes the tapped keyword's text to the callback. When the list is empty, only a 1dp vertical
 * spacer is drawn in place of the strip. The preview shows the bar with two sample keywords and a
 * no-op callback.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.relatedsearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun KeywordSuggestedBar(
    title: String,
    keywords: List<String>,
    onClickKeywordSuggested: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // An empty list still emits a 1dp spacer, so the caller keeps a tiny placeholder; the passed
    // modifier is not applied in this branch.
    if (keywords.isEmpty()) {
        VerticalSpacer(1.dp)
    } else {
        // The fixed 32dp height bounds the strip, and the LazyRow's fillMaxSize fills exactly that
        // height.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .height(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            LazyRow(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The start inset, title and trailing gap form one lazy item, so the 16dp inset
                // scrolls away together with the label.
                item {
                    HorizontalSpacer(16.dp)

                    DravonixText(
                        text = title,
                        style = DravonixFont.b3r13,
                        color = DravonixColor.G70
                    )

                    HorizontalSpacer(6.dp)
                }

                // Each keyword is its own lazy item, so two keywords give three items in all. Clip
                // precedes clickable, so the ripple is bounded by the 4dp rounded corners, and
                // padding after clickable widens the touch area.
                items(keywords) { keyword ->
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .clickable { onClickKeywordSuggested(keyword) }
                            .padding(6.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        DravonixText(
                            text = keyword,
                            style = DravonixFont.b3r13,
                            color = DravonixColor.Secondary01
                        )
                    }

                    HorizontalSpacer(6.dp)
                }
            }
        }
    }
}

@Preview
@Composable
private fun RelatedSearchBarPreview() {
    val list = listOf("test1", "test2")

    KeywordSuggestedBar(
        title = "연관",
        keywords = list,
        onClickKeywordSuggested = {}
    )
}
