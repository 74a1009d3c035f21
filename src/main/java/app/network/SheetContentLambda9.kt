/*
 * Composable content for an animated visibility block that shows a scroll-to-top button. The
 * button's click handler is built from the coroutine scope and the list state. The handler is kept
 * in the composer's remembered slot so that recomposition reuses it. Trace events wrap the body
 * only while tracing is running.
 */
package app.network

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlinx.coroutines.CoroutineScope

class SheetContentLambda9(
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(-1778983315, changed, -1, "net.dravonix.ssmarket.feature.membership.some.presentation.subscribe.SomeMbsScreen.<anonymous>.<anonymous> (SomeMbsSubscribeManagementScreen.kt:410)")
        }
        val scopeChanged = composer.changedInstance(coroutineScope)
        val listChanged = composer.changed(listState)
        var value = composer.rememberedValue()
        // The handler is rebuilt on first composition, when the slot still holds Composer.Empty.
        // It is also rebuilt when the scope instance or the list state changes.
        if (scopeChanged or listChanged || value == Composer.Empty) {
            value = ListScrollEffect(coroutineScope, listState)
            composer.updateRememberedValue(value)
        }
        @Suppress("UNCHECKED_CAST")
        ScrollToTopButton(value as () -> Unit, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
