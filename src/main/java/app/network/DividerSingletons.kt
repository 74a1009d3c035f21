/*
 * Holds one shared composable lambda that draws a HorizontalDivider in DravonixColor.g10 for a
 * lazy list item. It is stored in a singleton so a single instance can be reused. When called, it
 * either runs its body inside trace start and end events while tracing is active, or tells the
 * composer to skip its group.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

internal object DividerSingletons {

    /**
     * composableLambdaInstance returns a ComposableLambda, so it is cast to the plain
     * three-argument function type that this property exposes.
     */
    @Suppress("UNCHECKED_CAST")
    val dividerItem: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(-1929380619, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1929380619, changed, -1,
                    "net.dravonix.ssmarket.feature.some.pay.presentation.paylist.component.ComposableSingletons\$SomePayListContentContainerComposeKt.lambda$-1929380619.<anonymous> (SomePayListContentContainerCompose.kt:121)"
                )
            }
            HorizontalDivider(
                color = DravonixColor.g10,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the divider that was already emitted in place and does not run the
            // body again.
            composer.skipToGroupEnd()
        }
    } as (LazyItemScope, Composer, Int) -> Unit

}
