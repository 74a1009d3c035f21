/*
 * Function1 that casts its argument to Unit, so another non-null type throws ClassCastException,
 * and returns PlaceDetailsController.refresh for the stored controller.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ViewModelUnitCallback implements Function1 {

    private final PlaceDetailsController controller;

    ViewModelUnitCallback(PlaceDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object p) {
        PlaceDetailsController controller = this.controller;
        Unit unit = (Unit) p;
        return PlaceDetailsController.refresh(controller);
    }
}
