/*
 * Draws a count line: an outer row aligned to the start holds an inner row in which a localized
 * label and the count formatted by CountFormatter sit 2dp apart, centered vertically. Count uses
 * the same Compose convention as Switch. changed carries per-argument bits and defaults marks
 * omitted arguments. The body is skipped when nothing differs, and afterwards CountRecomposeLambda
 * is registered to replay the call.
 */
package app.network;

import net.dravonix.ssmarket.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixFont;

public final class BuildingStoreCountKt {
    /**
     * count owns bits 0x6 and modifier bits 0x30 of changed, and bit 0 forces a run. Bit 2 of
     * defaults marks modifier as omitted.
     */
    public static final void Count(long count, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-441042485);
        int dirty;
        // An unknown count pair is filled from the slot table: a new value adds 4, the stored one
        // adds 2.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(count) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        // An omitted modifier sets both bits, so it never blocks skipping. Modifier.Companion is
        // put in only when the body runs.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Mask 0x13 keeps bit 0 and the low bit of both pairs. It equals 18 (2|16) only when count
        // and modifier are the same and no run is forced. A changed count makes dirty 20, which
        // masks to 16, so the body runs. A replay from CountRecomposeLambda sets bit 0, giving 19.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = (Modifier) Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-441042485, dirty, -1,
                        "net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore.viewholder.Count (SomeBuildingStoreCountViewHolder.kt:55)");
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The outer row's only child is the inner row, so the Start arrangement together with
            // the caller's modifier decides where the pair lands.
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, restartComposer,
                    48);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, currentModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The existing node is reused when recomposing, and a new one is created only while
            // inserting. Every start is matched by an endNode.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer outerUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(outerUpdater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl_2(outerUpdater, currentCompositionLocalMap,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The key hash of this position, folded from long to int, is stored on the node
            // together with the locals and the modifier.
            Updater.set_impl_2(outerUpdater, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile_impl(outerUpdater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(outerUpdater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope outerRowScope = (RowScope) RowScopeInstance.INSTANCE;
            Alignment.Vertical innerCenterVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal innerArrangement = (Arrangement.Horizontal) Arrangement.INSTANCE.spacedBy_0680j_4(androidx.compose.ui.unit.Dp.constructor_impl(2.0F));
            Modifier innerModifier = (Modifier) Modifier.Companion;
            MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(innerArrangement, innerCenterVertically, restartComposer, 54);
            int innerHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap innerCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedInnerModifier = ComposedModifierKt.materializeModifier(restartComposer, innerModifier);
            Function0<ComposeUiNode> innerConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(innerConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer innerUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(innerUpdater, innerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl_2(innerUpdater, innerCompositionLocalMap,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set_impl_2(innerUpdater, innerHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile_impl(innerUpdater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(innerUpdater, materializedInnerModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope innerRowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The label is drawn in regular weight, then the formatted count in semibold. Defaults
            // mask 124 lets the five arguments after the style fall back to their defaults.
            TextKt.DravonixText_gEtkOrQ(StringResources_androidKt.stringResource(R.string.loc_newdome_3, restartComposer, 0),
                    DravonixFont.INSTANCE.getB1r15(restartComposer, DravonixFont.$stable), null, 0L, 0, 0, null, restartComposer, 0, 124);
            TextKt.DravonixText_gEtkOrQ(CountFormatter.format(count),
                    DravonixFont.INSTANCE.getB1sb15(restartComposer, DravonixFont.$stable), null, 0L, 0, 0, null, restartComposer, 0, 124);
            // Closes the inner row, then the outer row.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped pass leaves the previously emitted nodes as they are.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        // When a restart scope is kept, the lambda replays Count with the resolved modifier and
        // the original flags.
        if (endScope != null) {
            endScope.updateScope(new CountRecomposeLambda(count, currentModifier, changed, defaults));
        }
    }
}
