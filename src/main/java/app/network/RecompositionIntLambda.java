/*
 * Function2 that unboxes both Integer arguments, passes them with the captured activity to
 * GoodsListSearchCategoryActivity.dispatch, and returns the reply as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecompositionIntLambda implements Function2 {
    private GoodsListSearchCategoryActivity target;

    public RecompositionIntLambda(GoodsListSearchCategoryActivity activity) {
        this.target = activity;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object[] args = {this.target, ((Integer) obj).intValue(), ((Integer) obj2).intValue()};
        // seed, drawn first, is passed last and seed1 is passed fourth; the two inline next()
        // calls fill the third and sixth positions.
        int seed = SeedSource.Values.next();
        int seed1 = SeedSource.Values.next();
        return (Unit) GoodsListSearchCategoryActivity.dispatch(1699583618, -1699583617,
                SeedSource.Values.next(), seed1, args, SeedSource.Values.next(), seed);
    }
}
