/*
 * Function0 producing a TextView by sending a one-element array holding the controller to
 * PlaceDetailsController.dispatch.
 */
package app.network;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;

final class ViewModelTextViewGetter implements Function0 {

    private final PlaceDetailsController controller;

    ViewModelTextViewGetter(PlaceDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        Object[] args = {controller};
        // Drawing key and key2 here gives them the first two next() values.
        int key = DispatchKeys.next();
        int key2 = DispatchKeys.next();
        return (TextView) PlaceDetailsController.dispatch(key, DispatchKeys.next(), -2109317685, args,
                key2, DispatchKeys.next(), 2109317687);
    }
}
