/*
 * Function2 that redraws ReceiptImages with a captured image list, LazyListState, click callback,
 * changed mask and index. It ignores the Integer it receives and returns Unit.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class LazyListContentLambda2 implements Function2 {
    private ImmutableList items;
    private LazyListState listState;
    private Function1 onClick;
    private int changed;
    private int index;
    public LazyListContentLambda2(ImmutableList items, LazyListState listState, Function1 onClick, int changed, int index) {
        this.items = items;
        this.listState = listState;
        this.onClick = onClick;
        this.changed = changed;
        this.index = index;
    }
    public final Object invoke(Object object0, Object object1) {
        ImmutableList i0 = this.items;
        LazyListState lazyListState0 = this.listState;
        Function1 function10 = this.onClick;
        int i = this.changed;
        int i1 = this.index;
        Composer composer0 = (Composer)object0;
        // The Integer is cast but never used.
        Integer integer = (Integer)object1;
        // Sets the lowest bit of the stored mask before passing it through updateChangedFlags; for
        // example, changed 6 becomes 7. The index goes in last, after the Composer.
        ReceiptImagesKt.ReceiptImages(i0, lazyListState0, function10, composer0, RecomposeScopeImplKt.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }
}
