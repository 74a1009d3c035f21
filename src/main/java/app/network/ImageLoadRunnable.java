/*
 * Runnable that packs its controller, image state, image view and view array, in that order, into
 * one argument array for PlaceDetailsController.dispatch, and drops the returned value.
 */
package app.network;

import android.view.View;
import android.widget.ImageView;

final class ImageLoadRunnable implements Runnable {

    private final PlaceDetailsController controller;
    private final ImageState2 imageState;
    private final ImageView imageView;
    private final View[] views;

    ImageLoadRunnable(PlaceDetailsController controller, ImageState2 imageState, ImageView imageView, View[] views) {
        this.controller = controller;
        this.imageState = imageState;
        this.imageView = imageView;
        this.views = views;
    }

    @Override
    public void run() {
        Object[] args = {controller, imageState, this.imageView, views};
        // key and key2 take the first two DispatchKeys.next values; the two inline calls take the
        // third and fourth, since Java evaluates arguments left to right.
        int key = DispatchKeys.next();
        int key2 = DispatchKeys.next();
        PlaceDetailsController.dispatch(key, DispatchKeys.next(), -226112928, args, key2,
                DispatchKeys.next(), 226112933);
    }
}
