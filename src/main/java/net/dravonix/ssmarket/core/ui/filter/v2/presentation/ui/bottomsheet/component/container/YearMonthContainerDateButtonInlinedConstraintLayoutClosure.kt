/*
 * Emits the content of a constraint layout that shows a year-month date. A text input at the top
 * shows the formatted date, and a clickable box sits over the same area to handle taps. Each run
 * resets the scope, creates two references, hangs the input from the parent's top and binds the
 * box to the input's top and bottom. It then schedules a side effect that snapshots the resulting
 * constraints. The constraint lambdas and the text handler are cached in remembered slots, so
 * their reads must keep the same order on every recomposition.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.DEFAULT_FILTER_MAX_DATE
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.formatYearMonth
import x.ConstraintSetChannel
import java.util.Date

@Suppress("UNCHECKED_CAST")
class YearMonthContainerDateButtonInlinedConstraintLayoutClosure(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: ConstraintSetChannel,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val value: Date?,
    private val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 0b10 and the composer reports skipping, the
        // previous output is reused. Nothing below runs, including the constraint snapshot.
        if (changed and 0b0011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
        // Writing the tracker records that the content ran. The source moves from Unknown to
        // Content, and any other source is left as it is.
        this.contentTracker.value = Unit
        if (this.compositionSource.value === CompositionSource.Unknown)
            this.compositionSource.value = CompositionSource.Content
        // Resetting first clears what the previous pass recorded, before new references and
        // constraints are added.
        this.scope.reset()
        composer.startReplaceGroup(-915903820)
        val refs = this.scope.createRefs()
        val ref1 = refs.component1()
        val ref2 = refs.component2()
        // Each remembered-slot read returns Empty only on first composition; the value is created
        // then and stored for later passes.
        var topAnchor = composer.rememberedValue()
        if (topAnchor == Composer.Empty) {
            topAnchor = DateButtonTopAnchor
            composer.updateRememberedValue(topAnchor)
        }
        // The input fills the width and hangs from the parent's top through the cached anchor.
        val textInputModifier = this.scope.constrainAs(Modifier, ref1, topAnchor as Function1<ConstrainScope, Unit>)
            .fillMaxWidth()
        val textStyle = DravonixFont.b2sb14
        // A null date yields empty text. The placeholder is always the formatted
        // DEFAULT_FILTER_MAX_DATE, whatever the value.
        val text = this.value
            ?.let { value ->
                formatYearMonth(value)
            }
            ?: ""
        val placeholder = DEFAULT_FILTER_MAX_DATE.let { date ->
            formatYearMonth(date)
        }
        var textCallback = composer.rememberedValue()
        if (textCallback == Composer.Empty) {
            textCallback = DateButtonTextCallback
            composer.updateRememberedValue(textCallback)
        }
        TextInput(
            text, textCallback as Function1<String, Unit>, textInputModifier, textStyle, placeholder,
            null, false, null, false, null, 0, null, null, null, null, null, null, null, null, null, null, null,
            composer, 48, 0, 0, 4194272
        )
        // The bounds lambda captures ref1, so it is rebuilt when the composer sees ref1 change;
        // otherwise it is reused from its slot.
        val refChanged = composer.changed(ref1)
        var boundsLink = composer.rememberedValue()
        if (refChanged || boundsLink == Composer.Empty) {
            boundsLink = DateButtonBoundsLink(ref1)
            composer.updateRememberedValue(boundsLink)
        }
        // The box copies the input's vertical bounds and full width. It clips to 6.dp rounded
        // corners before the ripple is applied, so the ripple stays inside them, and it forwards
        // taps to onClick.
        Box(
            this.scope
                .constrainAs(Modifier, ref2, boundsLink as Function1<ConstrainScope, Unit>)
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .rippleClickable(onClick = this.onClick),
            composer, 0
        )
        composer.endReplaceGroup()
        val scope = this.scope
        val channel = this.channel
        val start = this.start
        val end = this.end
        // Using or instead of || runs both changedInstance calls every time, which keeps the
        // composer's slots aligned. The effect is rebuilt when either the scope or the channel
        // instance differs.
        val invalid = composer.changedInstance(scope) or composer.changedInstance(channel)
        var constraintSetEffect = composer.rememberedValue()
        if (invalid || constraintSetEffect == Composer.Empty) {
            constraintSetEffect = DateButtonConstraintSetLambda(scope, start, end, channel)
            composer.updateRememberedValue(constraintSetEffect)
        }
        // SideEffect runs the snapshot after this composition is applied, so it sees every
        // constraint added above.
        SideEffect(constraintSetEffect as Function0<Unit>, composer, 0)
        if (isTraceInProgress()) traceEventEnd()
    }
}
