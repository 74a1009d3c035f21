/*
 * Function1 that captures a list, an index and the activity, passes them with the unboxed Integer
 * argument to SomeGoodsListCategoryActivity.dispatch, and returns the reply as Unit.
 */
package app.network;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListItemClickLambda implements Function1 {
    private List items;
    private int index;
    private SomeGoodsListCategoryActivity activity;

    public ListItemClickLambda(List list, int i, SomeGoodsListCategoryActivity someGoodsListCategoryActivity) {
        this.items = list;
        this.index = i;
        this.activity = someGoodsListCategoryActivity;

    }

    @Override
    public final Object invoke(Object obj) {
        // The array order is list, captured index, activity, then the argument of this call; both
        // ints are boxed into the Object array.
        Object[] args = {this.items, this.index, this.activity,
                ((Integer) obj).intValue()};
        // seed is drawn before the call but passed sixth; the other three seed() calls run left to
        // right and fill the first, fourth and seventh positions.
        int seed = ConstantsProvider.seed();
        return (Unit) SomeGoodsListCategoryActivity.dispatch(ConstantsProvider.seed(),
                -1772268962,
                args,
        ConstantsProvider.seed(),
                1772268973,
                seed,
                ConstantsProvider.seed());
    }
}
