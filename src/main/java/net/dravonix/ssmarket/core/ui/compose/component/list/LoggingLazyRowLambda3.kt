/*
 * Holds every argument of loggingLazyRowContent so that the call can run later as a body taking a
 * Composer and an Int. The captured values are fixed at construction. Each invoke passes them on
 * unchanged and adds the Composer and Int it receives.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.collections.immutable.ImmutableList

internal class LoggingLazyRowLambda3(
    private val items: ImmutableList<Any?>,
    private val key: ((Any?) -> Any)?,
    private val modifier: Modifier,
    private val reverseLayout: Boolean,
    private val parentColumnItemIndex: Int?,
    private val listState: LazyListState,
    private val logState: LogItemState,
    private val contentPadding: PaddingValues,
    private val horizontalArrangement: Arrangement.Horizontal,
    private val verticalAlignment: Alignment.Vertical,
    private val spacing: Dp,
    private val onLog: (List<Any?>) -> Unit,
    private val onItemVisible: (Int) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Argument order must match the parameter list of loggingLazyRowContent. changed, changed1,
     * defaults and p2 are all Int, so swapping any two of them would still compile.
     */
    override fun invoke(p1: Composer, p2: Int) {
        loggingLazyRowContent(
            items, key, modifier, reverseLayout, parentColumnItemIndex,
            listState, logState, contentPadding, horizontalArrangement,
            verticalAlignment, spacing, onLog, onItemVisible, changed, changed1,
            defaults, p1, p2
        )
    }
}
