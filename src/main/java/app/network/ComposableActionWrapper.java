/*
 * Function2 that renders ShowMore with the captured click callback, taking the Composer as its
 * first argument and returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionWrapper implements Function2 {

    private Function0 onClick;
    private int changed;

    public ComposableActionWrapper(Function0 onClick, int changed) {
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Function0 onClick = this.onClick;
        int changed = this.changed;
        Composer c = (Composer) a;
        Integer integer = (Integer) b;
        SearchResultShowMoreComposeKt.ShowMore(onClick, c,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
