/*
 * Function0 returning a TextView: it wraps the stored controller in a one-element array, passes it
 * to PlaceDetailsController.dispatch and casts the result.
 */
package app.network;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;

final class SecondaryTextViewGetter implements Function0 {

    private final PlaceDetailsController controller;

    SecondaryTextViewGetter(PlaceDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        Object[] args = {controller};
        // key and key2 use the first two next() draws; the inline draws follow in argument order.
        int key = DispatchKeys.next();
        int key2 = DispatchKeys.next();
        return (TextView) PlaceDetailsController.dispatch(key, DispatchKeys.next(), 392800898, args, key2,
                DispatchKeys.next(), -392800891);
    }
}
