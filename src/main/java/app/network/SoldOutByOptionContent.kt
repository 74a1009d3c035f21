/*
 * Shows a top bar above a tab pager with one tab per option, passing the bar's click back to the
 * caller. The caller owns the pager state, so it can read or change the selected page.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.compose.component.navigation.TabPagerLayout

@Composable
fun SoldOutByOptionContent(
    modifier: Modifier,
    onClick: () -> Unit,
    options: List<SoldOutByOptionItem>,
    pagerState: PagerState,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopAppBar(onClick = onClick)

        // Tabs and pages follow the order of options, so pageIndex indexes options directly. The
        // pager state's page count must not exceed options.size, or the lookup goes out of range.
        // Weight(1f) gives the pager the height left below the top bar.
        TabPagerLayout(
            tabTitles = options.map { it.option.title },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            pagerState = pagerState,
            composable = { pageIndex ->
                val pageItem = options[pageIndex]
            },
        )
    }
}
