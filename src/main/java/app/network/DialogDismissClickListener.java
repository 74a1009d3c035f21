/*
 * Captures an AlertDialog and, on any click, passes it to ReviewPopup.dismiss. The clicked view
 * itself is not used.
 */
package app.network;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    private AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ReviewPopup.dismiss(dialog);
    }
}
