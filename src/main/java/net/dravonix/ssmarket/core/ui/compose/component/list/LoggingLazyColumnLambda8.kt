/*
 * Lazy item content that carries a ListPagingState along with the retry callback and passes both,
 * with the item scope, Composer and Int, to pagingStateItemLambda1.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class LoggingLazyColumnLambda8(
    val state: ListPagingState,
    val onRetry: () -> Unit,
) : Function3<LazyItemScope, Composer?, Int, Any> {
    @Suppress("NamingConvention")
    override operator fun invoke(p1: LazyItemScope, p2: Composer?, p3: Int) =
        pagingStateItemLambda1(state, onRetry, p1, p2, p3)
}
