/*
 * Renders a detail tab as a full-size LazyColumn whose item content is built by
 * SettlementListContent from the values held in this object. invoke() is called from composition
 * and remembers that content block against its inputs, so the lazy list keeps the same content on
 * recompositions where none of them changed. Scroll position lives in the caller-owned listState,
 * which is passed straight to the list rather than keyed.
 */
package app.network

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Every input is a read-only constructor value, so different data reaches the screen only through
 * a new instance, whose values then become fresh remember keys.
 */
class DetailTabContent2(
    private val listState: LazyListState,
    private val status: Status2,
    private val summary: SettlementSummary,
    private val flag: Boolean,
    private val onWrite: () -> Unit,
    private val onClick: () -> Unit,
    private val items: List<Any?>,
    private val onSearch: (Any?) -> Unit,
    private val list: List<Any?>,
    private val onAction: () -> Unit,
    private val expandedState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.fillMaxSize()
        // Each property is copied into a local so the remember keys and the block use the same
        // values by name; the property items becomes sender and list becomes ts.
        val status = status
        val summary = summary
        val flag = flag
        val onWrite = onWrite
        val onClick = onClick
        val sender = items
        val onSearch = onSearch
        val ts = list
        val onAction = onAction
        val expandedState = expandedState
        val selectedState = selectedState
        // The list content is rebuilt only when one of its inputs changes; the two states are read, not keyed.
        val rememberedValue = remember(status, summary, flag, onWrite, onClick, sender, onSearch, ts, onAction) {
            SettlementListContent(
                status = status,
                items = sender,
                onSearch = onSearch,
                list = ts,
                summary = summary,
                isReadMode = flag,
                onWrite = onWrite,
                onClick = onClick,
                expanded = expandedState,
                selected = selectedState,
                onAction = onAction
            )
        }
        // Because listState comes from the caller, a rebuilt content block does not reset the
        // scroll position.
        LazyColumn(
            modifier = modifier,
            state = listState,
            content = rememberedValue
        )
    }
}
