/*
 * Lazy item content that keeps only a retry callback and passes it, with the item scope, Composer
 * and Int, to pagingStateItemLambda0.
 */
package net.dravonix.ssmarket.core.ui.compose.component.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class LoggingLazyColumnLambda7(
    val onRetry: () -> Unit,
) : Function3<LazyItemScope, Composer?, Int, Any> {
    @Suppress("NamingConvention")
    override operator fun invoke(p1: LazyItemScope, p2: Composer?, p3: Int) = pagingStateItemLambda0(onRetry, p1, p2, p3)
}
