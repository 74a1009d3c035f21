/*
 * Holds every argument of a bottom-sheet date picker so it can be passed anywhere a parameterless
 * composable lambda is expected. The object does nothing until it is invoked from a composition,
 * and then it hands the stored values straight to BottomSheetDatePicker.
 */
package net.dravonix.designsystem.internal.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import java.util.Date

internal class BottomSheetDatePickerLambda(
    val modifier: Modifier,
    val year: Int?,
    val month: Int?,
    val day: Int?,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val isEnabled: Boolean,
    val minDate: Date,
    val maxDate: Date,
    val elevation: Dp,
    val cornerRadius: Dp,
    val contentPadding: PaddingValues,
    val header: @Composable (selectedYear: Int?, selectedMonth: Int?) -> Unit,
    val title: @Composable (selectedYear: Int?, selectedMonth: Int?) -> Unit,
    val content: @Composable (selectedYear: Int?, selectedMonth: Int?) -> Unit,
    val footer: @Composable (selectedYear: Int?, selectedMonth: Int?) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Each field goes to the parameter of the same name, so a new picker parameter needs both
        // a field and an argument here. The four slot lambdas are passed on unchanged, and their
        // year and month arguments are typed nullable.
        BottomSheetDatePicker(
            modifier = modifier,
            year = year,
            month = month,
            day = day,
            showHeader = showHeader,
            showFooter = showFooter,
            isEnabled = isEnabled,
            minDate = minDate,
            maxDate = maxDate,
            elevation = elevation,
            cornerRadius = cornerRadius,
            contentPadding = contentPadding,
            header = header,
            title = title,
            content = content,
            footer = footer
        )
    }
}
