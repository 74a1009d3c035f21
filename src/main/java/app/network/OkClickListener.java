/*
 * Dismisses the legal disclosures dialog it holds whenever its view is clicked.
 */
package app.network;

import android.view.View;

final class OkClickListener implements View.OnClickListener {
    private final LegalDisclosuresDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    OkClickListener(LegalDisclosuresDialog dialog) {
        this.dialog = dialog;
    }
}
