/*
 * Handles selection of the item at an index: converts that PlaceItem from the captured list and
 * hands it to the presenter's place selector, then reports search event 4.
 */
package app.network;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ItemSelectedCallback2 implements Function1 {
    private final List list;
    private final PlaceSearchPresenter presenter;

    ItemSelectedCallback2(PlaceSearchPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // The index must lie within the list, or list.get throws IndexOutOfBoundsException.
        int intValue = ((Integer) p1).intValue();
        PlaceSearchPresenter placeSearchPresenter = this.presenter;
        List list = this.list;
        PlaceSelector placeSelector = placeSearchPresenter.placeSelector;
        // Selector and listener are each checked separately, so the event is still reported when
        // no selector is set.
        if (placeSelector != null) {
            placeSelector.select(PlaceConverter.convert((PlaceItem) list.get(intValue)));
        }
        PlaceSearchListener listener = placeSearchPresenter.placeSearchListener;
        if (listener != null) {
            listener.onSearchEvent(4);
        }
        return Unit.INSTANCE;
    }
}
