/*
 * Returns a FlowRow content lambda rather than drawing anything itself, so the caller decides
 * where the chips go. The lambda loops over labels once per composition, and each chip gets its
 * own remembered click handler built from the same three inputs.
 */
package app.network

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.chipOutlineSmall01

// Chips of one floor: one outlined chip per label, shown selected when the label is in selectedLabels.
fun FloorChipContent(
    labels: ImmutableList<StoreLabel>,
    selectedLabels: ImmutableList<StoreLabel>,
    onSelect: Function2<StoreLabel?, Boolean, Unit>
): @Composable FlowRowScope.() -> Unit = {
    for (label in labels) {
        chipOutlineSmall01(
            text = label.name,
            onClick = remember(onSelect, label, labels) {
                // The handler is remembered with onSelect, label and labels as keys, so a new
                // SizeDispatchRunnable is built only when one of them changes; otherwise the same
                // instance is reused on recomposition.
                SizeDispatchRunnable(
                    onSelect,
                    label,
                    labels
                )
            },
            selected = selectedLabels.contains(label)
        )
    }
}
