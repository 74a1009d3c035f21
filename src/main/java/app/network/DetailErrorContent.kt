/*
 * Renders a failure item inside a lazy list. When Compose invokes it, it first works out whether
 * the item must recompose. If so, it shows an error view with the failure message and a retry
 * callback, sized to fill the list's viewport and wrapped in optional tracing calls.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

class DetailErrorContent(
    private val status: Status,
    private val onRetry: Function0<Unit>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        @Suppress("ktlint")
        run {
            run {
                var dirty: Int = changed
                // The composer is asked about the scope only when the caller left the scope's
                // change bits unset; for example, changed 0 with an unchanged scope gives dirty
                // 0b0010.
                if (dirty and 0b0110 == 0) {
                    dirty =
                        dirty or if (composer.changed(scope)) 0b0100 else 0b0010
                }
                // This traces the arithmetic: for dirty 0b0010, dirty and 0x13 is 0x02, which is
                // not 0x12, so the first argument is true; the lowest bit of dirty goes in as the
                // second argument.
                if (composer.shouldExecute(
                        dirty and 0x13 != 0x12,
                        dirty and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            638431190,
                            dirty,
                            -1,
                            "net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.component.DetailTab.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DetailTab.kt:114)",
                        )
                    }
                    DravonixErrorCase(
                        message = (status as Status.Failure).message,
                        modifier = with(scope) { Modifier.fillParentMaxSize() }.padding(0.dp, 72.dp, 0.dp, 0.dp),
                        onRetry = onRetry,
                        composer,
                        0,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the previously emitted error view without running its body
                    // again.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
