/*
 * Composable lambda that lays out a Row showing a character counter: first the length of the
 * captured text, then a slash and the captured total. The constructor stores both values. On each
 * invoke, the Row node is built or reused by setting its measure policy, composition locals, key
 * hash and modifier, and then two DravonixText children are emitted. When the change flags report
 * no change and Compose allows skipping, it jumps to the group end instead.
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
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;

public final class FolderCountLabel implements Function2 {
    private String text;
    private int total;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.text;
        int i = this.total;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low two bits of the flags equal exactly 2 when nothing changed; for example, flags 6
        // give 6 & 3 = 2, so the body may be skipped, while flags 0 or 1 make it run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1028357046, intValue, -1, "net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.component.FolderEditAlertCompose.<anonymous>.<anonymous>.<anonymous> (FolderEditAlertCompose.kt:95)");
            }
            Modifier modifier = Modifier.Companion_2;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion_2.getTop(), composer, 0);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion_2.getConstructor();
            // Before a layout node is emitted, the current applier is checked, and invalidApplier
            // is called if the check fails.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is created from the constructor; on recomposition
            // the existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The updater writes the row's measure policy, the resolved composition locals, the
            // key hash and finally the materialized modifier onto the node.
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, rowMeasurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap,
                    ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            Updater.set_impl_2(nodeComposer, currentCompositeKeyHash, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
            Updater.reconcile_impl(nodeComposer, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(nodeComposer, materializedModifier, ComposeUiNode.Companion_2.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Current length (highlighted unless empty) followed by "/" and the allowed total.
            int length = str.length();
            TextStyle b2r14 = DravonixFont.INSTANCE.getB2r14(composer, DravonixFont.$stable);
            long color = str.length() == 0 ? DravonixColor.INSTANCE.getG70_0d7_KjU()
                    : DravonixColor.INSTANCE.getPrimary01_0d7_KjU();
            // The counter shows the text's length, not the text itself: for "abc" with total 20
            // the two labels read "3" and "/20", with the 3 in the primary color; an empty text
            // shows "0" in the G70 color.
            TextKt.DravonixText_gEtkOrQ(String.valueOf(length), b2r14, null, color, 0, 0, null, composer, 0, 116);
            TextKt.DravonixText_gEtkOrQ("/".concat(String.valueOf(i)),
                    DravonixFont.INSTANCE.getB2r14(composer, DravonixFont.$stable), null,
                    DravonixColor.INSTANCE.getG70_0d7_KjU(), 0, 0, null, composer, 0, 116);
            // Closes the node opened by startReusableNode, so the two calls have to stay paired
            // around the children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previously composed Row is left as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Captures the values read on every invoke; a null text would throw NullPointerException at
     * str.length().
     */
    public FolderCountLabel(String str, int i) {
        this.text = str;
        this.total = i;
    }
}
