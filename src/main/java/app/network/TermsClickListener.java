/*
 * Forwards a click on its view to the static terms handler of the legal disclosures dialog passed
 * to the constructor.
 */
package app.network;

import android.view.View;

final class TermsClickListener implements View.OnClickListener {
    private final LegalDisclosuresDialog dialog;

    TermsClickListener(LegalDisclosuresDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LegalDisclosuresDialog.onTermsClick(this.dialog);
    }
}
