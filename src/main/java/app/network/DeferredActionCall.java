/*
 * Zero-argument action that puts its block and GoodsItemData into a two-element array. It passes
 * that array to ReflectiveDispatch.dispatch along with values from
 * AbstractCoroutineContextKey.asInterface and two constants, and casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredActionCall implements Function0 {
    @Override
    public final Object invoke() {
        Object[] params = new Object[]{this.block, item};

        // The seed is fetched before any of the other asInterface calls, because Java evaluates
        // the dispatch arguments left to right only after this line runs.
        int seed = AbstractCoroutineContextKey.asInterface();

        return (Unit) ReflectiveDispatch.dispatch(AbstractCoroutineContextKey.asInterface(), seed, params,
                2095954805, AbstractCoroutineContextKey.asInterface(), AbstractCoroutineContextKey.asInterface(),
                -2095954805);
    }

    private Function1 block;
    private GoodsItemData item;

    public DeferredActionCall(Function1 block, GoodsItemData item) {
        this.block = block;
        this.item = item;
    }
}
