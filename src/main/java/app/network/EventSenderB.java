/*
 * On each invoke this callback passes the singleton RankingClickEvent.RankingOtherEvent to the
 * captured handler and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventSenderB implements Function0 {
            private Function1 onEvent;

            public EventSenderB(Function1 function1) {
                this.onEvent = function1;
            }

            @Override
            public final Object invoke() {
                onEvent.invoke(RankingClickEvent.RankingOtherEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
