/*
 * Wraps PreviewBottomSheetDatePicker as a parameterless composable lambda object that only calls
 * it.
 */
package net.dravonix.designsystem.internal.bottomsheet

import androidx.compose.runtime.Composable

internal class PreviewBottomSheetDatePickerLambda : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        PreviewBottomSheetDatePicker()
    }
}
