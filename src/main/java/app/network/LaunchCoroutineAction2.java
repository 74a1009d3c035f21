/*
 * Turns an invocation into a coroutine launch: the stored action is wrapped in a
 * DelayedClickAction and handed to CoroutineLauncher.launch on the captured scope.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutineAction2 implements Function0 {
    private CoroutineScope scope;
    private Function0 action;

    public LaunchCoroutineAction2(CoroutineScope scope, Function0 action) {
        this.scope = scope;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The action is not called here directly; only the DelayedClickAction block holds it, and
        // Unit is returned once launch returns.
        CoroutineLauncher.launch(this.scope, null, null, (Function2) (new DelayedClickAction(this.action, null)), 3);
        return Unit.INSTANCE;
    }
}
