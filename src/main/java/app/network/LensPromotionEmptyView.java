/*
 * Composable that shows an empty-state panel centred in a Box. It first works out which parameters
 * changed and substitutes defaults for any the caller omitted. It then emits a Box layout node and
 * fills it with ErrorCase, using two string resources and a drawable. When the flags show nothing
 * changed and bit 0 is clear, the body is skipped. Whenever endRestartGroup returns a scope, it
 * registers LensPromotionEmptyUpdater so the call can rerun with the same arguments.
 */
package app.network;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.ErrorCaseKt;

public final class LensPromotionEmptyView {
    /**
     * i holds the change state from the caller: mask 6 covers the modifier, mask 48 covers
     * onClick, and bit 0 forces execution. i2 marks omitted parameters: 1 is the modifier, 2 is
     * onClick.
     */
    public static final void LensPromotionEmpty(Modifier modifier, Function0<Unit> function0, Composer composer, int i, int i2) {
        Modifier modifier2 = modifier;
        Function0<Unit> function02 = function0;
        Composer startRestartGroup = composer.startRestartGroup(-599407283);
        int dirty;
        // A defaulted modifier has 6 ORed in. If the caller left its bits unset, the composer is
        // asked: 4 means changed and 2 means same. Otherwise the caller's bits stand. Example:
        // i=0, i2=0 and a new modifier give dirty=4.
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier2) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // onClick follows the same scheme with 48, 32 and 16, but changedInstance compares by
        // identity rather than equality.
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(function02) ? 32 : 16;
        }
        // dirty & 19 keeps bit 0 and the low flag of each parameter. Example: both unchanged gives
        // dirty=2|16=18, which is equal to 18, so only bit 0 can force a run. A changed modifier
        // gives 4|16=20, and 20&19=16, so the body runs.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if ((i2 & 1) != 0) {
                // Defaults are substituted only on the executing path; an omitted modifier becomes
                // the empty Modifier.Companion.
                modifier2 = Modifier.Companion;
            }
            if ((i2 & 2) != 0) {
                // The default action is remembered, so the same NoOpAction77 instance survives
                // recompositions and changedInstance does not see a new lambda each time.
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NoOpAction77();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                function02 = (Function0) rememberedValue;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-599407283, dirty, -1, "net.dravonix.ssmarket.feature.some.search.presentation.compose.SinsangLensPromotionEmptyCompose (SinsangLensPromotionEmptyCompose.kt:18)");
            }
            // 가운데 정렬된 Box 노드를 만든다
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The measure policy, key hash, composition locals and materialized modifier are all
            // gathered before the node is created or reused, so the updater can apply them below.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier2);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition a new Box node is created; on recomposition the existing node
            // at this position is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeUpdater = Updater.constructor_impl(startRestartGroup);
            // The measure policy, locals, key hash and modifier are written onto the node, with
            // the deactivation check reconciled before the modifier is set.
            Updater.set_impl_2(nodeUpdater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl_2(nodeUpdater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set_impl_2(nodeUpdater, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile_impl(nodeUpdater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(nodeUpdater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            int imgSmsframe = DesignRes.Drawables.img_smsframe;
            // dirty << 6 & 0x1c00 moves onClick's flag bits (0x70) into ErrorCase's
            // fourth-parameter slot, where function02 is passed. The trailing 16 marks ErrorCase's
            // fifth parameter, the null, as defaulted.
            ErrorCaseKt.ErrorCase(StringResources_androidKt.stringResource(SearchRes.StringResources.loc_sinsanglens_76, startRestartGroup, 0), StringResources_androidKt.stringResource(SearchRes.StringResources.loc_sinsanglens_77, startRestartGroup, 0), imgSmsframe, function02, null, startRestartGroup, dirty << 6 & 0x1c00, 16);
            // endNode closes the Box opened by startReusableNode; the two calls must stay paired.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previous output is kept unchanged.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The original i and i2 are stored, so the restarted call resubstitutes any defaults
            // instead of treating them as caller-supplied.
            endRestartGroup.updateScope(new LensPromotionEmptyUpdater(modifier2, function02, i, i2));
        }
    }
}
