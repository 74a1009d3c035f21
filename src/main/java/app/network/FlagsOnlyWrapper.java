package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsOnlyWrapper implements Function2 {
    private int changed;

    public FlagsOnlyWrapper(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int result = changed;
        DomeUploadVideoPaneKt.StaticContent((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(result | 1));
        return Unit.INSTANCE;
    }
}
