/*
 * Serves as a no-argument Kotlin function that holds one ActionCallback2. Each invocation wraps
 * the callback in a one-element array and calls CartDeliveryContent.dispatch with two constants
 * and four KlaxonException.onTransact values, returning the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionLambda2 implements Function0 {
    private ActionCallback2 callback;
    
    public UnitActionLambda2(ActionCallback2 callback) {
        this.callback = callback;
    }
    
    @Override
    public final Object invoke() {
        Object[] p0 = {this.callback};
        int p2r = com.beust.klaxon.KlaxonException.onTransact();
        int p0r = com.beust.klaxon.KlaxonException.onTransact();
        int p3r = com.beust.klaxon.KlaxonException.onTransact();
        // The third dispatch argument is fetched inline, so its onTransact call runs after the
        // three stored above.
        Object p3 = CartDeliveryContent.dispatch(-818243116, p0r, com.beust.klaxon.KlaxonException.onTransact(), 818243117, p3r, p0, p2r);
        return (Unit) p3;
    }
}
