/*
 * Renders a privacy notice about collected account details as a start-aligned column with 8 dp
 * between children, holding four headings, each followed by one bulleted line (items collected,
 * purpose, retention period, legal basis). The content lives in one composable lambda created at
 * class load around AccountPrivacyNoticeLambda, and getLambda returns that instance.
 * AccountPrivacyNoticeContent emits the column node by hand: it builds the measure policy, opens
 * or reuses a node, writes the node's properties, composes the texts inside it, then closes the
 * node.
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
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.LabeledTextKt;
import net.dravonix.designsystem.component.TextKt;
import net.dravonix.designsystem.theme.DravonixColor;
import net.dravonix.designsystem.theme.DravonixFont;

public final class AccountPrivacyNoticeSingletons {

    public static final AccountPrivacyNoticeSingletons INSTANCE = new AccountPrivacyNoticeSingletons();


    /**
     * Created once when the class loads; the key passed here is the same number used as the trace
     * key in AccountPrivacyNoticeContent, and false marks the lambda as not tracked.
     */
    private static Function2<Composer, Integer, Unit> lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-293437527, false, new AccountPrivacyNoticeLambda());

    /**
     * Body of the shared lambda; flags holds the caller's change bits, and every path returns
     * Unit.INSTANCE.
     */
    static final Unit AccountPrivacyNoticeContent(Composer composer, int flags) {
        // The body runs unless the low two bits equal 2 and the composer allows skipping; e.g.
        // flags 0 gives 0 & 3 = 0 ≠ 2, so the texts are composed, while flags 2 may let the
        // composer go to skipToGroupEnd below and keep its earlier output.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-293437527, flags, -1, "net.dravonix.ssmarket.feature.dome.bank.presentation.common.component.ComposableSingletons$AccountPrivacyNoticeComposeKt.lambda$-293437527.<anonymous> (AccountPrivacyNoticeCompose.kt:21)");
            }
            // The measure policy built from these two values spaces children 8 dp apart vertically
            // and aligns them to the start edge.
            Arrangement.Vertical vertical = (Arrangement.Vertical) Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(8.0f));
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(vertical, start, composer, 6);
            // The composite key hash is a long; it is folded to an int with Long.hashCode before
            // it is stored on the node.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted through an applier, so the applier is checked before the
            // node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode must be matched by the endNode call below; on first composition a
            // new UI node is created, and on later passes the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // set_impl_2 writes a value onto the node only on first insertion or when it differs
            // from the stored one, so unchanged policy, locals, key hash and modifier cost nothing
            // on recomposition.
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl_2(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl_2(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set_impl_2(updater, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // reconcile applies the deactivated-node assertion on every pass, not only when a
            // value changes.
            Updater.reconcile_impl(updater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Every heading uses the same design-system font and colour; all texts are literals,
            // so each pass emits the same four heading and bullet pairs.
            TextKt.DravonixText_gEtkOrQ("[수집하는 개인정보의 항목]", DravonixFont.INSTANCE.getB3r13(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG80_0d7_KjU(), 0, 0, null, composer, 6, 116);
            LabeledTextKt.labeledTextBullet01_uDo3WH8("예금주명, 예금주 생년월일, 은행명, 계좌번호", null, null, 0L, false, composer, 6, 30);
            TextKt.DravonixText_gEtkOrQ("[수집목적]", DravonixFont.INSTANCE.getB3r13(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG80_0d7_KjU(), 0, 0, null, composer, 6, 116);
            LabeledTextKt.labeledTextBullet01_uDo3WH8("샘플배송 서비스 이용 및 계좌등록을 위한 예금주 실명 및 계좌 인증", null, null, 0L, false, composer, 6, 30);
            TextKt.DravonixText_gEtkOrQ("[보유기간]", DravonixFont.INSTANCE.getB3r13(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG80_0d7_KjU(), 0, 0, null, composer, 6, 116);
            LabeledTextKt.labeledTextBullet01_uDo3WH8("샘플몰 서비스 탈퇴 14일 이후 분리보관, 이후 관련 법에 명시된 기간 동안 보유", null, null, 0L, false, composer, 6, 30);
            TextKt.DravonixText_gEtkOrQ("[수집근거]", DravonixFont.INSTANCE.getB3r13(composer, DravonixFont.$stable), null, DravonixColor.INSTANCE.getG80_0d7_KjU(), 0, 0, null, composer, 6, 116);
            LabeledTextKt.labeledTextBullet01_uDo3WH8("개인정보보호법 제15조 제1항 제4호", null, null, 0L, false, composer, 6, 30);
            // Closing the node here makes the eight texts emitted above the column's children.
            composer.endNode();
            // Tracing is ended only when it is in progress, mirroring the check that started it.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Skip path: the composer keeps the previously emitted column unchanged.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Returns the one instance created at class load.
     */
    public static Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
