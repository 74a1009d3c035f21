/*
 * Adapts a three-argument span getter to a scope-and-index lambda by looking up itemList[index]
 * for it.
 */
package app.network

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

fun <T> GridItemSpanLambda(
    getter: (LazyGridItemSpanScope, Int, T) -> GridItemSpan,
    itemList: List<T>,
): (LazyGridItemSpanScope, Int) -> GridItemSpan = { scope, index ->
    getter(scope, index, itemList[index])
}
