/*
 * Forwards a click on its view to the static about-results handler of the legal disclosures dialog
 * it was created with.
 */
package app.network;

import android.view.View;

final class AboutResultsClickListener implements View.OnClickListener {
    private final LegalDisclosuresDialog dialog;

    AboutResultsClickListener(LegalDisclosuresDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LegalDisclosuresDialog.onAboutResultsClick(this.dialog);
    }
}
