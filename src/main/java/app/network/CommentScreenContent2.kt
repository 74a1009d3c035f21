/*
 * Composable that shows the comment screen's items as an InfiniteList that fills the available
 * space with zero padding. Paging is handed to onLoadMore and loadingContent. Each row is drawn by
 * a CommentItemRenderer that gets the config, coroutine scope, bottom-sheet state, keyboard
 * controller and focus requester, plus the click, action, pair-submit and dismiss callbacks.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

/** Paged list of comments on the comment screen. */
class ItemListLambdaCaller(
    private val config: TextFieldConfig,
    private val onLoadMore: () -> Unit,
    private val loadingContent: () -> Unit,
    private val onItemClick: (ListViewType) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val keyboardController: SoftwareKeyboardController,
    private val onPairSubmit: (String, String) -> Unit,
    private val onDismiss: () -> Unit,
    private val onItemAction: (ListViewType) -> Unit,
    private val focusRequester: FocusRequester
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Items are read from config.items each time this runs, and the row renderer is built
        // again from the constructor values, so this class keeps no state of its own.
        InfiniteList(
            items = config.items,
            onLoadMore = onLoadMore,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(0.dp),
            loadingContent = loadingContent,
            itemContent = CommentItemRenderer(
                config,
                onItemClick,
                scope,
                sheetState,
                keyboardController,
                onPairSubmit,
                onDismiss,
                onItemAction,
                focusRequester
            )
        )
    }
}
