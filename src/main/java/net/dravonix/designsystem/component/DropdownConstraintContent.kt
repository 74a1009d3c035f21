/*
 * Composes a label followed by an optional round marker inside a ConstraintLayout scope, acting as
 * the layout's content lambda. Each invocation writes the shared tracker state, resets the scope,
 * links the two pieces as a packed chain starting at the left, and lays them out. The helpers hash
 * is sampled before the reset and compared after composing. When the two differ, onHelpersChanged
 * is deferred to a SideEffect so it runs only after the composition commits.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

internal class DropdownConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val labelInlined: String?,
    private val isNecessaryInlined: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Assigning the tracker on every invocation counts as a write, which invalidates anything
        // reading it each time this content recomposes.
        contentTracker.value = Unit
        // Captured before the reset, because the reset and the chain creation below change the
        // helpers this hash is computed from.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (title, necessary) = createRefs()

            // With bias 0f, the label and marker sit side by side against the start edge instead
            // of being centred.
            createHorizontalChain(title, necessary, chainStyle = ChainStyle.Packed(0f))

            DravonixText(
                text = labelInlined ?: "",
                style = DravonixFont.B2r14,
                modifier = Modifier.constrainAs(
                    title,
                ) {
                    end.linkTo(necessary.start)
                },
                color = DravonixColor.g100,
            )

            // Height of a single line of label text, used for the marker row
            val textMeasurer = rememberTextMeasurer()
            // Measuring a single "A" gives the height of one line in pixels, converted to dp so
            // the marker row matches the label's first line.
            val fontHeightDp = with(LocalDensity.current) {
                textMeasurer.measure(
                    text = "A",
                    style = DravonixFont.B2r14,
                ).size.height.toDp()
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .constrainAs(
                        necessary,
                    ) {
                        start.linkTo(title.end)
                    }
                    .height(fontHeightDp)
                    .padding(horizontal = 4.dp),
            ) {
                // When false the row stays empty but still takes its 4dp padding on each side, 8dp
                // in total.
                if (isNecessaryInlined) {
                    Canvas(
                        Modifier
                            .size(5.dp)
                            .align(Alignment.Top)
                            .offset(y = 4.dp),
                    ) {
                        drawCircle(
                            color = DravonixColor.c500e17b,
                        )
                    }
                }
            }
        }

        // Notify the layout when the set of helpers changed during this composition
        if (scope.helpersHashCode != previousHelpersHashCode) {
            SideEffect {
                onHelpersChanged()
            }
        }
    }
}
