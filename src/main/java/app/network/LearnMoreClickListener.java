/*
 * Forwards a click on its view to the static learn-more handler of the legal disclosures dialog
 * passed to the constructor.
 */
package app.network;

import android.view.View;

final class LearnMoreClickListener implements View.OnClickListener {
    private final LegalDisclosuresDialog dialog;

    LearnMoreClickListener(LegalDisclosuresDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LegalDisclosuresDialog.onLearnMoreClick(this.dialog);
    }
}
