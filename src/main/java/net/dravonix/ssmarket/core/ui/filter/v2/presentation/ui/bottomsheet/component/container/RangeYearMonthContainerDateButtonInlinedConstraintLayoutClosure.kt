/*
 * Composes a read-only date field with a clickable overlay inside a ConstraintLayout scope, then
 * captures the resulting constraints. The text input shows the formatted value, with the formatted
 * default date as its hint. A Box constrained to the input's top and bottom sits over it and
 * handles clicks. After each composition is applied, a remembered DateButtonLayoutClick either
 * stores the constraints in start and end or passes them to the channel.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import java.util.Date
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import channel.ConstraintSetChannel

class RangeYearMonthContainerDateButtonInlinedConstraintLayoutClosure(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: ConstraintSetChannel,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val value: Date,
    private val defaultDate: Date,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(scope) {
            contentTracker.value = Unit
            // Only a source still at Unknown is switched to Content; any other value is left
            // unchanged.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // reset() comes before createRefs() so that each pass starts the scope's references
            // over.
            reset()
            val (textInputRef, dateButtonRef) = createRefs()

            TextInput(
                value = value.format(),
                textStyle = DravonixFont.b2sb14,
                modifier = Modifier.constrainAs(textInputRef, ConstrainTopToParent).fillMaxWidth(),
                hint = defaultDate.format(),
                onValueChange = IgnoreTextChange
                )
            // Clickable overlay stretched over the text input
            val constrainDateButton = remember(textInputRef) { ConstrainTextInputRef(textInputRef) }
            Box(Modifier.constrainAs(dateButtonRef, constrainDateButton)
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .rippleClickable(onClick = onClick))
        }
        // This is keyed only on scope and channel, so the same DateButtonLayoutClick is reused
        // across recompositions while those two stay unchanged.
        val applyChanges = remember(scope, channel) {
            DateButtonLayoutClick(
                scope = scope,
                start = start,
                end = end,
                channel = channel
            )
        }
        // SideEffect runs after the composition is applied, so the constraints are captured only
        // after both children have been constrained.
        SideEffect(applyChanges)
    }

}
