/*
 * Composable content of a ConstraintLayout that shows a read-only date field with a clickable
 * overlay on top of it. Each call writes the shared tracker, resets the scope and places a
 * TextInput showing the formatted value, with the formatted defaultDate as a further argument. It
 * then stretches a Box over the input that forwards clicks to onClick. After composition, a
 * remembered side effect captures the scope's constraints into start and end or sends them to the
 * channel.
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
import x.ConstraintSetChannel

class RangeYearMonthDayContainerDateButtonInlinedConstraintLayoutClosure(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: ConstraintSetChannel,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val value: Date,
    private val defaultDate: Date,
    private val onClick: () -> Unit) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Assigning the state on every invocation updates a value that other code holding the same
    // MutableState can observe.
    contentTracker.value = Unit
    // Only Unknown is promoted to Content; any other value already set is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
      compositionSource.value = CompositionSource.Content
    }
    // Clearing the scope first means createRefs below starts from a fresh set, so refs from
    // earlier compositions do not pile up.
    scope.reset()
    with(scope) {
      val (textInputRef, dateButtonRef) = createRefs()
      // The top link and the change handler are singletons, so remember keeps the same instance
      // across recompositions.
      val topLink = remember { RangeYearMonthDayContainerKtDateButtonTopLink }
      val textInputModifier = Modifier.constrainAs(textInputRef, topLink).fillMaxWidth()
      val text = format(value)
      val textStyle = DravonixFont.b2sb14
      val defaultText = format(defaultDate)
      val onValueChange = remember { RangeYearMonthDayContainerKtDateButtonTextInput }
      TextInput(text, onValueChange, textInputModifier, textStyle, defaultText)
      // Clickable overlay covering the text input.
      val bottomLink = remember(textInputRef) { RangeYearMonthDayContainerKtDateButtonBottomLink(textInputRef) }
      Box(
        Modifier.constrainAs(dateButtonRef, bottomLink)
          .fillMaxWidth()
          .clip(RoundedCornerShape(6.dp))
          .rippleClickable(onClick = onClick)
      )
    }
    // Rebuilt only when scope or channel changes; start and end are not keys, so a new pair of
    // states alone keeps the old side effect.
    val sideEffect = remember(scope, channel) {
      RangeYearMonthDayContainerDateButtonInlinedConstraintLayoutSideEffect(scope, start, end, channel)
    }
    // SideEffect runs after each successful composition, so the snapshot reflects the refs set up
    // above.
    SideEffect(sideEffect)
  }
}
