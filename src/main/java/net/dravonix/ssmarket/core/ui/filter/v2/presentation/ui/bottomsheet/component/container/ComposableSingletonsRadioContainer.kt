/*
 * Defines one composable lambda that previews RadioContainer with the text "선택1", five SortOption
 * values passed through read, and a remembered selection callback that ignores the chosen Option.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.Option
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.SortOption
import x.read

internal object ComposableSingletonsRadioContainerKt {
    // Sample RadioContainer with five sort options, the second one selected
    @Suppress("UNCHECKED_CAST")
    internal val radioContainerPreview: (Composer, Int) -> Unit = composableLambdaInstance(
        key = -653542078,
        tracked = false,
        block = @Composable {
            val options =
                read(List(5) {
                    SortOption(
                        it,
                        R.string.app_name,
                        false,
                        it == 1,
                        null
                    )
                })

            val onSelected = remember { { _: Option -> } }

            // options is not remembered, so the list is rebuilt on each composition.
            RadioContainer(
                "선택1", options, onSelected = onSelected
            )
        },
    ) as (Composer, Int) -> Unit
}
