/*
 * Captures what a paged, logged column needs (items, the log callback and LogItemState, paging
 * state, layout settings, loadNext and onRefresh actions, and item content and key functions and
 * counts) so it can run as a composable body that takes a Composer and Int.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

/**
 * spacing, itemCount, columnCount and threshold are all Int and passed by position in invoke, so
 * mixing them up compiles but swaps values.
 */
@Suppress("CyclomaticComplexMethod", "LongParameterList")
class LoggingLazyColumnLambda6(
    val items: ImmutableList<*>,
    val onLog: Function1<*, *>,
    val pagingState: ListPagingState,
    val modifier: Modifier,
    val listState: LazyListState,
    val logState: LogItemState,
    val contentPadding: PaddingValues,
    val verticalArrangement: Arrangement.Vertical,
    val horizontalAlignment: Alignment.Horizontal,
    val spacing: Int,
    val loadNext: () -> Unit,
    val onRefresh: () -> Unit,
    val itemContent: Function1<*, *>,
    val keyOf: Function1<*, *>,
    val itemCount: Int,
    val columnCount: Int,
    val threshold: Int,
) : Function2<Composer?, Int, Any> {
    /**
     * Forwards the seventeen fields in declaration order, then the Composer and Int, to
     * loggingLazyColumnLambda18 and returns its result.
     */
    @Suppress("NamingConvention")
    override operator fun invoke(p1: Composer?, p2: Int) = loggingLazyColumnLambda18(
        items,
        onLog,
        pagingState,
        modifier,
        listState,
        logState,
        contentPadding,
        verticalArrangement,
        horizontalAlignment,
        spacing,
        loadNext,
        onRefresh,
        itemContent,
        keyOf,
        itemCount,
        columnCount,
        threshold,
        p1,
        p2,
    )
}
