/*
 * Draws a settings row with two groups pushed to opposite ends by SpaceBetween and centered
 * vertically. The left group shows a localized label next to the count, and the right group shows
 * a small switch next to a second localized label. Switch follows the Compose calling convention:
 * changed says what the caller already knows about each argument, and defaults marks omitted
 * trailing arguments. The body is skipped when every argument matches what was stored last time.
 * Once the restart group ends, SwitchRecomposeLambda is handed to the runtime so the same call can
 * be replayed.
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
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.dravonix.designsystem.component.SwitchKt;
import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixFont;

public final class ApprovalSwitchKt {
    /**
     * Each argument owns two bits in changed and dirty: count at 0x6, checked at 0x30, modifier at
     * 0x180 and onCheckedChange at 0xc00. In a pair the lower bit means same, the higher bit means
     * different, and an empty pair means unknown. Bit 0 forces the body to run. In defaults, 4
     * marks modifier as omitted and 8 marks onCheckedChange.
     */
    public static final void Switch(long count, boolean checked, Modifier modifier,
            Function1<? super Boolean, Unit> onCheckedChange, Composer composer, int changed, int defaults) {
        // This group is closed by endRestartGroup on both the executing and the skipping path,
        // which keeps the composer's group stack balanced.
        Composer restartComposer = composer.startRestartGroup(-926865323);
        int dirty;
        // Only an unknown pair is resolved against the slot table, and a pair the caller already
        // filled is kept. For example, count 7 after 6 adds 4, while an unchanged 7 adds 2.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same check for checked in its own pair: different adds 32, same adds 16.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(checked) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        // An omitted modifier sets both bits of its pair, so the skip test reads it as unchanged.
        // Modifier.Companion is put in only once the body runs.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int onCheckedChangeDefault = defaults & 8;
        Function1 currentOnCheckedChange;
        if (onCheckedChangeDefault != 0) {
            dirty |= 0xc00;
            currentOnCheckedChange = onCheckedChange;
        } else if ((changed & 0xc00) == 0) {
            currentOnCheckedChange = onCheckedChange;
            dirty |= restartComposer.changedInstance(onCheckedChange) ? 2048 : 1024;
        } else {
            currentOnCheckedChange = onCheckedChange;
        }
        // Mask 0x493 keeps bit 0 and the low bit of each pair. It equals 1170 (2|16|128|1024) only
        // when all four arguments are the same and no run is forced. If checked flips, its pair
        // holds 32 instead of 16, the masked value drops to 1154, and the body runs. A replay
        // through SwitchRecomposeLambda sets bit 0, giving 1171, so the body also runs.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Defaults are substituted only on this path. The replay lambda keeps the defaults
            // mask, so each replay substitutes them again.
            if (modifierDefault != 0) {
                currentModifier = (Modifier) Modifier.Companion;
            }
            if (onCheckedChangeDefault != 0) {
                // Default callback is a remembered no-op
                Object remembered = restartComposer.rememberedValue();
                // rememberedValue returns the Empty marker on the first pass at this slot. Storing
                // the instance lets later passes reuse one object, so SwitchSmall's identity check
                // sees no change.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new IgnoreBooleanChange();
                    restartComposer.updateRememberedValue(remembered);
                }
                currentOnCheckedChange = (Function1) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-926865323, dirty, -1,
                        "net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.viewholder.Switch (SomeApprovalSwitchViewHolder.kt:62)");
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy policy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getSpaceBetween(),
                    centerVertically, restartComposer, 54);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, currentModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused. Each start here is matched by an endNode, and the matching
            // runs in reverse order.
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
            // The key hash and the other properties are set at creation and again whenever they
            // differ.
            Updater.set_impl_2(outerUpdater, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile_impl(outerUpdater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(outerUpdater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope outerRowScope = (RowScope) RowScopeInstance.INSTANCE;
            Alignment.Vertical labelCenterVertically = Alignment.Companion.getCenterVertically();
            // Left group: label and count sit 2dp apart.
            Arrangement.Horizontal labelArrangement = (Arrangement.Horizontal) Arrangement.INSTANCE.spacedBy_0680j_4(androidx.compose.ui.unit.Dp.constructor_impl(2.0F));
            Modifier labelModifier = (Modifier) Modifier.Companion;
            MeasurePolicy labelPolicy = RowKt.rowMeasurePolicy(labelArrangement, labelCenterVertically, restartComposer, 54);
            int labelHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap labelCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedLabelModifier = ComposedModifierKt.materializeModifier(restartComposer, labelModifier);
            Function0<ComposeUiNode> labelConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(labelConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer labelUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(labelUpdater, labelPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl_2(labelUpdater, labelCompositionLocalMap,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set_impl_2(labelUpdater, labelHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile_impl(labelUpdater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(labelUpdater, materializedLabelModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope labelRowScope = (RowScope) RowScopeInstance.INSTANCE;
            // DravonixText gets defaults mask 124 (4|8|16|32|64), so the five arguments after the
            // style fall back to their defaults and the nulls and zeros passed here are ignored.
            TextKt.DravonixText_gEtkOrQ(StringResources_androidKt.stringResource(R.string.loc_text_572, restartComposer, 0),
                    DravonixFont.INSTANCE.getB1r15(restartComposer, DravonixFont.$stable), null, 0L, 0, 0, null, restartComposer, 0, 124);
            TextStyle b1sb15 = DravonixFont.INSTANCE.getB1sb15(restartComposer, DravonixFont.$stable);
            // String.valueOf prints the raw number, so 1250 shows as "1250" without grouping.
            TextKt.DravonixText_gEtkOrQ(String.valueOf(count), b1sb15, null, 0L, 0, 0, null, restartComposer, 0, 124);
            // Closing the left group makes the next row the outer row's second child, which
            // SpaceBetween puts at the far end.
            restartComposer.endNode();
            Alignment.Vertical switchCenterVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal switchArrangement = (Arrangement.Horizontal) Arrangement.INSTANCE.spacedBy_0680j_4(androidx.compose.ui.unit.Dp.constructor_impl(8.0F));
            Modifier switchModifier = (Modifier) Modifier.Companion;
            MeasurePolicy switchPolicy = RowKt.rowMeasurePolicy(switchArrangement, switchCenterVertically, restartComposer, 54);
            int switchHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap switchCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedSwitchModifier = ComposedModifierKt.materializeModifier(restartComposer, switchModifier);
            Function0<ComposeUiNode> switchConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(switchConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer switchUpdater = Updater.constructor_impl(restartComposer);
            Updater.set_impl_2(switchUpdater, switchPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl_2(switchUpdater, switchCompositionLocalMap,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set_impl_2(switchUpdater, switchHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile_impl(switchUpdater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(switchUpdater, materializedSwitchModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope switchRowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Switch's flags move into SwitchSmall's first two pairs. checked's 0x30 shifts right
            // by 3 into 0x6, and onCheckedChange's 0xc00 shifts right by 6 into 0x30. For example,
            // a changed checked (32) becomes 4 and a changed callback (2048) becomes 32. Defaults
            // mask 28 (4|8|16) leaves the last three arguments at their defaults.
            SwitchKt.SwitchSmall(checked, currentOnCheckedChange, null, false, null, restartComposer,
                    dirty >> 3 & 0xe | dirty >> 6 & 0x70, 28);
            TextKt.DravonixText_gEtkOrQ(StringResources_androidKt.stringResource(R.string.loc_text_469, restartComposer, 0),
                    DravonixFont.INSTANCE.getB2r14(restartComposer, DravonixFont.$stable), null, 0L, 0, 0, null, restartComposer, 0, 124);
            // Closes the right group, then the outer row, in reverse order of their starts.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        // endRestartGroup returns null when no restart scope is kept. Otherwise the lambda replays
        // Switch with the resolved modifier and callback and the original flags.
        if (endScope != null) {
            endScope.updateScope(new SwitchRecomposeLambda(count, checked, currentModifier, currentOnCheckedChange, changed, defaults));
        }
    }
}
