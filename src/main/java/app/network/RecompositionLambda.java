/*
 * Zero-argument function that sends the captured GoodsListSearchCategoryActivity through dispatch
 * and casts the reply to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecompositionLambda implements Function0 {
    private GoodsListSearchCategoryActivity target;

    public RecompositionLambda(GoodsListSearchCategoryActivity activity) {
        this.target = activity;
    }

    // 액티비티의 공통 디스패처로 위임
    @Override
    public final Object invoke() {
        // A reply that is neither Unit nor null fails the cast with ClassCastException.
        Object[] args = {target};
        // seed, drawn first, is passed last and seed1 is passed fourth; the two inline next()
        // calls run after both locals and fill the third and sixth positions.
        int seed = SeedSource.Values.next();
        int seed1 = SeedSource.Values.next();
        return (Unit) GoodsListSearchCategoryActivity.dispatch(
                1212343766,
                -1212343755,
                SeedSource.Values.next(),
                seed1,
                args,
                SeedSource.Values.next(),
                seed
        );
    }
}
