/*
 * Callback that, when invoked, starts a HideSheetCoroutine for the captured GoodsUpHomeState in
 * the captured scope and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GoodsUpLaunchAction implements Function0 {
    private CoroutineScope scope;
    private GoodsUpHomeState state;

    public GoodsUpLaunchAction(CoroutineScope coroutineScope, GoodsUpHomeState goodsUpHomeState) {
        this.scope = coroutineScope;
        this.state = goodsUpHomeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        GoodsUpHomeState goodsUpHomeState = this.state;
        // The coroutine is built with null as its second argument; the two nulls and the 3 are
        // handed to CoroutineLauncher.launch as given.
        CoroutineLauncher.launch(coroutineScope, null, null, (Function2) new HideSheetCoroutine(goodsUpHomeState, null), 3);
        return Unit.INSTANCE;
    }
}
