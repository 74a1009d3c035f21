/*
 * Click listener built with a ReviewPopup, an activity and an AlertDialog. Each click calls the
 * static ReviewPopup.onDismissAction with the activity and the dialog.
 */
package app.network;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissActionListener implements View.OnClickListener {
    private ReviewPopup reviewPopup;
    private Activity activity;
    private AlertDialog dialog;

    public DialogDismissActionListener(ReviewPopup reviewPopup, Activity activity, AlertDialog dialog) {
        this.reviewPopup = reviewPopup;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ReviewPopup.onDismissAction(activity, dialog);
    }
}
