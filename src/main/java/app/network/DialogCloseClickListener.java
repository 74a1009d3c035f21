/*
 * Captures an activity and its AlertDialog, and on each click forwards both to the static
 * ReviewPopup.onCloseClicked. Which view was clicked makes no difference.
 */
package app.network;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogCloseClickListener implements View.OnClickListener {
    private Activity activity;
    private AlertDialog dialog;

    public DialogCloseClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ReviewPopup.onCloseClicked(activity, dialog);
    }
}
