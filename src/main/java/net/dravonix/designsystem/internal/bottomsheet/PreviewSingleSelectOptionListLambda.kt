/*
 * Wraps PreviewSingleSelectOptionList as a parameterless composable lambda object that only calls
 * it.
 */
package net.dravonix.designsystem.internal.bottomsheet

import androidx.compose.runtime.Composable

internal class PreviewSingleSelectOptionListLambda : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        PreviewSingleSelectOptionList()
    }
}
