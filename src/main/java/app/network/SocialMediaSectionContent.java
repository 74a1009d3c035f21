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

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda that lays the non-NONE social media accounts out in a Column spaced 8 dp apart,
 * one row per account.
 */
public final class SocialMediaSectionContent implements Function2 {
    private List items;
    private Function2 onItemClick;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        List capturedItems = items;
        Function2 capturedOnItemClick = onItemClick;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;

        // Low two bits equal to 2 mean nothing changed and the caller allows skipping; then the
        // whole group is skipped and the previous output stays.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1264607555,
                        changed,
                        -1,
                        "net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.component.SocialMediaSectionCompose.<anonymous> " +
                                "(SocialMediaSectionCompose.kt:37)");
            }

            // Build Column composable tree
            Modifier modifier = Modifier.Companion_2;
            // Rows are 8 dp apart; spacing is only inserted between children, so a single row gets
            // none.
            Arrangement.Vertical arrangement = (Arrangement.Vertical) Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(8.0F));
            Alignment.Horizontal alignment = Alignment.Companion_2.getStart();

            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                    arrangement, alignment, composer, 6);

            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);

            Function0<ComposeUiNode> factory = ComposeUiNode.Companion_2.getConstructor();
            // Column nodes need a UI applier; any other applier fails here before a node is
            // created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The first composition inserts a new layout node, while later passes reuse the
            // existing one, so the setters below must run on both paths.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl_2(updater, measurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(updater, localMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            // set applies the key hash when the node is new and, like the other set calls,
            // re-applies it whenever the value differs.
            Updater.set_impl_2(updater, hashCode, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
            Updater.reconcile_impl(updater, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(updater, materializedModifier, ComposeUiNode.Companion_2.getSetModifier());

            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The replace group wraps the loop so a changing row count replaces this section's
            // slots as a unit.
            composer.startReplaceGroup(-466637334);

            // Filter out items without a social media type
            Iterable itemsIterable = (Iterable) capturedItems;
            // Accounts of kind NONE are dropped; with an empty or all-NONE list the Column is
            // emitted with no rows.
            Collection dest = new ArrayList();
            Iterator iterator = itemsIterable.iterator();
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                if (((SocialMediaAccountUiModel) obj).kind != SocialMediaAccountUiModel.SocialMediaType.NONE) {
                    dest.add(obj);
                }
            }

            List filteredItems = (List) dest;
            int index = 0;
            for (Iterator it = filteredItems.iterator(); it.hasNext(); index++) {
                Object element = it.next();
                // Guards against int overflow of the running index past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                // lastIndex comes from the unfiltered list, so when NONE entries sit at the tail
                // no row gets isLast true; e.g. 3 items with the last NONE give lastIndex 2 while
                // the rows have indices 0 and 1.
                int lastIndex = CollectionsKt.getLastIndex(capturedItems);
                boolean isLast = index == lastIndex;

                Function1 handler;
                // The click handler is cached per row and rebuilt only when the callback or the
                // row index changes, so recomposition does not allocate new lambdas.
                boolean needsUpdate = composer.changed(capturedOnItemClick) | composer.changed(index);
                Object rememberedValue = composer.rememberedValue();

                if (!needsUpdate && rememberedValue != Composer.Companion_2.getEmpty()) {
                    handler = (Function1) rememberedValue;
                } else {
                    handler = new ItemClickAction2(capturedOnItemClick, index);
                    composer.updateRememberedValue(handler);
                }

                // Flag 0 passes no stability information, so SocialMediaItem compares its own
                // arguments.
                SocialMediaSettings.SocialMediaItem(
                        (SocialMediaAccountUiModel) element,
                        isLast,
                        handler,
                        composer,
                        0);
            }

            composer.endReplaceGroup();
            composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public SocialMediaSectionContent(List items, Function2 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }
}
