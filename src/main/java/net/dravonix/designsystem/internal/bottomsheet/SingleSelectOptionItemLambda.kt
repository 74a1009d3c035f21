/*
 * Renders one row of a lazy single-select list. As item content for LazyItemScope, it looks up the
 * option at the given index and shows it as a BottomSheetOption with that option's text and
 * selected flag, so an index outside items throws.
 */
package net.dravonix.designsystem.internal.bottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.dravonix.designsystem.component.BottomSheetOption
import net.dravonix.designsystem.component.SingleSelectOption

internal class SingleSelectOptionItemLambda(
    private val items: List<SingleSelectOption>,
    private val onSelectOption: (Int) -> Unit,
    private val onDismiss: () -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val option = items[index]
        // The handler is remembered against both callbacks and the index, so it keeps one instance
        // across recompositions. It reports the index before calling onDismiss.
        val onClick: () -> Unit = remember(
            onSelectOption,
            index,
            onDismiss
        ) {
            {
                onSelectOption(index)
                onDismiss()
            }
        }

        BottomSheetOption(text = option.text, onClick = onClick, isSelected = option.isSelected)
    }
}
