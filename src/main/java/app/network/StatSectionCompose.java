/*
 * Draws a stats section as a composable body. An outer column, 20dp between children, holds a
 * basic column and a premium column, each 8dp between children. The basic column shows a title and
 * one StatItemContent per basicStats entry. The premium column shows a header row of a 20dp icon
 * and a gradient title, then one StatItemContent per premiumStats entry. Both loops share
 * onItemClick, and each item's click callback is kept in a remembered slot; the four layout nodes
 * are opened and closed in strict nesting order.
 */
package app.network;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.IconKt;
import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;

public final class StatSectionCompose implements Function2 {
    /**
     * Entries for the basic column; each must be a StatUiModel, as the loop casts it, and a null
     * list fails when iterated.
     */
    private List basicStats;
    /**
     * Click handler shared by both lists; it is compared on each pass to decide whether remembered
     * callbacks are rebuilt.
     */
    private Function1 onItemClick;
    /**
     * Entries for the premium column, under the same element rule as basicStats.
     */
    private List premiumStats;

    /**
     * Composes the section with the composer in the first argument and the changed flags, an
     * Integer, in the second; returns Unit whether it draws or skips.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        List composerBasicStats = this.basicStats;
        Function1 composerOnItemClick = this.onItemClick;
        List composerPremiumStats = this.premiumStats;
        Composer composerComposer = (Composer) composer;
        int changedFlags = ((Integer) changed).intValue();
        // Skipping is possible only when the low two flag bits equal 2, meaning no reported
        // change: flags 2 give 2 & 3 = 2 and allow it, flags 3 give 3 and force the body; the
        // lowest bit is passed along.
        if (!composerComposer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // Jumps to the end of this group, leaving the content from the previous pass in place.
            composerComposer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Trace events are emitted only while a trace is recording; this start is paired with the
        // end before the return.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-536917650, changedFlags, -1, "net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.component.StatSectionCompose.<anonymous> (StatSectionCompose.kt:39)");
        }
        // Outer column holding the basic and the premium section
        Arrangement.Vertical vertical = (Arrangement.Vertical) Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(20.0F));
        Modifier companion = (Modifier) Modifier.Companion_2;
        // Children stack top to bottom with 20dp between them and align to the start edge.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion_2.getStart(), composerComposer, 6);
        int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerComposer, 0));
        CompositionLocalMap currentCompositionLocalMap = composerComposer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerComposer, companion);
        Function0<ComposeUiNode> it = ComposeUiNode.Companion_2.getConstructor();
        // Checks that the composer has a node applier before a layout node is emitted; the same
        // check precedes each node in this method.
        if (!(composerComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Opens the outer column node; it stays open until the last endNode, so both section
        // columns become its children.
        composerComposer.startReusableNode();
        // On first composition the node is built from the constructor factory; on later passes the
        // existing node is reused instead.
        if (composerComposer.getInserting()) {
            composerComposer.createNode(it);
        } else {
            composerComposer.useNode();
        }
        Composer outerColumnUpdater = Updater.constructor_impl(composerComposer);
        // Properties go on in this order: measure policy, composition locals, key hash, then
        // modifier; every node below repeats it.
        Updater.set_impl_2(outerColumnUpdater, columnMeasurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
        Updater.set_impl_2(outerColumnUpdater, currentCompositionLocalMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
        // The key hash and the other properties are set on creation, then compared and reapplied
        // on every pass, so a reused node takes the current key.
        Updater.set_impl_2(outerColumnUpdater, hashCode, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
        Updater.reconcile_impl(outerColumnUpdater, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
        Updater.set_impl_2(outerColumnUpdater, materializeModifier, ComposeUiNode.Companion_2.getSetModifier());
        ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;

        // Basic section
        Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(8.0F));
        Modifier companion2 = (Modifier) Modifier.Companion_2;
        // The basic column puts 8dp between the title and each item, start aligned.
        MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion_2.getStart(), composerComposer, 6);
        int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerComposer, 0));
        CompositionLocalMap currentCompositionLocalMap2 = composerComposer.getCurrentCompositionLocalMap();
        Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composerComposer, companion2);
        Function0<ComposeUiNode> it2 = ComposeUiNode.Companion_2.getConstructor();
        if (!(composerComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Opens the basic column inside the outer column; it closes at the endNode after its item
        // loop.
        composerComposer.startReusableNode();
        if (composerComposer.getInserting()) {
            composerComposer.createNode(it2);
        } else {
            composerComposer.useNode();
        }
        Composer basicColumnUpdater = Updater.constructor_impl(composerComposer);
        Updater.set_impl_2(basicColumnUpdater, columnMeasurePolicy2, ComposeUiNode.Companion_2.getSetMeasurePolicy());
        Updater.set_impl_2(basicColumnUpdater, currentCompositionLocalMap2, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
        Updater.set_impl_2(basicColumnUpdater, hashCode2, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
        Updater.reconcile_impl(basicColumnUpdater, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
        Updater.set_impl_2(basicColumnUpdater, materializeModifier2, ComposeUiNode.Companion_2.getSetModifier());
        ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
        // First child of the basic column, so the section title sits above every item; font and
        // colour come from theme values.
        TextKt.DravonixText_gEtkOrQ("\uae30\ubcf8", DravonixFont.INSTANCE.getSh3sb16(composerComposer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, composerComposer, 6, 116);
        // The loop has its own group, keyed apart from the premium loop, so a list growing or
        // shrinking between passes changes only slots inside it.
        composerComposer.startReplaceGroup(-2004909311);
        int index = 0;
        for (Object item : composerBasicStats) {
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            StatUiModel stat = (StatUiModel) item;
            // The click callback is remembered and only rebuilt when the handler or the item changes
            boolean handlerChanged = composerComposer.changed(composerOnItemClick);
            // Both changed calls run on every pass because each reads a slot; the
            // non-short-circuit | keeps the second from being skipped when the first is true.
            boolean statChanged = composerComposer.changed(stat);
            Object value = composerComposer.rememberedValue();
            // A new callback is stored when either compare reports a change or the slot is still
            // empty on first composition; otherwise last pass's instance is reused and
            // StatItemContent sees the same object.
            if (handlerChanged | statChanged || value == Composer.Companion_2.getEmpty()) {
                value = new ItemClickCallback(composerOnItemClick, stat);
                composerComposer.updateRememberedValue(value);
            }
            StatSectionComposeKt.StatItemContent(stat, (Function0) value, composerComposer, 0);
            index++;
        }
        // The loop group is closed before the node so groups and nodes end in the reverse of the
        // order they were opened.
        composerComposer.endReplaceGroup();
        // Closes the basic column; the outer column is still open, so the premium column follows
        // as its sibling.
        composerComposer.endNode();

        // Premium section
        Arrangement.Vertical verticalArrangement2 = (Arrangement.Vertical) Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(8.0F));
        Modifier companion3 = (Modifier) Modifier.Companion_2;
        MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(verticalArrangement2, Alignment.Companion_2.getStart(), composerComposer, 6);
        int hashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerComposer, 0));
        CompositionLocalMap currentCompositionLocalMap3 = composerComposer.getCurrentCompositionLocalMap();
        Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composerComposer, companion3);
        Function0<ComposeUiNode> it3 = ComposeUiNode.Companion_2.getConstructor();
        if (!(composerComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Opens the premium column, which encloses the header row and the items.
        composerComposer.startReusableNode();
        if (composerComposer.getInserting()) {
            composerComposer.createNode(it3);
        } else {
            composerComposer.useNode();
        }
        Composer premiumColumnUpdater = Updater.constructor_impl(composerComposer);
        Updater.set_impl_2(premiumColumnUpdater, columnMeasurePolicy3, ComposeUiNode.Companion_2.getSetMeasurePolicy());
        Updater.set_impl_2(premiumColumnUpdater, currentCompositionLocalMap3, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
        Updater.set_impl_2(premiumColumnUpdater, hashCode3, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
        Updater.reconcile_impl(premiumColumnUpdater, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
        Updater.set_impl_2(premiumColumnUpdater, materializeModifier3, ComposeUiNode.Companion_2.getSetModifier());
        ColumnScope columnScope3 = (ColumnScope) ColumnScopeInstance.INSTANCE;

        // Premium header row: icon followed by the title
        Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(4.0F));
        Alignment.Vertical vertical2 = Alignment.Companion_2.getCenterVertically();
        Modifier companion4 = (Modifier) Modifier.Companion_2;
        // The header row puts 4dp between icon and title and centres both vertically.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, vertical2, composerComposer, 54);
        int hashCode4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerComposer, 0));
        CompositionLocalMap currentCompositionLocalMap4 = composerComposer.getCurrentCompositionLocalMap();
        Modifier materializeModifier4 = ComposedModifierKt.materializeModifier(composerComposer, companion4);
        Function0<ComposeUiNode> it4 = ComposeUiNode.Companion_2.getConstructor();
        if (!(composerComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Opens the header row as the first child of the premium column.
        composerComposer.startReusableNode();
        if (composerComposer.getInserting()) {
            composerComposer.createNode(it4);
        } else {
            composerComposer.useNode();
        }
        Composer rowUpdater = Updater.constructor_impl(composerComposer);
        Updater.set_impl_2(rowUpdater, measurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
        Updater.set_impl_2(rowUpdater, currentCompositionLocalMap4, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
        Updater.set_impl_2(rowUpdater, hashCode4, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
        Updater.reconcile_impl(rowUpdater, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
        Updater.set_impl_2(rowUpdater, materializeModifier4, ComposeUiNode.Companion_2.getSetModifier());
        RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
        IconKt.Icon_vlEVYhg(net.dravonix.designsystem.R.drawable.ic_mbs_filled, Dp.constructor_impl(20.0F), null, 0L, composerComposer, 48, 12);
        // The title is drawn with the theme gradient instead of a plain colour.
        TextKt.DravonixText_NsU1OcY("\ud504\ub9ac\ubbf8\uc5c4", DravonixFont.INSTANCE.getSh3sb16(composerComposer, DravonixFont.$stable), DravonixColor.INSTANCE.getGradient(), null, 0, 0, null, composerComposer, 6, 120);
        // Closes the header row so the items that follow become children of the premium column,
        // not of the row.
        composerComposer.endNode();
        // Same group pattern as the basic loop, under its own key.
        composerComposer.startReplaceGroup(369764938);
        int index2 = 0;
        for (Object item : composerPremiumStats) {
            if (index2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            StatUiModel stat = (StatUiModel) item;
            boolean handlerChanged = composerComposer.changed(composerOnItemClick);
            boolean statChanged = composerComposer.changed(stat);
            Object value = composerComposer.rememberedValue();
            if (handlerChanged | statChanged || value == Composer.Companion_2.getEmpty()) {
                // Same remembered-callback rule as the basic loop, using this loop's callback
                // type.
                value = new ItemClickAction2(composerOnItemClick, stat);
                composerComposer.updateRememberedValue(value);
            }
            StatSectionComposeKt.StatItemContent(stat, (Function0) value, composerComposer, 0);
            index2++;
        }
        composerComposer.endReplaceGroup();
        // Closes the premium column, then the next call closes the outer column; dropping or
        // reordering either leaves the nodes unbalanced.
        composerComposer.endNode();
        composerComposer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Captures both lists and the shared handler; they are read only when invoke runs.
     */
    public StatSectionCompose(List basicStats, Function1 onItemClick, List premiumStats) {
        this.basicStats = basicStats;
        this.onItemClick = onItemClick;
        this.premiumStats = premiumStats;
    }
}
