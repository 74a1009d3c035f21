/*
 * Captures an AlertDialog and, on any click, passes it to ReviewPopup.onCancel. The clicked view
 * itself is not used.
 */
package app.network;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogCancelClickListener implements View.OnClickListener {
    private AlertDialog dialog;

    public DialogCancelClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ReviewPopup.onCancel(dialog);
    }
}
