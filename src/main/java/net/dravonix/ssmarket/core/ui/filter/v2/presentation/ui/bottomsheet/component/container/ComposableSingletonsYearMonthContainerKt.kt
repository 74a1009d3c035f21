/*
 * Holds one composable lambda, made once by composableLambdaInstance under a fixed key, that draws
 * YearAndMonthContainer with a no-op change handler.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import java.util.Date

object ComposableSingletonsYearMonthContainerKt {
    // Sample content for YearAndMonthContainer showing the current date
    @Suppress("UNCHECKED_CAST")
    internal var `lambda$-1627683976`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1627683976,
        false,
        @Composable {
            // Date() is built each time this lambda composes, so the shown date follows the clock.
            YearAndMonthContainer(
                date = Date(),
                onValueChanged = {},
            )
        }
    ) as Function2<Composer, Int, Unit>
}
