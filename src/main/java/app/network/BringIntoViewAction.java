/*
 * Each time this callback is invoked, it starts a coroutine in the captured scope that runs
 * BringIntoViewLambda for the captured requester. It returns Unit at once and does not wait for
 * the scroll to finish.
 */
package app.network;

import androidx.compose.foundation.relocation.BringIntoViewRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BringIntoViewAction implements Function0 {
    private CoroutineScope scope;
    private BringIntoViewRequester requester;

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        BringIntoViewRequester requester = this.requester;

        // Both optional launch arguments are given as null with mask 3, so each of them takes its
        // default. A new lambda is built on every invoke.
        CoroutineLauncher.launch$default(scope, null, null, (Function2) new BuildingContainerKt.BringIntoViewLambda(requester, null), 3);

        return Unit.INSTANCE;
    }

    public BringIntoViewAction(CoroutineScope scope, BringIntoViewRequester requester) {
        this.scope = scope;
        this.requester = requester;
    }
}
