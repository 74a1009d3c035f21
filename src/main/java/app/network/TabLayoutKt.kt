/*
 * Shows a horizontally scrolling LazyRow of tabs, centred vertically, whose items come from a
 * TabItemsBuilder built from selectedIndex and the caller's tabContent. Scroll state, padding and
 * spacing are taken from the caller or fall back to their defaults.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun TabLayout(
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    tabContent: @Composable (index: Int) -> Unit
) {
    // A composable (Int) -> Unit is compiled to Function3<Int, Composer, Int, Unit>.
    @Suppress("UNCHECKED_CAST")
    val itemsBuilder = remember(selectedIndex, tabContent) {
        // Keying remember on selectedIndex and tabContent keeps the same builder instance across
        // recompositions, so LazyRow is handed identical content until one of those two inputs
        // changes.
        TabItemsBuilder(selectedIndex, tabContent as Function3<Int, Composer, Int, Unit>)
    }
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = horizontalArrangement,
        content = itemsBuilder
    )
}
