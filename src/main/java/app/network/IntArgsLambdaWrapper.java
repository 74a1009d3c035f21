package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntArgsLambdaWrapper implements Function2 {
    private int changed;
    private int first, second, third;
    private Function0 action;

    public IntArgsLambdaWrapper(int first, int second, int third, Function0 action, int changed) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int result1 = first, result2 = second, result3 = third;
        Function0 result4 = action;
        int result5 = changed;
        DomeUploadVideoPaneKt.IntValuesAction(result1, result2, result3, result4, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(result5 | 1));
        return Unit.INSTANCE;
    }
}
