/*
 * Click listener that passes its stored controller to the static PlaceDetailsController.toggle,
 * whichever view was clicked.
 */
package app.network;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {

    private final PlaceDetailsController controller;

    ToggleClickListener(PlaceDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        PlaceDetailsController.toggle(this.controller);
    }
}
