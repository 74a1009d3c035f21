/*
 * Function0 returning a View obtained by passing the stored controller to
 * PlaceDetailsController.dispatch and casting the reply.
 */
package app.network;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class ViewModelViewGetter implements Function0 {

    private final PlaceDetailsController controller;

    ViewModelViewGetter(PlaceDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        Object[] args = {controller};
        // key and key2 hold the first two next() draws; the inline draws come third and fourth.
        int key = DispatchKeys.next();
        int key2 = DispatchKeys.next();
        return (View) PlaceDetailsController.dispatch(key, DispatchKeys.next(), 121508188, args, key2,
                DispatchKeys.next(), -121508179);
    }
}
