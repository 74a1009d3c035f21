/*
 * Callback that sends the singleton RankingClickEvent.RankingPlainEvent to the captured event
 * handler each time it is invoked, then returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ErrorRetryAction implements Function0 {
        private Function1 onEvent;

        public ErrorRetryAction(Function1 function1) {
            this.onEvent = function1;
        }

        @Override
        public final Object invoke() {
            onEvent.invoke(RankingClickEvent.RankingPlainEvent.INSTANCE);
            return Unit.INSTANCE;
        }
    }
