/*
 * Captures a GoodsUpHomeState, a callback and an int so that goodsUpHomeContent can be re-run with
 * the same state when given a Composer; the second invoke argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GoodsUpContentWrapper implements Function2 {
    private GoodsUpHomeState state;
    private Function1 callback;
    private int flags;

    public GoodsUpContentWrapper(GoodsUpHomeState goodsUpHomeState, Function1 function1, int i) {
        this.state = goodsUpHomeState;
        this.callback = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        GoodsUpHomeState goodsUpHomeState = this.state;
        Function1 function1 = this.callback;
        int i = this.flags;
        // The captured flags get bit 0 set and pass through updateChangedFlags, so each re-run
        // uses the same normalised value; Unit is returned.
        BottomSheetComposeKt.goodsUpHomeContent(goodsUpHomeState, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
