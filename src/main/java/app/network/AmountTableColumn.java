/*
 * Composes a right-aligned column that shows a title and, only when actionLabel is non-empty, a
 * small outline button beneath it. The constructor captures the title, label and callback. invoke
 * receives the Composer and changed flags and opens one layout node. It sets the node's measure
 * policy, locals, key hash and modifier, emits the children inside it, then closes the node. When
 * the composer reports that the group can be skipped, nothing is emitted and the earlier output
 * stays.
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
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.ButtonSmallKt;
import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;

public final class AmountTableColumn implements Function2 {
    /**
     * Text for the column's first row; it is rendered on every pass that runs.
     */
    private String title;
    /**
     * Only its emptiness and changes matter here: an empty string hides the button, and a new
     * value rebuilds the click callback.
     */
    private String actionLabel;
    /**
     * Handed, with actionLabel, to the StringActionRunner that backs the button click.
     */
    private Function1 onAction;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        String title = this.title;
        String actionLabel = this.actionLabel;
        Function1 onAction = this.onAction;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // The first argument is false when the low two flag bits equal 2, and the second passes
        // the lowest bit as the force flag. A false result goes to skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1052874480, intValue, -1, "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.component.AmountTable.<anonymous>.<anonymous> (PaymentContainer.kt:299)");
            }
            // End alignment with a 4 dp spacedBy keeps each child on the right edge, 4 dp apart.
            Alignment.Horizontal end = Alignment.Companion_2.getEnd();
            Arrangement.Vertical vertical = Arrangement.INSTANCE.spacedBy_0680j_4(androidx.compose.ui.unit.Dp.constructor_impl(4.0F));
            Modifier modifier = Modifier.Companion_2;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, end, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion_2.getConstructor();
            // The node calls below need a compatible applier, so invalidApplier is called before
            // any node is touched.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The first composition builds a fresh node from the constructor, and later passes
            // reuse the existing node and only update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            Updater.set_impl_2(composerConstructor_impl, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            // set_impl sets the hash when the node is new or the value differs, as for the other
            // properties, so reused nodes are updated too.
            Updater.set_impl_2(composerConstructor_impl, currentCompositeKeyHash, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
            Updater.reconcile_impl(composerConstructor_impl, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(composerConstructor_impl, modifierMaterializeModifier, ComposeUiNode.Companion_2.getSetModifier());
            ColumnScope columnScopeInstance = ColumnScopeInstance.INSTANCE;
            TextKt.DravonixText_gEtkOrQ(title, DravonixFont.INSTANCE.getB2sb14(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), 0, 0, null, composer, 0, 116);
            // Any label of length one or more shows the button, even whitespace; an empty label
            // leaves the title alone.
            if (actionLabel.length() > 0) {
                composer.startReplaceGroup(-153556605);
                // The button's visible text comes from this string resource, not from actionLabel.
                String strStringResource = StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_text_3184, composer, 0);
                // The single | runs both changed calls every time so each recorded value stays
                // current. A change in either value, or an Empty slot on the first pass, builds a
                // new StringActionRunner. Otherwise the remembered one is reused, so the button
                // keeps the same callback instance.
                boolean zChanged = composer.changed(onAction) | composer.changed(actionLabel);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion_2.getEmpty()) {
                    objRememberedValue = new StringActionRunner(onAction, actionLabel);
                    composer.updateRememberedValue(objRememberedValue);
                }
                ButtonSmallKt.btnOutlineSmall06_bdlBdDU(strStringResource, (Function0) objRememberedValue, null, null, null, false, false, false, null, 0, 0, null, composer, 0, 0, 4092);
                composer.endReplaceGroup();
            } else {
                // An empty group under its own key keeps the slot layout distinct from the other
                // branch, so toggling the label swaps the groups cleanly.
                composer.startReplaceGroup(-153317316);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode, so the title and any button emitted
            // above become its children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public AmountTableColumn(String title, String actionLabel, Function1 onAction) {
        this.title = title;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
    }
}
