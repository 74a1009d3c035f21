/*
 * Provides two LazyColumn item lambdas that each draw the same 8dp G10 horizontal divider, usable
 * to separate sections of an order confirmation list.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

object OrderConfirmComposables {
    val firstLambda: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(color = DravonixColor.G10, thickness = 8.dp)
    }

    val secondLambda: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(color = DravonixColor.G10, thickness = 8.dp)
    }
}
