package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

/**
 * Shows a horizontal bar of suggested keywords. When the list is empty it shows only a 1dp spacer
 * instead of the 32dp bar, so the space collapses. Otherwise a full-width 32dp column centres a
 * LazyRow. The row's first item shows the keyword parameter as a title, and a tappable chip
 * follows for each entry in keywords.
 */
@Composable
fun KeywordSuggestedBar(
    keyword: String,
    keywords: List<String>,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    if (keywords.isEmpty()) {
        VerticalSpacer(1.dp)
    } else {
        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .height(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            LazyRow(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                content = remember(keyword, keywords, onClick) {
                    // remember keyed on all three inputs rebuilds the row content only when
                    // keyword, keywords or onClick change. Note that keyword is passed as the
                    // section title.
                    KeywordSuggestedSection(keywords, keyword, onClick)
                }
            )
        }
    }
}
