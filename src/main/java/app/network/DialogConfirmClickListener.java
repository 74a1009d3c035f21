/*
 * Captures an activity and its AlertDialog, and on each click forwards both to the static
 * ReviewPopup.onConfirm. Which view was clicked makes no difference.
 */
package app.network;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogConfirmClickListener implements View.OnClickListener {
    private Activity activity;
    private AlertDialog dialog;

    public DialogConfirmClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ReviewPopup.onConfirm(activity, dialog);
    }
}
