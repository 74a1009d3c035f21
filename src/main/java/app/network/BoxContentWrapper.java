package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxContentWrapper implements Function2 {
    private BoxScope scope;
    private int changed;

    public BoxContentWrapper(BoxScope scope, int changed) {
        this.scope = scope;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        BoxScope result = scope;
        int result2 = changed;
        ReservationPane.BoxContent(result, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(result2 | 1));
        return Unit.INSTANCE;
    }
}
