/*
 * Holds every argument of a bottom-sheet time picker as a parameterless composable lambda object.
 * Its invoke calls BottomSheetTimePicker with the stored values, so the picker is built only when
 * this object is invoked inside a composition.
 */
package net.dravonix.designsystem.internal.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.component.TimePickerFormat

internal class BottomSheetTimePickerLambda(
    val modifier: Modifier,
    val format: TimePickerFormat,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val isEnabled: Boolean,
    val hour: Int,
    val minute: Int,
    val interval: Int,
    val elevation: Dp,
    val cornerRadius: Dp,
    val contentPadding: PaddingValues,
    val header: @Composable (selectedHour: Int, selectedMinute: Int) -> Unit,
    val title: @Composable (selectedHour: Int, selectedMinute: Int) -> Unit,
    val content: @Composable (selectedHour: Int, selectedMinute: Int) -> Unit,
    val footer: @Composable (selectedHour: Int, selectedMinute: Int) -> Unit,
    val action: @Composable (selectedHour: Int, selectedMinute: Int) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments match the fields by name. Hour, minute and interval are non-null Ints passed
        // through unchecked, and the five slot lambdas, including action, each take the hour and
        // minute as plain Ints.
        BottomSheetTimePicker(
            modifier = modifier,
            format = format,
            showHeader = showHeader,
            showFooter = showFooter,
            isEnabled = isEnabled,
            hour = hour,
            minute = minute,
            interval = interval,
            elevation = elevation,
            cornerRadius = cornerRadius,
            contentPadding = contentPadding,
            header = header,
            title = title,
            content = content,
            footer = footer,
            action = action
        )
    }
}
