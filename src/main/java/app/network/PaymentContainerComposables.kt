/*
 * Stores ready-made text composables for the payment section, each reading its label from a string
 * resource during composition so it follows the current locale. One takes a RowScope receiver and
 * uses the sh3sb16 font; the rest take no receiver and use b2r14, and all of them use G100.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

internal object PaymentContainerComposables {
    /**
     * The RowScope receiver limits this lambda to row content, such as a Row body or a slot typed
     * RowScope.() -> Unit.
     */
    val rowScopeText: @Composable RowScope.() -> Unit = {
        DravonixText(
            stringResource(R.string.loc_text_2824),
            DravonixFont.sh3sb16,
            color = DravonixColor.G100
        )
    }

    val text41: @Composable () -> Unit = {
        DravonixText(
            stringResource(R.string.loc_jennie_41),
            DravonixFont.b2r14,
            color = DravonixColor.G100
        )
    }

    val text42: @Composable () -> Unit = {
        DravonixText(
            stringResource(R.string.loc_jennie_42),
            DravonixFont.b2r14,
            color = DravonixColor.G100
        )
    }

    val text22: @Composable () -> Unit = {
        DravonixText(
            stringResource(R.string.loc_order_22),
            DravonixFont.b2r14,
            color = DravonixColor.G100
        )
    }

    /**
     * Modifier and color are passed by position here, so this call depends on DravonixText keeping
     * modifier as its third parameter and color as its fourth.
     */
    val text1784: @Composable () -> Unit = {
        DravonixText(
            stringResource(R.string.loc_text_1784),
            DravonixFont.b2r14,
            Modifier,
            DravonixColor.G100
        )
    }

    val text25: @Composable () -> Unit = {
        DravonixText(
            stringResource(R.string.loc_order_25),
            DravonixFont.b2r14,
            color = DravonixColor.G100
        )
    }
}
