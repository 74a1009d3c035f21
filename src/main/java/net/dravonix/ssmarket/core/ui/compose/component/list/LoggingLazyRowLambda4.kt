/*
 * Binds the row's items and list state so loggingLazyRowItem can run as an item body, taking the
 * LazyItemScope, Composer and Int of each invoke.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import kotlinx.collections.immutable.ImmutableList

internal class LoggingLazyRowLambda4(
    private val items: ImmutableList<Any?>,
    private val listState: LazyListState,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        loggingLazyRowItem(items, listState, p1, p2, p3)
    }
}
