/*
 * Zero-argument supplier that passes the captured GoodsListSearchCategoryActivity to
 * GoodsListSearchCategoryActivity.dispatch and returns the reply cast to that activity's State
 * type.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class ComposeSupplierLambda implements Function0 {
    private GoodsListSearchCategoryActivity target;


    public ComposeSupplierLambda(GoodsListSearchCategoryActivity activity) {
        this.target = activity;

    }

    @Override
    public final Object invoke() {
        Object[] args = {this.target};
        // seed is drawn first but passed last, and seed1 is passed fourth; the two inline next()
        // calls run after both and fill the third and sixth positions.
        int seed = SeedSource.Values.next();
        int seed1 = SeedSource.Values.next();
        return (GoodsListSearchCategoryActivity.State) GoodsListSearchCategoryActivity.dispatch(1562784764, -1562784757,
                SeedSource.Values.next(), seed1, args, SeedSource.Values.next(), seed);
    }
}
