/*
 * Adds the screen's rows to a lazy list in a fixed order: info, item count, optional playlist
 * sections, resource text, an optional focused field block, the return item block and, for
 * exchange claims, the exchange info block. Each row wraps a content object built from the model
 * and the matching callbacks. Two mutable states, expandedState and isLoading, are read while the
 * list is built. A change to either one rebuilds the list with its section added or dropped.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester

// Fills the screen's lazy list; the expanded and loading states add their own sections.
class ScreenContent4(
    private val model: ScreenModel,
    private val onInfoClick: (String?) -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val onTrackSelect: (String) -> Unit,
    private val onTrackAction: (SelectedTrackInfo) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    private val onFieldChanged: (ReturnFieldType, String) -> Unit,
    private val onFocusChanged: (ReturnFieldType?) -> Unit,
    private val onClearFocus: () -> Unit,
    private val onSubmit: (String) -> Unit,
    private val onAddItem: () -> Unit,
    private val onDeleteItem: () -> Unit,
    private val onItemSelect: (String?) -> Unit,
    private val onReturnClick: () -> Unit,
    private val onExchangeClick: () -> Unit,
    private val onExchangeSelect: (ExchangeMode?) -> Unit
): Function1<LazyListScope, Unit> {
    /**
     * Builds every row from the model and the two state values as they are at the time of the
     * call. The constructor fields are copied to locals first and are not changed afterwards.
     */
    override operator fun invoke(
        scope: LazyListScope
    ) {
        val listScope = scope
        val onInfoClick = this.onInfoClick
        val expandedState = this.expandedState
        val onTrackSelect = this.onTrackSelect
        val onTrackAction = this.onTrackAction
        val isLoading = this.isLoading
        val focusRequester = this.focusRequester
        val onFieldChanged = this.onFieldChanged
        val onFocusChanged = this.onFocusChanged
        val onClearFocus = this.onClearFocus
        val onSubmit = this.onSubmit
        val onAddItem = this.onAddItem
        val onDeleteItem = this.onDeleteItem
        val onItemSelect = this.onItemSelect
        val onReturnClick = this.onReturnClick
        val onExchangeClick = this.onExchangeClick
        val onExchangeSelect = this.onExchangeSelect
        val model = this.model
        // Rows appear in the order these calls run, so moving a call moves its row on screen.
        listScope.item(content = composableLambdaInstance(36313088, true, ApplyInfoItem(model, onInfoClick)) as @Composable LazyItemScope.() -> Unit)
        listScope.item(content = `ComposableSingletons$ScreenKt`.afterInfoItem)
        // This row gets expandedState, the same state whose value decides below whether the
        // playlist rows are added.
        listScope.item(content = composableLambdaInstance(-1225492168, true, ItemCountActionContent(model, expandedState)) as @Composable LazyItemScope.() -> Unit)
        // When expanded, each playlist adds a header row, one row per track and a trailing
        // afterPlaylistItem row. For example, two playlists of three tracks each give 2 + 6 + 2 =
        // 10 rows, plus one afterPlaylistsItem row after the loop.
        if (expandedState.value) {
            val it: Iterator<Playlist2> = model.playlists.iterator()
            while (it.hasNext()) {
                val playlist = it.next()
                listScope.item(content = composableLambdaInstance(2057202487, true, ApplyHeaderItem(playlist)) as @Composable LazyItemScope.() -> Unit)
                val it2: Iterator<TrackInfo> = playlist.tracks.iterator()
                while (it2.hasNext()) {
                    val track = it2.next()
                    // Each track row also receives its owning playlist and the select and action
                    // callbacks.
                    listScope.item(content = composableLambdaInstance(-81357074, true, ApplyItemContent(track, playlist, onTrackSelect, onTrackAction)) as @Composable LazyItemScope.() -> Unit)
                }
                listScope.item(content = `ComposableSingletons$ScreenKt`.afterPlaylistItem)
            }
            listScope.item(content = `ComposableSingletons$ScreenKt`.afterPlaylistsItem)
        }
        listScope.item(content = `ComposableSingletons$ScreenKt`.beforeResourceItem)
        // This row gets isLoading, the same state that gates the focused field block below.
        listScope.item(content = composableLambdaInstance(-1467675718, true, ResourceTextContent(model, isLoading)) as @Composable LazyItemScope.() -> Unit)
        // The field block, with the focus requester and field callbacks, is added only while
        // isLoading is true.
        if (isLoading.value) {
            listScope.item(content = composableLambdaInstance(1049551954, true, FocusedFieldContent(model, focusRequester, onFieldChanged, onFocusChanged, onClearFocus, onSubmit)) as @Composable LazyItemScope.() -> Unit)
        }
        listScope.item(content = composableLambdaInstance(558716155, true, ReturnApplyItemContent(model, onAddItem, onDeleteItem, onItemSelect)) as @Composable LazyItemScope.() -> Unit)
        // Only EXCHANGE claims get the return or exchange choice row. Any other claimType,
        // including the NONE default, ends the list at the return item block.
        if (model.claimType == ClaimType.EXCHANGE) {
            listScope.item(content = composableLambdaInstance(-1219023469, true, ReturnItemInfoContent(model, onReturnClick, onExchangeClick, onExchangeSelect)) as @Composable LazyItemScope.() -> Unit)
        }
    }
}
