/*
 * Dialog dismiss listener that passes the controller captured at construction to the static
 * PlaceDetailsController.dismiss, whichever dialog closed.
 */
package app.network;

import android.content.DialogInterface;

final class DismissCallback implements DialogInterface.OnDismissListener {

    private final PlaceDetailsController controller;

    DismissCallback(PlaceDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        PlaceDetailsController.dismiss(this.controller);
    }
}
