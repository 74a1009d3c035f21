/*
 * Click callback that wraps the ranking state's current value in a RankingButtonClick event and
 * sends it to the captured handler.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateDispatchAction implements Function0 {
            private Function1 onEvent;
            private RankingState state;

            public StateDispatchAction(Function1 onEvent, RankingState state) {
                this.onEvent = onEvent;
                this.state = state;
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                Function1 function1 = onEvent;
                RankingState rankingState = state;
                // The value is read on every invoke, not at construction, so the event carries
                // whatever ranking.value holds at click time.
                function1.invoke(new RankingClickEvent.RankingButtonClick(rankingState.ranking.value));
                return Unit.INSTANCE;
            }
        }
