/*
 * Renders a vertical form into the padding it is handed: an input section bound to the caller's
 * text, a row of three equal-width preset chips, and a submit control at the bottom. The pane
 * keeps no state of its own. Edits, chip taps, chip long presses and submission all go straight to
 * the constructor callbacks. The chip callbacks identify a chip only by its position, 0 to 2.
 */
package app.network

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.chipFilledSquareSmall02

class DescriptionPane(
    private val text: String,
    private val onTextChange: (String) -> Unit,
    private val onChipLongClick: (Int) -> Unit,
    private val onChipClick: (Int) -> Unit,
    private val onSubmit: () -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Applying the incoming padding to the column keeps every child inside the insets the
        // caller supplies.
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both the shown value and the change callback pass through unchanged, so any typed
            // edit appears only once the caller feeds the new text back in.
            UploadInputSection(
                value = text,
                onValueChange = onTextChange
            )

            VerticalSpacer(8.dp)

            // Each chip has weight(1f), so the three share the width left after the two 8.dp gaps
            // equally; on a 320dp row each gets (320 - 16) / 3, about 101.3dp. Clipping comes
            // before combinedClickable so the press indication stays within the 4.dp rounded
            // corners.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The chip's own click does nothing; taps are handled by the modifier
                chipFilledSquareSmall02(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(4.dp))
                        .combinedClickable(
                            onClick = { onChipClick(0) },
                            onLongClick = { onChipLongClick(0) }
                        ),
                    text = "자동입력1",
                    onClick = { },
                    isSelected = false,
                    textAlign = TextAlign.Center
                )
                // Each chip passes its position, not its label, to both callbacks, so callers must
                // keep the meaning of 0, 1 and 2 in step with this left-to-right order.
                chipFilledSquareSmall02(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(4.dp))
                        .combinedClickable(
                            onClick = { onChipClick(1) },
                            onLongClick = { onChipLongClick(1) }
                        ),
                    text = "자동입력2",
                    onClick = {},
                    isSelected = false,
                    textAlign = TextAlign.Center
                )
                chipFilledSquareSmall02(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(4.dp))
                        .combinedClickable(
                            onClick = { onChipClick(2) },
                            onLongClick = { onChipLongClick(2) }
                        ),
                    text = "자동입력3",
                    onClick = {},
                    isSelected = false,
                    textAlign = TextAlign.Center
                )
            }

            // Placed last in the column, below the chip row, with onSubmit passed through
            // unchanged.
            SubmitButton(onSubmit)
        }
    }
}
