package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Hides the sheet by launching HideSheetCoroutine in the given scope.
 */
public final class GoodsUpLaunchAction implements Function0 {
    private LaunchScope scope;
    private GoodsUpHomeState state;

    public GoodsUpLaunchAction(LaunchScope coroutineScope, GoodsUpHomeState goodsUpHomeState) {
        this.scope = coroutineScope;
        this.state = goodsUpHomeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LaunchScope coroutineScope = this.scope;
        GoodsUpHomeState goodsUpHomeState = this.state;
        // The 3 is a mask that marks the two null arguments as defaults.
        CoroutineLauncher.launch(coroutineScope, null, null, (Function2) new HideSheetCoroutine(goodsUpHomeState, null), 3);
        return Unit.INSTANCE;
    }
}
