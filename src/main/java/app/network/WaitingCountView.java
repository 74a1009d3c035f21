/*
 * Draws a compact row for a long count. The row holds a localized label and the number in bold,
 * spaced 2dp apart inside an inner row. Count follows the Compose restart-group protocol. It
 * builds dirty bits from changedFlags and defaultFlags, skips the body when neither input changed,
 * and otherwise emits two nested row layout nodes with two texts. Each startReusableNode is
 * matched by an endNode. The registered restart lambda lets Compose re-run this with the same
 * arguments.
 */
package app.network;

import resources.AppResources;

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
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixFont;

public final class WaitingCountView {
    public static final void Count(long count, Modifier modifier, Composer composer, int changedFlags, int defaultFlags) {
        Composer composer2 = composer.startRestartGroup(824000066);
        int dirty = changedFlags;
        // Bits 1–2 of changedFlags describe count. If the caller left them at 0, the composer is
        // asked and 4 (changed) or 2 (same) is recorded.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer2.changed(count) ? 4 : 2);
        }
        Modifier modifier2 = modifier;
        // defaultFlags bit 1 means the modifier was omitted. Setting 48 marks that parameter as
        // static, so it never forces a rerun.
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        // The mask 0x13 keeps bit 0 (forced), bit 1 (count same) and bit 4 (modifier same). For
        // example, with count and modifier both unchanged, dirty is 2|16=18, which masks to 18, so
        // the body is skipped. If count changed, 4|48=52 masks to 16, so the body runs.
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if ((defaultFlags & 2) != 0) {
                // An omitted modifier becomes the empty Modifier companion. This resolved value,
                // not the materialized one, is what the restart lambda keeps.
                modifier2 = (Modifier) Modifier.Companion_2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(824000066, dirty, -1, "net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.viewholder.Count (SomeWaitingForApprovalCountViewHolder.kt:52)");
            }
            // Outer row holding the label and the count
            Alignment.Vertical center = Alignment.Companion_2.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(start, center, composer2, 48);
            // The composite key hash is folded from long to int for the node's setter.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            modifier = ComposedModifierKt.materializeModifier(composer2, modifier2);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion_2.getConstructor();
            // Fails fast if the current applier cannot take UI nodes.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // A node is created only during first composition or insertion. On recomposition the
            // existing node is reused, and the setters below update it.
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            Composer composer3 = Updater.constructor_impl(composer2);
            Updater.set_impl_2(composer3, measurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(composer3, compositionLocalMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            Updater.set_impl_2(composer3, compositeKeyHash, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
            // Runs the deactivated-node assertion before the modifier is set, so it happens
            // between the locals and modifier updates.
            Updater.reconcile_impl(composer3, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(composer3, modifier, ComposeUiNode.Companion_2.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Inner row with 2dp spacing between its texts
            center = Alignment.Companion_2.getCenterVertically();
            // Only the inner row spaces its children, by 2dp, so the gap falls between the label
            // and the number.
            start = (Arrangement.Horizontal) Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(2.0f));
            Modifier modifier3 = (Modifier) Modifier.Companion_2;
            // The inner row's flag value 54 differs from the outer row's 48 because its spacedBy
            // arrangement is passed in place of the start arrangement.
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(start, center, composer2, 54);
            compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, modifier3);
            Function0<ComposeUiNode> function02 = ComposeUiNode.Companion_2.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(function02);
            } else {
                composer2.useNode();
            }
            Composer composer4 = Updater.constructor_impl(composer2);
            Updater.set_impl_2(composer4, measurePolicy2, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(composer4, compositionLocalMap2, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            Updater.set_impl_2(composer4, compositeKeyHash, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
            Updater.reconcile_impl(composer4, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(composer4, modifier4, ComposeUiNode.Companion_2.getSetModifier());
            RowScope rowScope2 = (RowScope) RowScopeInstance.INSTANCE;
            // The label comes from string resource loc_text_1657, in the B1r15 style. The trailing
            // 124 leaves the other optional text parameters at their defaults.
            TextKt.DravonixText_gEtkOrQ(StringResources_androidKt.stringResource(AppResources.StringIds.loc_text_1657, composer2, 0), DravonixFont.INSTANCE.getB1r15(composer2, DravonixFont.$stable), null, 0L, 0, 0, null, composer2, 0, 124);
            DravonixFont dravonixFont = DravonixFont.INSTANCE;
            TextStyle textStyle = dravonixFont.getB1sb15(composer2, DravonixFont.$stable);
            // The count is shown in plain decimal with no grouping: 12 shows "12" and -3 shows
            // "-3".
            String countText = String.valueOf(count);
            TextKt.DravonixText_gEtkOrQ(countText, textStyle, null, 0L, 0, 0, null, composer2, 0, 124);
            // The first endNode closes the inner row and the second closes the outer row. Removing
            // either leaves the node tree unbalanced.
            composer2.endNode();
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previous output of this group is kept without running the
            // body.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        // endRestartGroup returns null when the body read no state that could invalidate it. Then
        // there is nothing to restart.
        if (scopeUpdateScope != null) {
            // The original changedFlags and defaultFlags are passed so the restart repeats the
            // same default handling.
            scopeUpdateScope.updateScope(new CountRestartLambda(count, modifier2, changedFlags, defaultFlags));
        }
    }
}
