package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelLambdaWrapper implements Function2 {
    private String label;
    private Function0 action;
    private int changed;

    public LabelLambdaWrapper(String label, Function0 action, int changed) {
        this.label = label;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        String result = label;
        Function0 result2 = action;
        int result3 = changed;
        DomeUploadVideoPaneKt.LabelAction(result, result2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(result3 | 1));
        return Unit.INSTANCE;
    }
}
