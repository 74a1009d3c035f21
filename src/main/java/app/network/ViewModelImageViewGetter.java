/*
 * Function0 yielding an ImageView: it sends the stored controller alone to
 * PlaceDetailsController.dispatch and casts what comes back.
 */
package app.network;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

final class ViewModelImageViewGetter implements Function0 {

    private final PlaceDetailsController controller;

    ViewModelImageViewGetter(PlaceDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        Object[] args = {controller};
        // key and key2 get the first two next() values, and the inline calls get the next two.
        int key = DispatchKeys.next();
        int key2 = DispatchKeys.next();
        return (ImageView) PlaceDetailsController.dispatch(key, DispatchKeys.next(), -633113673, args,
                key2, DispatchKeys.next(), 633113676);
    }
}
