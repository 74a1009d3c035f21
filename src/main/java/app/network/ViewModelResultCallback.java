/*
 * Function1 that casts its argument to ImageState2, sends it with the controller through
 * PlaceDetailsController.dispatch, and returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ViewModelResultCallback implements Function1 {

    private final PlaceDetailsController controller;

    ViewModelResultCallback(PlaceDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object p) {
        Object[] args = {controller, (ImageState2) p};
        // key and key2 come from the first two next() calls; the inline arguments take the rest.
        int key = DispatchKeys.next();
        int key2 = DispatchKeys.next();
        return (Unit) PlaceDetailsController.dispatch(key, DispatchKeys.next(), 1357995915, args, key2,
                DispatchKeys.next(), -1357995903);
    }
}
