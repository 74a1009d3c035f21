/*
 * Function0 that fetches a TextView through PlaceDetailsController.dispatch with the stored
 * controller as the only argument.
 */
package app.network;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;

final class TextViewGetter implements Function0 {
    private final PlaceDetailsController controller;

    TextViewGetter(PlaceDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        Object[] args = {this.controller};
        // key and key2 are taken first; the third and fourth next() values go inline.
        int key = DispatchKeys.next();
        int key2 = DispatchKeys.next();
        return (TextView) PlaceDetailsController.dispatch(key, DispatchKeys.next(), -1205871736, args,
                key2, DispatchKeys.next(), 1205871747);
    }
}
