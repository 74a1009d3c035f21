/*
 * Keeps one cached composable lambda that draws the goods-selection top bar. The lambda is built
 * once when the class loads and wraps GoodsSelectionTopBarLambda, which forwards into
 * TopBarContent. Callers get the same instance from getLambda.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class GoodsSelectionComposables {
    public static final GoodsSelectionComposables INSTANCE = new GoodsSelectionComposables();
    /**
     * The key 1000458945 given here is the same key TopBarContent uses when it starts a trace
     * event.
     */
    private static Function2<Composer, Integer, Unit> lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1000458945, false, new GoodsSelectionTopBarLambda());

    static final Unit TopBarContent(Composer composer, int changed) {
        // Skip check: changed 2 gives false with bit 0 clear, so the composer may skip. Changed 0
        // or 3 passes true, so the body runs.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1000458945, changed, -1, "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.ComposableSingletons$DomeDetailCutGoodsSelectionActivityKt.lambda$1000458945.<anonymous> (DomeDetailCutGoodsSelectionActivity.kt:142)");
            }
            // Only the title is set. The remaining parameters receive null or zero, along with the
            // composer.
            CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, "디테일 컷 촬영 상품 선택", 0L, 0L, 0, 0L, null, null, composer, 48, 253);
            // traceEventEnd runs only while tracing is active, which pairs it with the start call
            // above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }
}
