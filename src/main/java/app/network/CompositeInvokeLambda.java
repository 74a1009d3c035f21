/*
 * Two-argument function that packs the captured activity, the Composer and the unboxed int into an
 * array, hands them to GoodsListSearchCategoryActivity.dispatch and returns the reply as Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositeInvokeLambda implements Function2 {
    private GoodsListSearchCategoryActivity target;

    public CompositeInvokeLambda(GoodsListSearchCategoryActivity activity) {
        this.target = activity;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The array order is activity, Composer, int; the int is boxed again on its way into the
        // Object array.
        Object[] args = {this.target, (Composer) obj, ((Integer) obj2).intValue()};
        // seed, drawn first, is passed last and seed1 is passed fourth, between two fresh draws
        // taken left to right.
        int seed = SeedSource.Values.next();
        int seed1 = SeedSource.Values.next();
        return (Unit) GoodsListSearchCategoryActivity.dispatch(323680819, -323680810,
                SeedSource.Values.next(), seed1, args, SeedSource.Values.next(), seed);
    }
}
