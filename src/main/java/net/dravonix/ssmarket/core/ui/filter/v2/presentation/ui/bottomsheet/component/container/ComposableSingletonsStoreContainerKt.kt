/*
 * Holds one composable lambda, made once by composableLambdaInstance under a fixed key, that draws
 * StoreContainer with fixed sample data and no-op callbacks. The data is a label string and ten
 * TopDomeStoreOption entries.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.TopDomeStoreOption
import x.read

object ComposableSingletonsStoreContainerKt {
    // Sample content for StoreContainer: ten stores, every third one selected
    @Suppress("UNCHECKED_CAST")
    internal var `lambda$-2049560831`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2049560831,
        false,
        @Composable {
            StoreContainer(
                "검색어 검색어",
                (1..10).map {
                    // Ids and labels run from 1 to 10, and (it - 1) % 3 == 0 is true for 1, 4, 7
                    // and 10, so four of the ten are selected.
                    TopDomeStoreOption(
                        it.toLong(),
                        "매장 $it",
                        (it - 1) % 3 == 0,
                    )
                }.read(),
                Modifier,
                {},
                {},
                {}
            )
        }
    ) as Function2<Composer, Int, Unit>
}
