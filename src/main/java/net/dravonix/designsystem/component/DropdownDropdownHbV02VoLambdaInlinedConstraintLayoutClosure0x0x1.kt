/*
 * Composes a label and a content row inside a ConstraintLayoutScope, joined in a packed horizontal
 * chain that sits at the start. The row is exactly one line of the label font tall and, when
 * isNecessary is true, holds a small primary-colored circle. Each constraint lambda is remembered
 * and rebuilt only when the ref it links to changes. The row's layout node is emitted directly
 * through the composer, so every group and node opened here must be closed in reverse order. After
 * the composition is applied, a side effect captures the scope's constraints as a
 * RawConstraintSet, which either seeds the start and end states or goes to the channel.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import app.network.ConstraintSetChannel
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

internal class DropdownDropdownHbV02VoLambdaInlinedConstraintLayoutClosure0x0x1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: ConstraintSetChannel,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val label: String?,
    private val isNecessary: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer may skip, the whole body is
        // skipped and the earlier output is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing runs only while a trace is in progress; the traceEventEnd call at the bottom is
        // guarded the same way so the two calls stay paired.
        if (isTraceInProgress()) traceEventStart(
            -74958949,
            changed,
            -1,
            "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
        )
        // Closure0x0x2 reads a contentTracker state while measuring; when both are given the same
        // state, this write ties a new composition of this content to a fresh measure pass.
        contentTracker.value = Unit
        // Only the Unknown value is replaced; any other source already recorded is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) compositionSource.value =
            CompositionSource.Content
        // The scope is reset before any refs are created, so the refs and chain below come from a
        // fresh scope on every pass.
        scope.reset()
        composer.startReplaceGroup(622913693)
        val refs = scope.createRefs()
        val labelRef = refs.component1()
        val labelContentRef = refs.component2()
        // A bias of 0f on the packed chain keeps the label and the content together against the
        // parent's start edge.
        scope.createHorizontalChain(
            labelRef,
            labelContentRef,
            chainStyle = ChainStyle.Packed(0f)
        )

        var refChanged = composer.changed(labelContentRef)
        var remembered = composer.rememberedValue()
        // Composer.Empty marks the first composition; after that, the label constraints are
        // rebuilt only when labelContentRef changes.
        if (refChanged || remembered === Composer.Empty) {

            val labelConstraints: ConstrainScope.() -> Unit = {
                start.linkTo(parent.start)
                end.linkTo(labelContentRef.start)
                width = Dimension.preferredWrapContent
                centerVerticallyTo(parent)
            }
            composer.updateRememberedValue(labelConstraints)
            remembered = labelConstraints

        }

        val labelModifier = with(scope) {
            Modifier.constrainAs(labelRef, remembered as ConstrainScope.() -> Unit)
        }
        // A null label is shown as empty text, so the label ref still exists and the chain keeps
        // its shape.
        val labelText = label ?: ""
        DravonixText(
            text = labelText, style = DravonixFont.b2r14,
            color = DravonixColor.g100,
            modifier = labelModifier
        )
        val textMeasurer = rememberTextMeasurer()

        // The label content is as tall as one line of the label font
        composer.startReplaceGroup(20117114)
        // The height is the pixel height of "A" in b2r14, turned into dp with the current density;
        // for example, 42 px at density 3.0 gives 14 dp.
        val height = with(composer.consume(LocalDensity)) {
            textMeasurer.measure("A", style = DravonixFont.b2r14).size.height.toDp()
        }
        composer.endReplaceGroup()
        val labelContentBase: Modifier = Modifier

        refChanged = composer.changed(labelRef)
        remembered = composer.rememberedValue()
        // The content constraints depend only on labelRef, so they are rebuilt only when that ref
        // changes or on the first composition.
        if (refChanged || remembered === Composer.Empty) {

            val labelContentConstraints: ConstrainScope.() -> Unit = {
                start.linkTo(labelRef.end)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
            composer.updateRememberedValue(labelContentConstraints)
            remembered = labelContentConstraints

        }

        val labelContentModifier = with(scope) {
            labelContentBase.constrainAs(labelContentRef, remembered as ConstrainScope.() -> Unit)
        }
            .height(height)
            .padding(horizontal = 4.dp)
        // The row places its children 4 dp apart and centers them vertically unless a child sets
        // its own alignment.
        val measurePolicy = rowMeasurePolicy(
            Arrangement.spacedBy(4.dp),
            Alignment.CenterVertically
        )
        val compositeKeyHash = currentCompositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materializeModifier(labelContentModifier)
        val factory = ComposeUiNode.Constructor
        // The layout node can be emitted only through an Applier; otherwise invalidApplier is
        // called.
        if (composer.applier !is Applier<*>) invalidApplier()
        composer.startReusableNode()
        // A new node is created only while inserting; on later passes the existing node is reused
        // and updated in place.
        if (composer.inserting) composer.createNode(factory) else composer.useNode()
        val updater = Updater<ComposeUiNode>(composer)
        updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is applied on insert, or when it differs from the remembered
        // hash, so an unchanged node is not updated again.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        updater.set(materializedModifier, ComposeUiNode.SetModifier)
        val rowScope: RowScope = RowScopeInstance

        // Both branches open a replace group with its own key, and the single endReplaceGroup
        // below closes whichever was opened, so switching isNecessary swaps the group's content
        // cleanly.
        if (!isNecessary) {
            composer.startReplaceGroup(293167929)
        } else {
            composer.startReplaceGroup(297437187)
            // The 5 dp circle is aligned to the row's top and then moved down 4 dp.
            val circleModifier = with(rowScope) {
                Modifier.size(5.dp).align(Alignment.Top)
            }
                .offset(y = 4.dp)
            remembered = composer.rememberedValue()
            // CircleDrawer is a single object, so it is remembered once with no key.
            if (remembered === Composer.Empty) {

                remembered = CircleDrawer
                composer.updateRememberedValue(remembered)

            }
            Canvas(
                modifier = circleModifier,
                onDraw = remembered as DrawScope.() -> Unit
            )
        }
        // The closing calls run in reverse order: the branch group, then the row node, then the
        // group opened before the refs were created.
        composer.endReplaceGroup()
        composer.endNode()
        composer.endReplaceGroup()

        val scopeChanged = composer.changedInstance(scope)
        val channelChanged = composer.changedInstance(channel)
        remembered = composer.rememberedValue()
        // The side effect is rebuilt when the scope or channel instance changes, so it never
        // captures a stale one.
        if (scopeChanged or channelChanged || remembered === Composer.Empty) {

            // The first constraint set seeds both states; later ones go through the channel
            val effect: () -> Unit = {
                val newSet = RawConstraintSet(scope.containerObject.clone())
                if (start.value != null && end.value != null) channel.read(newSet) else {
                    start.value = newSet
                    end.value = start.value
                }
            }
            composer.updateRememberedValue(effect)
            remembered = effect

        }
        // SideEffect runs the effect only after the composition has been applied, so it reads the
        // scope after all constraints above have been added.
        SideEffect(remembered as () -> Unit)
        if (isTraceInProgress()) traceEventEnd()

    }


}
