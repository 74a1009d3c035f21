/*
 * Bundles the column's layout settings, list state, key map, visibility states, bottom callback
 * and two mutable index holders into one object that runs as a composable body taking a Composer
 * and Int.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * keyMap, onVisible and both State fields are star-projected, so this class puts no constraint on
 * their key, argument or value types.
 */
@Suppress("CyclomaticComplexMethod", "LongParameterList")
class LoggingLazyColumnLambda5(
    val modifier: Modifier,
    val listState: LazyListState,
    val contentPadding: PaddingValues,
    val verticalArrangement: Arrangement.Vertical,
    val horizontalAlignment: Alignment.Horizontal,
    val keyMap: Map<*, *>,
    val onVisible: Function1<*, *>,
    val firstVisibleState: State<*>,
    val lastVisibleState: State<*>,
    val onBottomReached: () -> Unit,
    val firstIndex: MutableIntState,
    val lastIndex: MutableIntState,
) : Function2<Composer?, Int, Any> {
    /**
     * Each call forwards all twelve fields plus the Composer and Int to loggingLazyColumnLambda16,
     * and firstIndex and lastIndex are the same MutableIntState holders every time, so writes made
     * through them last across invocations.
     */
    @Suppress("NamingConvention")
    override operator fun invoke(p1: Composer?, p2: Int) = loggingLazyColumnLambda16(
        modifier,
        listState,
        contentPadding,
        verticalArrangement,
        horizontalAlignment,
        keyMap,
        onVisible,
        firstVisibleState,
        lastVisibleState,
        onBottomReached,
        firstIndex,
        lastIndex,
        p1,
        p2,
    )
}
