/*
 * Emits a vertical column of popular goods from a captured list. When the composer runs the group,
 * it builds a Column with a 24 dp gap and start alignment. It creates or reuses the layout node
 * and writes the measure policy, locals, key hash and modifier into it. Inside a replace group, it
 * calls PopularGoodsItem once per list element, then closes the node. When the composer chooses to
 * skip, it jumps past the whole group.
 */
package app.network;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopularGoodsSectionCompose implements Function2 {
    private List items;

    public PopularGoodsSectionCompose(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        List function0 = this.items;
        composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Same run-or-skip test as other composable bodies: a mask of 2 with no force bit lets the
        // composer skip to the group end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(371014051, intValue, -1, "net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.component.PopularGoodsSectionCompose.<anonymous> (PopularGoodsSectionCompose.kt:49)");
            }
            // The 24 dp spacing is placed only between children, so a list of three items gets two
            // 24 dp gaps.
            Arrangement.Vertical vertical16 = (Arrangement.Vertical) Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl((float) 24));
            Modifier.Companion modifierCompanion = (Modifier.Companion) Modifier.Companion_2;
            MeasurePolicy function013 = ColumnKt.columnMeasurePolicy(vertical16, Alignment.Companion_2.getStart(), composer, 6);
            // The composite key hash is a long here; Long.hashCode folds it to the int that
            // SetCompositeKeyHash receives.
            int int4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, (int) 0));
            CompositionLocalMap resolvedCompositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 constructor2 = ComposeUiNode.Companion_2.getConstructor();
            // The node can only be built against an Applier; any other applier reports an error
            // through invalidApplier before a node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode opens a node that must be closed by the endNode further down; each
            // child item is emitted between the two.
            composer.startReusableNode();
            // On first composition the node is created from the ComposeUiNode constructor; on
            // later passes the existing node is reused instead of rebuilt.
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            // Measure policy, locals, key hash and modifier are applied through the Updater, which
            // writes a value when the node is new or the value differs.
            Updater.set_impl_2(updater, function013, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(updater, resolvedCompositionLocals, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            Updater.set_impl_2(updater, int4, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
            Updater.reconcile_impl(updater, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(updater, materialized, ComposeUiNode.Companion_2.getSetModifier());
            ColumnScope columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The loop sits in its own replace group, so a change in list length replaces that
            // group's content rather than misaligning slots. An empty list leaves the column with
            // no children; a null list throws NullPointerException at iterator().
            composer.startReplaceGroup(-1154597963);
            Iterator iterator = function0.iterator();
            while (iterator.hasNext()) {
                // Each item is composed with a changed mask of 0, so each one's own comparison
                // decides whether it skips.
                PopularGoodsSectionKt.PopularGoodsItem((DisplayGoods) iterator.next(), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the node started by startReusableNode; it must follow the replace group's end
            // so items stay children of this column.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps past the whole column, including its node, so nothing in it is
            // recomposed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
