/*
 * Composes one store row from its list index and hands it to PayListStoreContainer, followed by a
 * divider. Each index-taking callback is wrapped in a small object that supplies the row's index,
 * so the child receives callbacks that need no index.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

class PayListItemContent(
    private val items: List<StoreUiModel>,
    private val contents: PayListState.Contents,
    private val onHeaderClick: () -> Unit,
    private val onStoreSelected: (Long, String) -> Unit,
    private val onSelectedText: (Int, String) -> Unit,
    private val onConnectedText: (Int, String) -> Unit,
    private val onFailedText: (Int, String) -> Unit,
    private val onIndexedText: (Int, String) -> Unit,
    private val onIndexedClick: (Int) -> Unit,
    private val onReadIndex: (Int) -> Unit,
    private val onIndex: (Int) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {

    /**
     * LazyColumn calls this for each i in 0 until items.size, and items[i] throws if i falls
     * outside that range.
     */
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        i: Int
    ) {
        val item = items[i]
        // Only row 0 is marked first, and only when contents.hasHeader is true.
        val first = contents.hasHeader && i == 0
        val onHeaderClick = onHeaderClick
        val onStoreSelected = onStoreSelected
        // Each wrapper is remembered against its callback and i, so recompositions reuse the same
        // instance until either one changes.
        val selectCallback = remember(onSelectedText, i) { SelectedStringCallback(onSelectedText, i) }
        val connectCallback = remember(onConnectedText, i) { ConnectedStringCallback(onConnectedText, i) }
        val failCallback = remember(onFailedText, i) { ConnectionFailedCallback(onFailedText, i) }
        val indexedCallback = remember(onIndexedText, i) { IndexedStringCallback(onIndexedText, i) }
        val indexClick = remember(onIndexedClick, i) { IndexedClickAction(onIndexedClick, i) }
        val readIndex = remember(onReadIndex, i) { ReadIndexAction(onReadIndex, i) }
        val index = remember(onIndex, i) { IndexAction(onIndex, i) }

        PayListStoreContainer(
            isFirst = first,
            item = item,
            onHeaderClick = onHeaderClick,
            onStoreSelected = onStoreSelected,
            onSelectedText = selectCallback,
            onConnectedText = connectCallback,
            onFailedText = failCallback,
            onIndexedText = indexedCallback,
            onIndexedClick = indexClick,
            onReadIndex = readIndex,
            onIndex = index
        )
        // This reads contents.items, which is the same list the container passes as items. With 3
        // items, 8 dp dividers follow rows 0 and 1 but not row 2.
        val second = contents.items
        if (i < second.size - 1) {
            HorizontalDivider(
                color = DravonixColor.G10,
                thickness = 8.dp
            )
        }
    }
}
