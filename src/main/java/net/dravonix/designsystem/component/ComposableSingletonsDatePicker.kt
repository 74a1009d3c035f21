/*
 * Supplies the lambdas a picker draws with: one decoration wrapper and three renderers that turn
 * each Int value into the text of a row.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import net.dravonix.designsystem.internal.datetimepicker.DefaultPickerDecoration
import net.dravonix.designsystem.internal.datetimepicker.DefaultPickerItemContent

internal object ComposableSingletonsDatePicker {
    /**
     * Decoration is drawn before content, so inside the Box the content stacks on top of it.
     */
    internal val decorationBox: @Composable BoxScope.(@Composable () -> Unit) -> Unit = { content ->
        DefaultPickerDecoration()
        content()
    }

    /**
     * Shows the number as is, so 7 becomes "7".
     */
    internal val plainItemContent: @Composable BoxScope.(Int) -> Unit = { value: Int ->
        DefaultPickerItemContent(
            value = value.toString()
        )
    }

    // Values below 10 are shown with a leading zero.
    internal val firstPaddedItemContent: @Composable BoxScope.(Int) -> Unit = { value: Int ->
        DefaultPickerItemContent(
            value = if (value >= 10) value.toString() else "0$value"
        )
    }

    /**
     * Padding works as in the first variant: 7 becomes "07" and 12 stays "12".
     */
    internal val secondPaddedItemContent: @Composable BoxScope.(Int) -> Unit = { value: Int ->
        DefaultPickerItemContent(
            value = if (value >= 10) value.toString() else "0$value"
        )
    }
}
