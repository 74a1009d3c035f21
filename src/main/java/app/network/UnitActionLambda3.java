/*
 * Zero-argument function that passes the captured SomeGoodsListCategoryActivity to
 * SomeGoodsListCategoryActivity.dispatch and returns the reply cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionLambda3 implements Function0 {
    private SomeGoodsListCategoryActivity activity;

    public UnitActionLambda3(SomeGoodsListCategoryActivity someGoodsListCategoryActivity) {
        this.activity = someGoodsListCategoryActivity;

    }

    @Override
    public final Object invoke() {
        Object[] args = {this.activity};
        // seed is drawn before the call but passed sixth; the other three seed() calls run left to
        // right and fill the first, fourth and seventh positions.
        int seed = ConstantsProvider.seed();
        return (Unit) SomeGoodsListCategoryActivity.dispatch(ConstantsProvider.seed(),
                -1375691298,
                args,
        ConstantsProvider.seed(),
                1375691301,
                seed,
                ConstantsProvider.seed());
    }
}
