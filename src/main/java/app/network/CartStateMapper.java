/*
 * Maps one list element to the result of CartListKt.dispatch after a cast to CartItem, so any
 * other element type throws ClassCastException.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class CartStateMapper implements Function1 {
    @Override
    public final Object invoke(Object item) {
        Object[] args = {(CartItem) item};
        int key = CartListKeys.next();
        int key1 = CartListKeys.next();
        return CartListKt.dispatch(args, CartListKeys.next(), key, -477411808, 477411809, key1, CartListKeys.next());
    }
}
