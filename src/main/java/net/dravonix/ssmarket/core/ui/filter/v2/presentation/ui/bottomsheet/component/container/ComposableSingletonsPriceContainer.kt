/*
 * Builds a single composable lambda that previews PriceContainer over a 0 to 3000000 range, with
 * "15000" and "100000" as the two prices, five labelled slider steps, and remembered callbacks
 * that either do nothing or return constants.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal object ComposableSingletonsPriceContainerKt {
    // Sample PriceContainer with fixed prices, slider steps and no-op callbacks
    @Suppress("UNCHECKED_CAST")
    internal val priceContainerPreview: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 1366676945,
        tracked = false,
        block = @Composable {
            // The list is built again on every composition, since it is not wrapped in remember.
            val sliderSteps = listOf("1만원", "3만원", "5만원", "15만원", "25만원")

            val onMinLabelInput = remember { { _: String -> } }

            val onMaxLabelInput = remember { { _: String -> } }

            // The check compares strings, not numbers: "15000" sorts before "50000" and gives .3f,
            // while "60000" sorts after it and gives .8f.
            val getWeight = remember { { s: String, _: Float -> if (s < "50000") .3f else .8f } }

            // Returns an empty label for any slider position.
            val getSteps = remember { { _: Float -> "" } }

            val onSwitchChanged = remember { { _: Boolean -> } }

            PriceContainer(
                "15000",
                "100000",
                0..3000000,
                sliderSteps,
                Modifier.wrapContentHeight(),
                onMinLabelInput = onMinLabelInput,
                onMaxLabelInput = onMaxLabelInput,
                getWeight = getWeight,
                getSteps = getSteps,
                onSwitchCheckedChange = onSwitchChanged
            )
        },
    ) as (Composer, Int) -> Unit
}
