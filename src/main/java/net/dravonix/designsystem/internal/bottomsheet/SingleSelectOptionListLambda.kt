/*
 * Bundles a modifier, the options, and the selection and dismiss callbacks into a parameterless
 * composable lambda object. Its invoke passes them positionally to SingleSelectOptionList.
 */
package net.dravonix.designsystem.internal.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SingleSelectOption

internal class SingleSelectOptionListLambda(
    val modifier: Modifier,
    val options: List<SingleSelectOption>,
    val onSelectOption: (Int) -> Unit,
    val onDismiss: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SingleSelectOptionList(modifier, options, onSelectOption, onDismiss)
    }
}
