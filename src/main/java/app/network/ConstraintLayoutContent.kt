/*
 * Composable body of a ConstraintLayout that lays out a summary from uiState.summary. The title
 * and subtitle are stacked on the left, a one-line description sits beside the title, and an
 * action label sits just before a tinted icon on the subtitle's line. Each run clears the scope,
 * builds fresh references and constraint blocks, then reports any change in helpers through
 * onHelpersChanged.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

class ConstraintLayoutContent(
    private val remeasureRequester: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val uiState: PayMainUiState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing this state on every run lets code that reads remeasureRequester see that the
        // content recomposed.
        remeasureRequester.value = Unit
        // Captured before reset so that the hash after building the refs can be compared with it
        // below.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // All five references are created together, so the action label can point at iconRef
            // before the icon itself is constrained.
            val (titleRef, subtitleRef, descriptionRef, actionLabelRef, iconRef) = createRefs()
            DravonixText(
                text = uiState.summary.title,
                style = DravonixFont.b2r14,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .constrainAs(titleRef, ConstrainToParentStart),
                color = DravonixColor.g80,
                textAlign = TextAlign.Start
            )
            // remember keyed on the reference reuses one constraint object until that reference
            // changes; the other constrained elements follow the same pattern.
            DravonixText(
                text = uiState.summary.subtitle,
                style = DravonixFont.b2r14,
                modifier = Modifier
                    .constrainAs(subtitleRef, remember(titleRef) { SubtitleConstraints(titleRef) }),
                color = DravonixColor.g80
            )

            // Fill-to-constraints width gives the description the span between the title's end
            // plus 16dp and the parent's end minus 16dp. For example, a 360dp-wide parent with the
            // title ending at 120dp leaves 208dp. Ellipsizing to one line keeps it from wrapping.
            DravonixText(
                text = uiState.summary.description,
                style = DravonixFont.b2sb14,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .constrainAs(descriptionRef, remember(titleRef) { DescriptionConstraints(titleRef) }),
                color = DravonixColor.g80,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.End
            )
            DravonixText(
                text = uiState.summary.actionLabel,
                style = DravonixFont.b2sb14,
                modifier = Modifier
                    .constrainAs(
                        actionLabelRef,
                        remember(iconRef, subtitleRef) { ActionLabelConstraints(iconRef, subtitleRef) }
                    ),
                color = DravonixColor.g80
            )
            // The icon is fixed at 14dp and tinted the same g80 color as the text.
            Image(
                painter = painterResource(id = R.drawable.ic_cash_16_gray90_ver01),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(iconRef, remember(subtitleRef) { IndicatorConstraints(subtitleRef) })
                    .size(14.dp),
                colorFilter = ColorFilter.tint(color = DravonixColor.g80)
            )
        }
        // Notify when the helpers changed during this composition
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback only after this composition is applied, not during it.
            SideEffect(onHelpersChanged)
        }
    }
}
