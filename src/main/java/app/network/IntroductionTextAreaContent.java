/*
 * Composable lambda body that lays out a single column holding a text area for a store
 * introduction. It binds the text area to the captured text and onValueChange, and attaches a
 * focus-out handler built from the same two values. The handler is remembered in the composition
 * and rebuilt only when either captured value changes. When the composer reports nothing to redo,
 * the whole group is skipped.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TextAreaKt;
import net.dravonix.ssmarket.core.ui.compose.util.FocusUtilKt;

public final class IntroductionTextAreaContent implements Function2 {
    private Function1 onValueChange;
    private String text;

    public final Object invoke(Object p1, Object p2) {
        Function1 function1 = this.onValueChange;
        String string = this.text;

        Composer composer = (Composer) p1;
        int i = ((Integer) p2).intValue();
        // Bit 0 of the changed mask forces execution; a mask whose low two bits equal 2 (e.g. 2 or
        // 6) reports unchanged inputs and lets the composer skip, while 0, 1 or 3 run the body.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-651427103, i, -1,
                        "net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.component.IntroductionSectionCompose.<anonymous> (IntroductionSectionCompose.kt:39)");
            }
            Modifier modifier = Modifier.Companion_2;
            // Top arrangement with start alignment gives the column's measuring rule, computed
            // before the node is emitted because it is written onto that node below.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion_2.getStart(), composer, 0);
            int currentCompositeKeyHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ComposeUiNode.Companion_2.getConstructor();
            // The node factory builds ComposeUiNode instances, so the applier must be an Applier;
            // otherwise invalidApplier is called before any node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // A fresh node is created only while inserting new content; on recomposition the
            // existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Composer composer1 = Updater.constructor_impl(composer);
            // Measure policy, locals, key hash and modifier are written in this order onto the
            // node that was just started, each when new or changed.
            Updater.set_impl_2(composer1, measurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(composer1, currentCompositionLocalMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            Updater.set_impl_2(composer1, currentCompositeKeyHashCode, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
            Updater.reconcile_impl(composer1, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(composer1, materializedModifier, ComposeUiNode.Companion_2.getSetModifier());

            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier modifier2 = Modifier.Companion_2;
            // Non-short-circuit | makes both changed calls run every time; each records its value
            // in the slot table, and skipping one would shift the slots read after it.
            boolean changed = composer.changed(function1)
                    | composer.changed(string);
            Object rememberedValue = composer.rememberedValue();

            // Rebuilt when either input changed or nothing was remembered yet (the Empty marker on
            // first composition), so the handler always closes over the latest text and callback.
            if (changed || rememberedValue == Composer.Companion_2.getEmpty()) {
                rememberedValue = new TextSubmitAction(function1, string);
                composer.updateRememberedValue(rememberedValue);
            }

            Modifier modifier3 = FocusUtilKt.onFocusedOut(modifier2, (Function0) rememberedValue);

            // The text area gets the same text and callback as the handler, the focus-aware
            // modifier and a fixed placeholder hint string.
            TextAreaKt.textArea(string, function1, modifier3,
                    null, null, 6, 6,
                    150, null, null,
                    null, null,
                    "내 매장을 잘 나타낼 수 있는 소개문구를 작성해 주세요.\n예) 기본에 충실한 디자인과 좋은 퀄리티를 추구하는 여성의류 전문점입니다.",
                    null, false, null,
                    false, true,
                    composer, 14352384, 12582912, 126744);

            // Closes the node opened by startReusableNode; the text area emitted in between
            // becomes its child.
            composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped case: the content already in this group is kept as is and nothing is
            // emitted.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public IntroductionTextAreaContent(Function1 onValueChange, String text) {
        this.onValueChange = onValueChange;
        this.text = text;
    }
}
