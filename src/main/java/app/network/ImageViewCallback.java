/*
 * Function1 that casts its argument to ImageView and passes it, with the stored controller, to
 * PlaceDetailsController.bindImage. It returns Unit.INSTANCE because Kotlin callers expect a Unit
 * result.
 */
package app.network;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ImageViewCallback implements Function1 {

    private final PlaceDetailsController controller;

    ImageViewCallback(PlaceDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object p) {
        ImageView view = (ImageView) p;
        PlaceDetailsController.bindImage(this.controller, view);
        return Unit.INSTANCE;
    }
}
