/*
 * Composable lambda that lays out a top-aligned row of two texts: the character count of the
 * folder name, then a slash followed by the maximum count. For the name "Work" and maxCount 20 it
 * shows "4" in the primary color, then "/20" in gray, and an empty name shows "0" in gray. It
 * creates or reuses a single layout node and sets that node's measure policy, locals, key hash and
 * modifier before it emits the texts.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;

public final class FolderCountText implements Function2<Composer, Integer, Unit> {
    private String $folderName;
    private int $maxCount;

    public FolderCountText(String str, int i) {
        this.$folderName = str;
        this.$maxCount = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body runs unless the changed flags report the inputs as unchanged (low bits equal to
        // 2) and bit 0 does not force a run; when it is skipped, the previous output is kept.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1720779757, i, -1, "net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation.component.FolderMakerAlertCompose.<anonymous>.<anonymous>.<anonymous> (FolderMakerAlertCompose.kt:100)");
            }
            Modifier companionRow = (Modifier) Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Alignment.Vertical top = Alignment.Companion.getTop();
            // Start arrangement with top alignment; this policy is set on the node below, so
            // changing either value changes how both texts are placed.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), top, composer, 0);
            int iHashCodeImpl = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, companionRow);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created only on first insertion; on recomposition the existing node is
            // reused, and the Updater calls below write a value only when inserting or when it
            // differs.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerM3682constructorimpl = Updater.constructor_impl(composer);
            Updater.set_impl_2(composerM3682constructorimpl, measurePolicyRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl_2(composerM3682constructorimpl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set_impl_2(composerM3682constructorimpl, iHashCodeImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile_impl(composerM3682constructorimpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(composerM3682constructorimpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScopeInstance = (RowScope) RowScopeInstance.INSTANCE;
            // String.length counts UTF-16 units, so a character outside the basic plane adds two
            // to the displayed number.
            int length = this.$folderName.length();
            DravonixFont dravonixFont = DravonixFont.INSTANCE;
            int i2 = DravonixFont.$stable;
            // The color of the count is the only part that depends on whether the name is empty;
            // the suffix text below is always gray.
            TextKt.DravonixText_gEtkOrQ(String.valueOf(length), dravonixFont.getB2r14(composer, i2), null, this.$folderName.length() == 0 ? DravonixColor.INSTANCE.getG70_0d7_KjU() : DravonixColor.INSTANCE.getPrimary01_0d7_KjU(), 0, 0, null, composer, 0, 116);
            TextKt.DravonixText_gEtkOrQ("/" + this.$maxCount, dravonixFont.getB2r14(composer, i2), null, DravonixColor.INSTANCE.getG70_0d7_KjU(), 0, 0, null, composer, 0, 116);
            // Closes the node opened by startReusableNode; both texts must be emitted before this
            // call so that they become the row's children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
