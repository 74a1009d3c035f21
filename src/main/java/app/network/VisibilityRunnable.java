/*
 * Runnable that sets the target view's visibility from PlaceDetailsBinder.fits checks against the
 * anchor and against the reference view.
 */
package app.network;

import android.view.View;

final class VisibilityRunnable implements Runnable {
    private final PlaceDetailsBinder binder;
    private final View target;
    private final View anchor;
    private final View reference;

    VisibilityRunnable(PlaceDetailsBinder binder, View target, View anchor, View reference) {
        this.binder = binder;
        this.target = target;
        this.anchor = anchor;
        this.reference = reference;
    }

    @Override
    public void run() {
        View target = this.target;
        View anchor = this.anchor;
        View reference = this.reference;
        // Fitting both shows the target, and failing the anchor hides it with GONE. Fitting only
        // the anchor leaves its visibility as it was.
        if (PlaceDetailsBinder.fits(target, anchor) && PlaceDetailsBinder.fits(target, reference)) {
            target.setVisibility(View.VISIBLE);
            return;
        }
        if (!PlaceDetailsBinder.fits(target, anchor)) {
            target.setVisibility(View.GONE);
        }
    }
}
