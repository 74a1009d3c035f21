/*
 * Function0 that gets an ImageView by passing only the stored controller to
 * PlaceDetailsController.dispatch and casting the result.
 */
package app.network;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

final class ImageViewGetter implements Function0 {

    private final PlaceDetailsController controller;

    ImageViewGetter(PlaceDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        Object[] args = {controller};
        // Drawn before the call, so key and key2 take the first two next() values.
        int key = DispatchKeys.next();
        int key2 = DispatchKeys.next();
        return (ImageView) PlaceDetailsController.dispatch(key, DispatchKeys.next(), 9178458, args, key2,
                DispatchKeys.next(), -9178454);
    }
}
