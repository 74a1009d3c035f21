/*
 * On each click, converts the captured list with the presenter's toPlaces and passes the resulting
 * places to applyPlaces together with the shared callback that does nothing.
 */
package app.network;

import android.view.View;

import java.util.List;

final class ApplyClickListener implements View.OnClickListener {
    private final List list;
    private final PlaceSearchPresenter presenter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlaceSearchPresenter placeSearchPresenter = this.presenter;
        List list = this.list;
        // The conversion runs at click time, so it reads the list as it is when clicked.
        List places = placeSearchPresenter.toPlaces(list);
        placeSearchPresenter.applyPlaces(places, NoOpCallback19.INSTANCE);
    }

    ApplyClickListener(PlaceSearchPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }
}
