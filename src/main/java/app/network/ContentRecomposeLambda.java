/*
 * Re-invokes PayListScreenKt.PayListScreen with the state, dismiss callback and changed flags
 * captured when the object was built, letting composition restart that screen with a fresh
 * Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposeLambda implements Function2 {
    private PayListState state;
    private Function0 onDismiss;
    private int changed;

    @Override
    public final Object invoke(Object composer, Object unused) {
        PayListState state = this.state;
        Function0 onDismiss = this.onDismiss;
        int changed = this.changed;
        Composer composer2 = (Composer) composer;
        PayListScreenKt.PayListScreen(state, onDismiss, composer2,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ContentRecomposeLambda(PayListState state, Function0 onDismiss, int changed) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }
}
