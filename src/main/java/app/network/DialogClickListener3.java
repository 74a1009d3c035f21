/*
 * Click listener that opens a DetailsDialog for the controller's place with the stored details
 * source. It reads the context and place from the controller at click time, not at construction.
 */
package app.network;

import android.view.View;

final class DialogClickListener3 implements View.OnClickListener {
    private final PlaceHeaderController controller;
    private final DetailsSource source;

    @Override
    public final void onClick(View view) {
        PlaceHeaderController controller = this.controller;
        DetailsSource source = this.source;
        new DetailsDialog(controller.context, controller.place, source).show();
    }

    DialogClickListener3(PlaceHeaderController controller, DetailsSource source) {
        this.controller = controller;
        this.source = source;
    }
}
