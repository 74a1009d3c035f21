/*
 * Stores the arguments of a SimpleInfiniteList call with two flag words and repeats that call when
 * invoked with a Composer. Unlike the InfiniteList holder, it carries an itemKey function and no
 * load-more callback or item content lambda.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.network.ListViewType

// Restarts SimpleInfiniteList with the arguments of its last composition.
class InfiniteListComposeLambda6(
    val items: List<ListViewType>,
    val onRetry: () -> Unit,
    val modifier: Modifier,
    val listState: LazyListState,
    val contentPadding: PaddingValues,
    val threshold: Int,
    val emptyContent: @Composable () -> Unit,
    val itemKey: (item: ListViewType) -> Any,
    val `$changed`: Int,
    val `$default`: Int
) : (Composer, Int) -> Unit {
    /**
     * Whatever changed value the caller passes is ignored. Only the flags captured with the
     * arguments are used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The eight captured values are passed in field order, then the composer, then $changed
        // with its lowest bit set through updateChangedFlags, and finally the untouched $default.
        SimpleInfiniteList(
            items,
            onRetry,
            modifier,
            listState,
            contentPadding,
            threshold,
            emptyContent,
            itemKey,
            composer,
            updateChangedFlags(`$changed` or 1),
            `$default`
        )
    }
}
