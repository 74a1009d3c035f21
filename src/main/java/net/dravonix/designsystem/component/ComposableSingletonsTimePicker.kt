/*
 * Holds stored composable lambdas for the time picker. One draws the default picker decoration and
 * then the caller's content. The others turn a period or an hour or minute number into a text
 * label and pass it to DefaultPickerItemContent. Each is a val on an object, so every reference
 * shares one lambda instance. All run in BoxScope, inside a Box the caller provides.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import net.dravonix.designsystem.internal.datetimepicker.DefaultPickerDecoration
import net.dravonix.designsystem.internal.datetimepicker.DefaultPickerItemContent

@Suppress("ktlint")
object ComposableSingletonsTimePickerKt {
    // Draws the default picker decoration behind the given content.
    internal val `lambda$-420737941`: @Composable BoxScope.(@Composable () -> Unit) -> Unit =
        { content: @Composable () -> Unit ->
            DefaultPickerDecoration()
            content()
        }

    /**
     * Any value other than TimePickerPeriod.Am is shown as "PM".
     */
    internal val `lambda$-1242516708`: @Composable BoxScope.(TimePickerPeriod) -> Unit =
        { periodValue: TimePickerPeriod ->
            DefaultPickerItemContent(
                if (periodValue == TimePickerPeriod.Am) {
                    "AM"
                } else {
                    "PM"
                },
            )
        }

    // Values below 10 are padded with a leading zero.
    internal val `lambda$-1238282066`: @Composable BoxScope.(Int) -> Unit =
        { hour: Int ->
            DefaultPickerItemContent(
                if (hour >= 10) {
                    // For example, 14 gives "14" and 7 gives "07".
                    hour.toString()
                } else {
                    "0" +
                        hour.toString()
                },
            )
        }

    /**
     * Formats hours the same way as the lambda above, so 0 becomes "00".
     */
    internal val `lambda$207130046`: @Composable BoxScope.(Int) -> Unit =
        { hour: Int ->
            DefaultPickerItemContent(
                if (hour >= 10) {
                    hour.toString()
                } else {
                    "0" +
                        hour.toString()
                },
            )
        }

    /**
     * For example, 5 becomes "05" and 45 stays "45", so every value from 0 to 99 comes out as two
     * characters.
     */
    internal val `lambda$-1905128610`: @Composable BoxScope.(Int) -> Unit =
        { minute: Int ->
            DefaultPickerItemContent(
                if (minute >= 10) {
                    minute.toString()
                } else {
                    "0" +
                        minute.toString()
                },
            )
        }
}
