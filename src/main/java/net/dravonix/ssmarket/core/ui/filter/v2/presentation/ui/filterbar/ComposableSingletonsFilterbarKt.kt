package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import net.dravonix.designsystem.component.HorizontalSpacer__orJrPs
import x.ComposableLambdaKt
import x.Composer
import x.Dp
import x.LazyItemScope

/**
 * Holding one lambda instance keeps its identity stable, so list items that use it are not
 * recomposed just because a new lambda was created.
 */
object ComposableSingletonsFilterbarKt {
    // Shared filter bar item content: a 60dp horizontal spacer.
    internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        1633097293,
        false,
    ) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
        // Skip recomposition when the inputs are unchanged and the composer allows it
        if ((changed and 0x51) != 16 || !composer.skipping) {
            // Width is fixed at 60dp regardless of the item scope.
            HorizontalSpacer__orJrPs(
                Dp(60.0f),
                null,
                composer,
                6,
                2,
            )
        } else {
            // When skipped, the spacer emitted earlier stays in place unchanged.
            composer.skipToGroupEnd()
        }
        Unit
    } as Function3<LazyItemScope, Composer, Int, Unit>
}
