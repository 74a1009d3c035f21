/*
 * Captures the arguments of one AiAdSecondRowKt.compose call so the call can be run again later as
 * a two-argument function that is given a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWithFunction implements Function2 {
    private GroupList.TotalAiAdState state;

    private Function1 onChange;

    private int changed;

    private int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GroupList.TotalAiAdState totalAiAdState = this.state;
        Function1 function1 = this.onChange;
        int i = this.changed;
        int i2 = this.flags;
        AiAdSecondRowKt.compose(totalAiAdState, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public ComposeLambdaWithFunction(GroupList.TotalAiAdState totalAiAdState, Function1 function1, int i, int i2) {
        this.state = totalAiAdState;
        this.onChange = function1;
        this.changed = i;
        this.flags = i2;
    }
}
