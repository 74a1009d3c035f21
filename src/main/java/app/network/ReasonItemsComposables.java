/*
 * Builds one shared composable lambda that emits a column with top arrangement and start
 * alignment. The column holds three bullet texts from string resources, with 8 dp spacers after
 * the first and the second. The last text is given the theme's link color. ReasonItemsLambda
 * unboxes the flags and calls Content, composableLambdaInstance wraps it once, and getLambda
 * exposes the result.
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.LabeledTextKt;
import net.dravonix.designsystem.component.SpacerKt;
import net.dravonix.designsystem.theme.DravonixColor;

public final class ReasonItemsComposables {
    public static final ReasonItemsComposables INSTANCE = new ReasonItemsComposables();
    /**
     * Built during class initialization; its key matches the one Content uses for tracing, and the
     * boolean is the tracked flag, passed as false.
     */
    private static Function2<Composer, Integer, Unit> lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(17603012, false, new ReasonItemsLambda());

    static final Unit Content(Composer composer, int flags) {

        // shouldExecute gets true unless the low two bits equal 2, plus the low bit. For example,
        // flags 2 gives (false, 0) and lets the composer skip, while flags 0 gives (true, 0).
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(17603012, flags, -1, "net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.component.ComposableSingletons$ReasonSelectionItemsComposeKt.lambda$17603012.<anonymous> (ReasonSelectionItemsCompose.kt:185)");
            }

            Modifier mod = (Modifier) Modifier.Companion_2;

            MeasurePolicy template = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion_2.getStart(), composer, 0);

            // The 64-bit composite key hash is folded to an int for the node's key setter below.
            int key = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));

            CompositionLocalMap compLocals = composer.getCurrentCompositionLocalMap();

            Modifier combined = ComposedModifierKt.materializeModifier(composer, mod);

            Function0 constructor = ComposeUiNode.Companion_2.getConstructor();

            if(!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            // startReusableNode opens the node that endNode closes after the children. While
            // inserting, a node is built from the ComposeUiNode constructor; otherwise the
            // existing node is reused.
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Composer composerImpl = Updater.constructor_impl(composer);

            // Each set writes its value through the node's setter. Measure policy and composition
            // locals go first, then the key hash, the deactivated-node check and the materialized
            // modifier.
            Updater.set_impl_2(composerImpl, template, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(composerImpl, compLocals, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            // set writes the key hash when the node is first created and updates it whenever the
            // value changes.
            Updater.set_impl_2(composerImpl, key, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
            Updater.reconcile_impl(composerImpl, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(composerImpl, combined, ComposeUiNode.Companion_2.getSetModifier());

            ColumnScope scope = (ColumnScope) ColumnScopeInstance.INSTANCE;

            String bullet1 = StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_claim_37, composer, 0);
            // The mask 30 is binary 11110, which marks parameters 1 to 4 as defaulted. The third
            // call uses 18, which is 30 minus 12 (bits 2 and 3), because it supplies linkText and
            // color.
            LabeledTextKt.labeledTextBullet01_uDo3WH8(bullet1, null, null, 0L, false, composer, 0, 30);
            // The spacer is 8 dp high, and its mask 2 marks the second parameter, passed as null,
            // as defaulted.
            SpacerKt.VerticalSpacer__orJrPs(Dp.constructor_impl(8.0F), null, composer, 6, 2);

            String bullet2 = StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_claim_38, composer, 0);
            LabeledTextKt.labeledTextBullet01_uDo3WH8(bullet2, null, null, 0L, false, composer, 0, 30);

            SpacerKt.VerticalSpacer__orJrPs(Dp.constructor_impl(8.0F), null, composer, 6, 2);

            String linkText = StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_claim_39, composer, 0);

            long color = DravonixColor.INSTANCE.getLinkAndInfo_0d7_KjU();
            LabeledTextKt.labeledTextBullet01_uDo3WH8(linkText, null, linkText, color, false, composer, 0, 18);

            composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {

            // On the skip path, the composer jumps past this group and keeps the column it emitted
            // before.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Returns the single instance created at class load, so every caller shares it.
     */
    public static Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
