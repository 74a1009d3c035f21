/*
 * Forwards a click on its view to the static privacy handler of the legal disclosures dialog
 * passed to the constructor.
 */
package app.network;

import android.view.View;

final class PrivacyClickListener implements View.OnClickListener {
    private final LegalDisclosuresDialog dialog;

    PrivacyClickListener(LegalDisclosuresDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LegalDisclosuresDialog.onPrivacyClick(this.dialog);
    }
}
