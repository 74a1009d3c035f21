/*
 * Supplies the content slot for a successful async image load as a composable function object.
 * When it runs it emits no UI and only brackets the run with trace events while tracing is active;
 * otherwise it skips its group.
 */
package app.network

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

import kotlin.Unit
import kotlin.jvm.functions.Function4

class ImageSlotContent(
    private val unit: Unit
) : Function4<AsyncImageScope, AsyncImageSuccessState, Composer, Int, Unit> {
    override fun invoke(
        scope: AsyncImageScope,
        state: AsyncImageSuccessState,
        composer: Composer,
        changed: Int
    ) {
        if (composer.shouldExecute((changed and 129) != 128, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventStart(-1027097843, changed, -1, "net.dravonix.ssmarket.feature.some.zzim.list.presentation.component.Image.<anonymous>.<anonymous> (FolderCompose.kt:195)") }
            if (ComposerKt.isTraceInProgress()) { ComposerKt.traceEventEnd() }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
