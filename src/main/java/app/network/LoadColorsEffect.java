/*
 * Hands the captured onLoad callback to a DelayedCallbackCoroutine launched in the captured scope;
 * invoke itself never calls onLoad directly and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LoadColorsEffect implements Function0 {
    private CoroutineScope scope;
    private Function0 onLoad;

    public LoadColorsEffect(CoroutineScope scopeVal, Function0 onLoadFn) {
        scope = scopeVal;
        onLoad = onLoadFn;
    }

    @Override
    public Object invoke() {
        CoroutineScope s = scope;
        Function0 load = onLoad;
        CoroutineLauncher.launch(s, null, null, new DelayedCallbackCoroutine(load, null), 3);
        return Unit.INSTANCE;
    }
}
