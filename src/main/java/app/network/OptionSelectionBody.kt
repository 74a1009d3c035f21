/*
 * Draws the option selection body: a full-size box holding the scrollable option list, and a
 * column aligned to the bottom centre of that box. The column holds a divider and a large submit
 * button. The list content is an OptionListBuilder, remembered across recompositions and rebuilt
 * only when groups or onSelect change. The button label shows selectedCount against totalCount,
 * while enabled and onSubmit go to the button unchanged. Each layout node is opened with
 * startReusableNode and then either createNode or useNode. The nodes are closed by endNode in
 * reverse order, which nests the column node inside the box node.
 */
package app.network

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.material.DividerKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.component.ButtonLargeKt
import net.dravonix.designsystem.theme.DravonixColor

public class OptionSelectionBody(
    private val groups: List<OptionGroup>,
    private val onSelect: (String, String) -> Unit,
    private val selectedCount: Int,
    private val totalCount: Int,
    private val onSubmit: () -> Unit,
    private val enabled: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // When the change flags show nothing changed and the composer allows skipping, the else
        // branch calls skipToGroupEnd and the earlier output of this whole body is kept.
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            // Tracing is checked again at the end, so start and end events are only emitted while
            // tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -2088184111,
                    i,
                    -1,
                    "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionScreen.<anonymous> (DomeDetailCutOptionSelectionScreen.kt:57)"
                )
            }

            val boxAlignment = Alignment.TopStart
            // The box uses TopStart alignment with min constraints not propagated, so its children
            // keep their own minimum sizes.
            val boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val boxModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion)

            val constructor = ComposeUiNode.Companion.Constructor
            // A node can only be built against a UI applier; any other applier is reported through
            // invalidApplier before a node is started.
            if (composer.getApplier() !is Applier) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created; on later passes the node already
            // at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            val newComposer = Updater.constructor_impl(composer)
            // Each Updater set writes to the node only when inserting or when the value differs
            // from the one recorded before, so unchanged policy, locals, hash and modifier cost
            // nothing on recomposition.
            Updater.set_impl_2(newComposer, boxMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            Updater.set_impl_2(newComposer, currentCompositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            Updater.set_impl_2(newComposer, currentCompositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
            Updater.reconcile_impl(newComposer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl_2(newComposer, boxModifier, ComposeUiNode.Companion.SetModifier)

            val boxScopeInstance = BoxScopeInstance.INSTANCE

            // The scroll position starts at the first item with zero offset and is remembered, so
            // it survives recomposition.
            val lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3)
            val lazyColumnModifier = SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null)

            // The two checks are joined with a non-short-circuit or, so both always run and record
            // their inputs in the same order on every pass.
            val invalid1 = composer.changedInstance(groups)
            val invalid2 = composer.changed(onSelect)

            var contentFactory = composer.rememberedValue()
            // A new builder is made when groups or onSelect changed or when nothing was stored
            // yet; otherwise LazyColumn gets the same remembered content lambda.
            if (invalid1 or invalid2 || contentFactory == Composer.Companion.Empty) {
                contentFactory = OptionListBuilder(groups, onSelect)
                composer.updateRememberedValue(contentFactory)
            }

            // The list fills the whole box and the bottom column is emitted after it in the same
            // box, so the column is drawn over the lower part of the list.
            LazyDslKt.LazyColumn(
                lazyColumnModifier,
                lazyListState,
                null,
                false,
                null,
                null,
                null,
                false,
                null,
                contentFactory as Function1<LazyListScope, Unit>,
                composer,
                6,
                508
            )

            // The bar background uses the palette's Primary04 colour, applied before the clickable
            // and alignment modifiers.
            val backgroundModifier = BackgroundKt.`background_bw27NRU$default`(
                Modifier.Companion,
                DravonixColor.INSTANCE.getPrimary04_0d7_KjU(),
                null,
                2,
                null
            )

            // Remembered no-op click so taps on the bottom bar don't reach the list below
            var clickAction = composer.rememberedValue()
            // The no-op has no inputs, so it is stored once on first composition and reused
            // afterwards.
            if (clickAction == Composer.Companion.Empty) {
                clickAction = NoOpAction73()
                composer.updateRememberedValue(clickAction)
            }

            // The column is aligned to the bottom centre of the box and keeps its own height;
            // everything above it still shows the list.
            val bottomAlignedModifier = boxScopeInstance.align(
                ClickableKt.`clickable_oSLSa3U$default`(
                    backgroundModifier,
                    false,
                    null,
                    null,
                    null,
                    clickAction as () -> Unit,
                    14,
                    null
                ),
                Alignment.Companion.BottomCenter
            )

            // The column stacks its children from the top, left-aligned: first the divider, then
            // the button.
            val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.INSTANCE.getTop(),
                Alignment.Companion.Start,
                composer,
                0
            )
            val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap()
            val columnModifier = ComposedModifierKt.materializeModifier(composer, bottomAlignedModifier)

            val constructor2 = ComposeUiNode.Companion.Constructor
            if (composer.getApplier() !is Applier) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }

            val newComposer2 = Updater.constructor_impl(composer)
            Updater.set_impl_2(newComposer2, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            Updater.set_impl_2(newComposer2, currentCompositionLocalMap2, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            Updater.set_impl_2(newComposer2, currentCompositeKeyHash2, ComposeUiNode.Companion.SetCompositeKeyHash)
            Updater.reconcile_impl(newComposer2, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl_2(newComposer2, columnModifier, ComposeUiNode.Companion.SetModifier)

            val columnScopeInstance = ColumnScopeInstance.INSTANCE

            // The divider spans the full width in the palette's G30 colour and separates the bar
            // from the list.
            DividerKt.Divider_oMI9zvI(
                SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
                DravonixColor.INSTANCE.getG30_0d7_KjU(),
                0.0f,
                0.0f,
                composer,
                6,
                12
            )

            // The 8 dp padding on every side comes before fillMaxWidth, so the button spans the
            // column width minus 16 dp.
            val btnModifier = SizeKt.`fillMaxWidth$default`(
                PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8.0f)),
                0.0f,
                1,
                null
            )

            // With selectedCount 2 and totalCount 5 the label ends in (2/5개); the two counts are
            // not compared with each other here.
            val buttonText = "신청하기 ($selectedCount/${totalCount}개)"
            // Only enabled decides whether the button accepts taps, and onSubmit is passed through
            // as given.
            ButtonLargeKt.btnFilledLarge01_bdlBdDU(
                buttonText,
                onSubmit,
                btnModifier,
                null,
                null,
                enabled,
                false,
                false,
                null,
                0,
                0,
                null,
                composer,
                384,
                0,
                4056
            )

            // The first endNode closes the column and the second closes the box; dropping either
            // leaves the node tree unbalanced.
            composer.endNode()
            composer.endNode()

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
