/*
 * Optional hooks with no-op defaults; awaitUnit completes at once by returning Unit.INSTANCE
 * instead of suspending.
 */
package app.network;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LifecycleHooks {
    default void inject() {
    }

    default void onAttach() {
    }

    default void onDetach() {
    }

    default Object awaitUnit(Continuation<? super Unit> continuation) {
        return completed();
    }

    static Object completed() {
        return Unit.INSTANCE;
    }
}
