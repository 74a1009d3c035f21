/*
 * Forwards a click on its view to the static conduct handler of the legal disclosures dialog
 * passed to the constructor.
 */
package app.network;

import android.view.View;

final class ConductClickListener implements View.OnClickListener {
    private final LegalDisclosuresDialog dialog;

    ConductClickListener(LegalDisclosuresDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LegalDisclosuresDialog.onConductClick(this.dialog);
    }
}
