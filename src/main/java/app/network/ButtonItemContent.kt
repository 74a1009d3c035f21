/*
 * Wraps FolderManagementComposable as lazy-item content and passes onClick through unchanged. The
 * body runs only when composer.shouldExecute permits; otherwise skipToGroupEnd keeps the previous
 * output. Trace events bracket the body only while tracing is active.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ButtonItemContent(
    private val onClick: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // With changed = 16 the first argument is false, since 16 and 0x11 is 16; with changed = 0
        // it is true.
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1543989314,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.some.zzim.list.presentation.component.FolderBarCompose.<anonymous>.<anonymous>.<anonymous> (FolderBarCompose.kt:56)"
                )
            }
            FolderManagementComposable(onClick, composer, 0, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
