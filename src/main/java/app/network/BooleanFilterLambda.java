/*
 * Predicate function that casts its argument to CategoryTitle, forwards it to
 * SomeGoodsListCategoryActivity.dispatch and unboxes the reply as a Boolean.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class BooleanFilterLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a CategoryTitle throws ClassCastException here, before dispatch
        // runs; a null reply would throw on booleanValue().
        Object[] args = {(CategoryTitle) obj};
        int seed = ConstantsProvider.seed();
        return ((Boolean) SomeGoodsListCategoryActivity.dispatch(ConstantsProvider.seed(),
                -715944137,
                args,
        ConstantsProvider.seed(),
                715944141,
                seed,
                ConstantsProvider.seed())).booleanValue();
    }
}
