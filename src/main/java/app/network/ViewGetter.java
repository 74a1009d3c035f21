/*
 * Function0 that returns a View by dispatching the stored controller through
 * PlaceDetailsController.dispatch and casting the result.
 */
package app.network;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class ViewGetter implements Function0 {

    private final PlaceDetailsController controller;

    ViewGetter(PlaceDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        Object[] args = {controller};
        // The first two next() values become key and key2; the later two are drawn inline.
        int key = DispatchKeys.next();
        int key2 = DispatchKeys.next();
        return (View) PlaceDetailsController.dispatch(key, DispatchKeys.next(), 2093498266, args, key2,
                DispatchKeys.next(), -2093498265);
    }
}
