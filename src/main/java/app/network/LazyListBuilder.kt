/*
 * Fills a lazy list scope with one row per list element, followed by one extra item built from the
 * modifier and state. Both parts read the list, modifier and state given to the constructor.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

class LazyListBuilder(
    private val list: List<*>,
    private val modifier: Modifier,
    private val state: State<*>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val list = list
        val modifier = modifier
        val state = state
        val contentType = ListStateHolder.INSTANCE
        // The key argument is null, so rows are keyed by position; ListItemKeyLambda fills the
        // content-type slot. Each row is built from the list, the modifier and its index.
        scope.items(list.size, null, ListItemKeyLambda(contentType, list), {
            ListItemLambda(list, modifier, it)
        })
        // Added after all list rows, so it comes last in the list.
        scope.item {
            ListHeaderLambda(modifier, state)
        }
    }
}
