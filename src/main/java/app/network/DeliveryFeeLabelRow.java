/*
 * Composes a horizontal row with a label text and, when showTag is true, a small filled tag beside
 * it. invoke opens one layout node with a row measure policy and sets the node's locals, key hash
 * and modifier. It then emits the text and the optional tag as children and closes the node. When
 * the composer allows skipping, the previous output is kept.
 */
package app.network;

import androidx.compose.foundation.layout.Arrangement;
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
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TagSmallKt;
import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;

public final class DeliveryFeeLabelRow implements Function2 {
    /**
     * Decides only whether the tag is emitted; the label text is always shown.
     */
    private boolean showTag;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        boolean showTag = this.showTag;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // A false result from shouldExecute goes to skipToGroupEnd and leaves the row as last
        // composed.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(467315970, intValue, -1, "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.component.DeliveryFeeTable.<anonymous>.<anonymous> (PaymentContainer.kt:174)");
            }
            // Vertical centering with 4 dp between children lines the tag up with the middle of
            // the label.
            Alignment.Vertical vertical = Alignment.Companion_2.getCenterVertically();
            Arrangement.Horizontal horizontal = Arrangement.INSTANCE.spacedBy_0680j_4(androidx.compose.ui.unit.Dp.constructor_impl(4.0F));
            Modifier modifier = Modifier.Companion_2;
            // Built before the node is opened because the Updater calls below write it into that
            // node.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, vertical, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion_2.getConstructor();
            // Guards the node operations that follow; an incompatible applier reaches
            // invalidApplier before any node is created or reused.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The first composition creates the node from the constructor, and later passes reuse
            // it and update only what differs.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            Updater.set_impl_2(composerConstructor_impl, measurePolicyRowMeasurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            // set_impl writes the key hash, measure policy, locals and modifier for a new node or
            // a changed value, so a reused node takes the current key.
            Updater.set_impl_2(composerConstructor_impl, currentCompositeKeyHash, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
            Updater.reconcile_impl(composerConstructor_impl, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(composerConstructor_impl, modifierMaterializeModifier, ComposeUiNode.Companion_2.getSetModifier());
            RowScope rowScopeInstance = RowScopeInstance.INSTANCE;
            // The label uses the b2r14 font, rather than the b2sb14 used by the price texts.
            TextKt.DravonixText_gEtkOrQ(StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_jennie_43, composer, 0), DravonixFont.INSTANCE.getB2r14(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, composer, 0, 116);
            // A true value adds the tag after the label. A false value opens an empty group under
            // a separate key, so each branch keeps its own slot structure.
            if (showTag) {
                composer.startReplaceGroup(-995231438);
                TagSmallKt.TagFilledSmall01_yrwZFoE(StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_jennie_44, composer, 0), null, null, null, 0L, composer, 0, 30);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-995060380);
                composer.endReplaceGroup();
            }
            // Ends the node begun at startReusableNode. The text and tag emitted above are its
            // children, so endNode must follow them.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skipped pass, the row node and its children from the last composition stay as
            // they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public DeliveryFeeLabelRow(boolean showTag) {
        this.showTag = showTag;
    }
}
