/*
 * Builds the content of a ConstraintLayout that shows a single-line text followed by a small
 * clickable icon, joined in a packed horizontal chain. Each run resets the scope, creates
 * references and composes both items with their constrain blocks. It then snapshots the
 * constraints in a SideEffect: the first set is stored in start and end, and later ones are sent
 * to channel.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

import x.ConstraintSetChannel

internal class CategoryContainerLeafBreadCrumbItemInlinedConstraintLayoutClosure(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: ConstraintSetChannel,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val text: String,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Written on each run of the content so readers of contentTracker can tell it was composed
        // again.
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.reset()
        with(scope) {
            // After the reset, createRefs gives a fresh pair of references: the first for the text
            // and the second for the icon.
            val references = createRefs()
            val textRef = references.component1()
            val buttonRef = references.component2()
            createHorizontalChain(
                textRef,
                buttonRef,
                chainStyle = ChainStyle.Packed,
            )
            DravonixText(
                text = text,
                style = DravonixFont.b2sb14,
                modifier = Modifier.constrainAs(
                    ref = textRef,
                    constrainBlock = remember<ConstrainScope.() -> Unit>(buttonRef) {
                        {
                            // Bias 0f holds the text against parent.start within the space up to
                            // the icon. preferredWrapContent lets the text wrap its content yet
                            // shrink to fit, so a long title ends in an ellipsis instead of
                            // pushing the icon out.
                            linkTo(start = parent.start, end = buttonRef.start, bias = 0f)
                            width = Dimension.preferredWrapContent
                            centerVerticallyTo(parent)
                        }
                    },
                ),
                color = DravonixColor.G100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Modifier order matters here. clip comes before rippleClickable, so the ripple is cut
            // to a circle. padding comes after both, so the 4.dp ring around the icon is part of
            // the circular touch and ripple area.
            Icon(
                id = R.drawable.ic_x_circle_filled,
                size = 16.dp,
                modifier = Modifier
                    .constrainAs(
                        ref = buttonRef,
                        constrainBlock = remember(textRef) {
                            // Rebuilt only when textRef changes, and the block receives the text
                            // reference.
                            CategoryContainerLeafBreadCrumbItemClosure1x2x1(textRef)
                        },
                    )
                    .clip(shape = CircleShape)
                    .rippleClickable(
                        onClick = onClick,
                    )
                    .padding(all = 4.dp),
                tint = DravonixColor.G50,
            )
        }
        // Stores the first constraint set, later ones are handed to the channel
        SideEffect {
            // The clone keeps the stored set apart from scope.containerObject, which the next run
            // resets and refills.
            val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
            if (start.value != null && end.value != null) {
                channel.onTransact(newConstraintSet)
            } else {
                start.value = newConstraintSet
                end.value = start.value
            }
        }
    }
}
