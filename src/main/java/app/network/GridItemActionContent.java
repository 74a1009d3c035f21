/*
 * Function3 adapter that casts a LazyGridItemScope and a Composer, unboxes the changed int, and
 * calls ComposableLambdas.GridItemAction with the captured click callback first.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class GridItemActionContent implements Function3 {
    private Function0 onClick;
    public GridItemActionContent(Function0 onClick) {
        this.onClick = onClick;
    }
    public final Object invoke(Object object0, Object object1, Object object2) {
        LazyGridItemScope lazyGridItemScope0 = (LazyGridItemScope)object0;
        Composer composer0 = (Composer)object1;
        // A null Integer here throws NullPointerException when unboxed.
        int changed = ((Integer)object2).intValue();
        return ComposableLambdas.GridItemAction(this.onClick, lazyGridItemScope0, composer0, changed);
    }
}
