/*
 * Holds one shared composable lambda whose body draws nothing, so callers can reuse a single empty
 * content instance.
 */
package net.dravonix.ssmarket.core.ui.compose.component.progress

import composeRuntime.ComposeLambdaFactory
import composeRuntime.Composer

object `ComposableSingletons$ComposeInfiniteLoadingKt` {
    // 아무것도 그리지 않는 Composable 람다
    internal val lambda_1: Function2<Composer, Int, Unit> =
            ComposeLambdaFactory.composableLambdaInstance(-1700470037, false) { composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && composer.skipping) {
                    // This branch is taken only when changed masked by 0xb equals 2 and the
                    // composer is skipping; for example, changed 2 gives 2.
                    composer.skipToGroupEnd()
                }
            }
}
