/*
 * Callback that draws RankingBottomSheetScreen again with the captured ranking state and event
 * handler. It takes the Composer from its first argument and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRecomposer implements Function2 {
            private RankingState state;
            private Function1 onEvent;
            private int changed;
            private int extraFlags;

            public ListRecomposer(RankingState state, Function1 onEvent, int changed, int extraFlags) {
                this.state = state;
                this.onEvent = onEvent;
                this.changed = changed;
                this.extraFlags = extraFlags;
            }

            @Override // kotlin.jvm.functions.Function2
            public final Object invoke(Object obj, Object obj2) {
                // changed is OR-ed with 1 before updateChangedFlags, so 4 becomes 5. extraFlags is
                // passed unchanged.
                RankingBottomSheetScreenKt.RankingBottomSheetScreen(state, onEvent, (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), extraFlags);
                return Unit.INSTANCE;
            }
        }
