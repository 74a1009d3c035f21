package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemStateWrapper implements Function2 {
    private UploadStatus status;
    private Function1 onChange;
    private int changed;

    public ItemStateWrapper(UploadStatus status, Function1 onChange, int changed) {
        this.status = status;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        UploadStatus result = status;
        Function1 result2 = onChange;
        int result3 = changed;
        WeavePaneKt.StatusSelector(result, result2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(result3 | 1));
        return Unit.INSTANCE;
    }
}
