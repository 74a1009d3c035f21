/*
 * Composable body that remembers a GoodsUpClickHandler built from the click callback, the
 * coroutine scope and the sheet state, then draws goodsUpHomeContent with the captured state and
 * that handler. The handler is rebuilt only when one of its three inputs changes or nothing has
 * been remembered yet, so recompositions reuse the same instance.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class GoodsUpHomeScreenLambda implements Function2 {
    private GoodsUpHomeState state;
    private Function1 onItemClick;
    private CoroutineScope scope;
    private BottomSheetState sheetState;

    public GoodsUpHomeScreenLambda(GoodsUpHomeState goodsUpHomeState, Function1 function1, CoroutineScope coroutineScope, BottomSheetState bottomSheetState) {
        this.state = goodsUpHomeState;
        this.onItemClick = function1;
        this.scope = coroutineScope;
        this.sheetState = bottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        GoodsUpHomeState goodsUpHomeState = this.state;
        Function1 function1 = this.onItemClick;
        CoroutineScope coroutineScope = this.scope;
        BottomSheetState bottomSheetState = this.sheetState;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the int equal 2, as for 2 or 6, the first argument is false and
        // the composer may skip the body, falling through to skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-609211091, intValue, -1, "net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home.DomeMembershipGoodsUpHomeScreen.<anonymous> (DomeMembershipGoodsUpHomeScreen.kt:87)");
            }
            // Combined with the non-short-circuiting |, so every changed check runs on each pass
            // and records its current value for the next comparison.
            boolean changed = composer.changed(function1);
            boolean changedInstance = composer.changedInstance(coroutineScope);
            boolean changedSheet = composer.changed(bottomSheetState);
            Object rememberedValue = composer.rememberedValue();
            // The Empty sentinel marks a slot with nothing remembered yet, which forces the first
            // build.
            if (changed | changedInstance | changedSheet || rememberedValue == Composer.Companion_2.getEmpty()) {
                rememberedValue = new GoodsUpClickHandler(function1, coroutineScope, bottomSheetState);
                composer.updateRememberedValue(rememberedValue);
            }

            // Passes 0 as the changed flags rather than forwarding intValue.
            BottomSheetComposeKt.goodsUpHomeContent(goodsUpHomeState, (Function1) rememberedValue, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
