/*
 * Turns a one-argument Kotlin function call into a call to CartDeliveryContent.dispatch. The
 * argument is wrapped in a one-element array, and four runtime integers and two fixed ones go with
 * it; the dispatcher's result is returned unchanged.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class CartItemEventHandler implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        // The cast means any argument that is not a StoreCart fails with ClassCastException before
        // anything is dispatched.
        Object[] args = {(StoreCart) p0};
        int p0r = com.beust.klaxon.KlaxonException.onTransact();
        int p1r = com.beust.klaxon.KlaxonException.onTransact();
        int p2r = com.beust.klaxon.KlaxonException.onTransact();
        int p4r = com.beust.klaxon.KlaxonException.onTransact();
        Object result;
        result = CartDeliveryContent.dispatch(-1273434838, p1r, p4r, 1273434840, p2r, args, p0r);
        Object p2 = (Object) result;
        return result;
    }
}
