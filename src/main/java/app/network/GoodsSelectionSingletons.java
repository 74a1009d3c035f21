/*
 * Keeps one shared composable lambda, built once at class load under key -1546057375, and a static
 * body that draws a top bar with a fixed title. getLambda hands out that single instance.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class GoodsSelectionSingletons {
    public static final GoodsSelectionSingletons INSTANCE = new GoodsSelectionSingletons();
    /**
     * The tracked argument is false here. The same key appears in the trace call below, which ties
     * the trace event to this lambda.
     */
    private static Function2<Composer, Integer, Unit> lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1546057375, false, new ComposableThemeLambda());

    static final Unit ComposableContent(Composer composer, int changed) {
        // Low two bits equal to 2 mean nothing changed, so the group can be skipped unless bit 0
        // forces it. For example, changed 2 lets the composer skip, while changed 3 or 0 runs the
        // body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1546057375, changed, -1, "net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.ComposableSingletons$DomeMembershipGoodsUpGoodsSelectionActivityKt.lambda$-1546057375.<anonymous> (DomeMembershipGoodsUpGoodsSelectionActivity.kt:116)");
            }

            // In the default mask 253, every bit from 0 to 7 is set except bit 1. Only the second
            // argument, the title, is supplied, and the rest take their defaults. 48 marks that
            // title slot as static.
            CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, "끌어올리기 상품 선택", 0L, 0L, 0, 0L, null, null, composer, 48, 253);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skip branch still has to close the group so the composer's slot table stays
            // aligned with the executing branch.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
