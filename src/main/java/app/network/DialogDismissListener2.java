/*
 * Dismisses the held details dialog when its view is clicked; the clicked view itself is ignored.
 */
package app.network;

import android.view.View;

final class DialogDismissListener2 implements View.OnClickListener {
    private final DetailsDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    DialogDismissListener2(DetailsDialog dialog) {
        this.dialog = dialog;
    }
}
