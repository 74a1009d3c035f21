/*
 * Selects an expiration option, then hands a DelayedAction wrapping onLoad to
 * CoroutineLauncher.launch in the stored scope.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadStateEffect implements Function0 {
    private Function1 onSelect;
    private ExpirationOption option;
    private CoroutineScope scope;
    private Function0 onLoad;

    @Override
    public final Object invoke() {
        Function1 onSelect = this.onSelect;
        ExpirationOption option = this.option;
        CoroutineScope scope = this.scope;
        Function0 onLoad = this.onLoad;
        // Selection comes first, so onSelect has received option.id before the DelayedAction is
        // even created.
        onSelect.invoke(option.id);
        // Each invoke creates its own DelayedAction, so two calls lead to two launches.
        CoroutineLauncher.launch(scope, null, null, (Function2) new DelayedAction(onLoad, null), 3);
        return Unit.INSTANCE;
    }

    public LoadStateEffect(Function1 onSelect, ExpirationOption option, CoroutineScope scope, Function0 onLoad) {
        this.onSelect = onSelect;
        this.option = option;
        this.scope = scope;
        this.onLoad = onLoad;
    }
}
