/*
 * Click listener built with a ReviewPopup, an activity and an AlertDialog. Each click calls the
 * static ReviewPopup.onOkClicked with the activity and the dialog.
 */
package app.network;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogOkClickListener implements View.OnClickListener {
    private ReviewPopup reviewPopup;
    private Activity activity;
    private AlertDialog dialog;

    public DialogOkClickListener(ReviewPopup reviewPopup, Activity activity, AlertDialog dialog) {
        this.reviewPopup = reviewPopup;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ReviewPopup.onOkClicked(activity, dialog);
    }
}
