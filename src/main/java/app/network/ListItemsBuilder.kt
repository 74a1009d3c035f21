/*
 * Fills a lazy list with one entry per survey option. Each entry's content type comes from
 * ReasonIndexFunction, and its composable body comes from ReasonItemContent. ReasonItemContent
 * receives the options, the click handler, the focus manager and the focus requester.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

class ListItemsBuilder(
    private val items: List<SurveyOption>,
    private val onItemClick: (Int) -> Unit,
    private val focusManager: FocusManager,
    private val focusRequester: MutableState<FocusRequester>
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = items.size,
            key = null,
            contentType = ReasonIndexFunction(items),
            itemContent = composableLambdaInstance(
                2039820996,
                true,
                ReasonItemContent(items, items, onItemClick, focusManager, focusRequester)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
