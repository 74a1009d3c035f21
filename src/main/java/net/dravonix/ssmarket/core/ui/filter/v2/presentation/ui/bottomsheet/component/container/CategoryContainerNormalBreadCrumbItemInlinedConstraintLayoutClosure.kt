/*
 * Composable content for one breadcrumb entry inside a ConstraintLayout scope: a one-line text
 * label and a trailing arrow icon, packed together in a horizontal chain. On each composition,
 * invoke marks the content tracker, records the composition source, rebuilds the refs and
 * constraints, and emits both children. After composition succeeds, a SideEffect snapshots the
 * scope's constraints. The first snapshot fills both the start and end states, and each later one
 * is handed to the channel. The start and end states are shared with the caller, so whether they
 * are null decides which of the two paths a snapshot takes.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import shared.ConstraintSetChannel
import net.dravonix.ssmarket.R
class CategoryContainerNormalBreadCrumbItemInlinedConstraintLayoutClosure(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: ConstraintSetChannel,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val onClick: () -> Unit,
    private val text: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writes the tracker state on every invocation, so that state is touched each time this
        // content composes.
        contentTracker.value = Unit
        // Only the first Unknown value is turned into Content; any other value already stored is
        // left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs and constraints left from the previous composition, so createRefs and the
        // chain below start from an empty scope.
        scope.reset()
        val ref = scope.createRefs()
        // Only the first two refs of the created batch are used: one for the label and one for the
        // arrow.
        val (ref_text, ref_separator) = ref
        // Packed keeps the label and arrow next to each other as one group, instead of spreading
        // them across the available width.
        scope.createHorizontalChain(
            ref_text,
            ref_separator,
            chainStyle = ChainStyle.Packed
        )
        DravonixText(
            text = text,
            style = DravonixFont.b2sb14,
            color = DravonixColor.g70,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = with(scope) {
                Modifier
                    .constrainAs(ref_text) {
                        start.linkTo(parent.start)
                        end.linkTo(ref_separator.start)
                        // Wraps the text but lets it shrink to fit its constraints, so a long name
                        // is cut with an ellipsis instead of pushing the arrow out of the parent.
                        width = Dimension.preferredWrapContent
                        centerVerticallyTo(parent)
                    }
            }
                .clip(RoundedCornerShape(4.dp))
                .rippleClickable(onClick = onClick)
                .padding(horizontal = 4.dp),
        )
        Icon(
            id = R.drawable.ic_arrow_right_16_ver01,
            size = 16.dp,
            modifier = with(scope) {
                Modifier
                    .constrainAs(ref_separator) {
                        start.linkTo(ref_text.end)
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    }
            },
            tint = DravonixColor.g50,
        )

        // --- Layout state change detection for animation ---
        SideEffect {
            // A clone is stored so that later resets and rebuilds of the scope do not change a
            // snapshot already held in start, end or the channel.
            val raw = RawConstraintSet(scope.containerObject.clone())
            // If either state is still null, this is treated as the first layout: both states get
            // the same snapshot object and the channel is not called.
            if (start.value == null || end.value == null) {
                start.value = raw
                end.value = start.value
            } else {
                channel.onTransact(raw)
            }
        }
    }

}
